/*
 * Two screens for programs. ProgramScreen shows one program's image below a title bar whose close
 * icon calls the navigator's navigateUp. The image fills the height left under that bar.
 * ProgramListContent starts one collection of the repository's program flow, feeding a
 * ProgramLoadCollector with two remembered state holders: the program list and a no-programs flag.
 * It then hands those same holders, with the navigator, to ProgramListScreen inside
 * ScreenScaffold, so updates made through the collector reach that screen.
 */
package app.program.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.program.ProgramData
import bd.com.nipponpaint.bondhuapp.ui.screens.program.ProgramViewModel
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import theme.AppTheme
import theme.AppTypography
import androidx.compose.runtime.LaunchedEffect
import theme.ScreenScaffold
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

@Composable
fun ProgramScreen(navigator: DestinationsNavigator? = null, programData: ProgramData) {
    val viewModel: ProgramViewModel = viewModel()
    val context = LocalContext.current

    // Recomputed on every load-state change, so any later state other than Error sets it back to
    // false.
    var imageError by remember { mutableStateOf(false) }

    AppTheme {
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
            val imageUrl = programData.image

            // Kotlin's uppercase() with no argument is locale-invariant, so the title is
            // upper-cased the same way on every device locale.
            var title = stringResource(R.string.program_details).uppercase()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.DarkGray)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 20.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Back icon hands navigation to the caller's navigator, if any
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "",
                        modifier = Modifier.clickable { navigator?.navigateUp() },
                        tint = Color.White
                    )

                    // Only the text has weight(1f), so it takes all width left after the icon and
                    // centres within that, not across the whole row.
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = AppTypography.body1
                    )
                }

                // Padding comes before clip, so the corners round the inset area, and
                // RoundedCornerShape(15) means 15 percent of the shorter side. weight(1f) gives
                // the image all column height below the title row. FillBounds stretches each axis
                // separately, so an 800×400 image in a 360×500 area is scaled by 0.45 across and
                // 1.25 down.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 30.dp)
                        .clip(RoundedCornerShape(15))
                        .fillMaxWidth()
                        .clickable { }
                        .weight(1f),
                    onState = { state ->
                        imageError = state is AsyncImagePainter.State.Error
                    },
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }
}

@Composable
fun ProgramListContent(
    onBack: DestinationsNavigator? = null
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // reuses it and the repository below stays the same object.
    val model: ProgramViewModel = viewModel()
    val context = LocalContext.current

    // remember keeps these holders across recompositions but not across activity recreation. On
    // rotation they start empty again and the effect below re-runs the fetch.
    val programsState = remember { mutableStateOf<List<ProgramData>>(emptyList()) }
    val noProgramsState = remember { mutableStateOf(false) }

    // The constant key runs the collection once when ProgramListContent enters composition. It is
    // cancelled when ProgramListContent leaves and is not restarted on recomposition.
    LaunchedEffect(true) {
        // collect suspends for as long as the flow keeps emitting, and each emission is handled by
        // the collector built here with the current context and both holders.
        model.repository.fetchPrograms().collect(ProgramLoadCollector(context, programsState, noProgramsState))
    }


    ScreenScaffold {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            // The holders are passed rather than their values, so ProgramListContent never reads
            // them itself and is not recomposed when the collector updates them.
            ProgramListScreen(onBack, noProgramsState, programsState)
        }
    }
}
