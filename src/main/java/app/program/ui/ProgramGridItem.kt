/*
 * Draws one program as a tappable rounded image with a spinner over it while the image loads.
 * Coil's state updates reach LoadingStateCallback, which sets isLoading and so recomposes this
 * item; taps open the program's details through ProgramClickAction.
 */
package app.program.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import bd.com.nipponpaint.bondhuapp.network.data.program.ProgramData
import coil.compose.AsyncImage
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
internal fun ProgramGridItem(
    programs: List<ProgramData>,
    onProgramClick: DestinationsNavigator?,
    index: Int
) {
    // The index must be below programs.size, which the grid's item count ensures.
    val program = programs[index]
    Box(
        modifier = Modifier.padding(8.dp)
    ) {
        // remember keeps the flag across recompositions; it starts false, so no spinner shows
        // before Coil reports Loading.
        val isLoading = remember { mutableStateOf(false) }
        // Keyed on isLoading, which remember keeps stable, so the callback is built once per item.
        val onState = remember(isLoading) { LoadingStateCallback(isLoading) }

        AsyncImage(
            model = program.image,
            contentDescription = "",
            modifier = Modifier
                .clip(RoundedCornerShape(15.dp))
                .size(width = 160.dp, height = 200.dp)
                .clickable(
                    onClick = ProgramClickAction(onProgramClick, program),
                ),
            onState = onState,
            contentScale = ContentScale.Fit
        )

        // Reading isLoading.value here subscribes this scope, so each change between Loading and
        // other states adds or removes the spinner.
        if (isLoading.value) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(160.dp)
            )
        }
    }
}
