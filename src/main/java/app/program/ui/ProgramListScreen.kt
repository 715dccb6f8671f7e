/*
 * Shows the program list screen: a scaffold whose top bar receives the navigator and whose body is
 * either an empty-state message or a two-column grid of programs. Both inputs are MutableState
 * objects owned by the caller, so reading their values during composition makes the screen redraw
 * when the caller updates them. Which body is shown depends on isEmpty alone, not on whether
 * programs holds any items. The navigator may be null and is handed unchanged to both the top bar
 * and the grid content.
 */
package app.program.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import theme.AppFonts
import theme.OtpColors
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.program.ProgramData

/**
 * Callers set isEmpty and programs; this composable only reads them.
 */
@Composable
fun ProgramListScreen(
    navigator: DestinationsNavigator?,
    isEmpty: MutableState<Boolean>,
    programs: MutableState<List<ProgramData>>
) {

    Scaffold(

        topBar = {
            ProgramTopBarContent(
                navigator = navigator
            )
        },
        content = {

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When this is true the grid is not composed at all, so ProgramGridContent never
                // receives the list.
                if (isEmpty.value) {
                    // Filling the whole body and centering both ways puts the icon and the two
                    // texts in the middle, 20dp from every edge.
                    Column(
                        modifier = Modifier.fillMaxSize().padding(20.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_folder),
                            contentDescription = "",
                            modifier = Modifier.size(128.dp)
                        )

                        // 18dp separates the icon from the bold title.
                        Spacer(modifier = Modifier.height(18.dp))
                        Text(
                            stringResource(R.string.no_programs_found),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colors.primary,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = AppFonts.typography.h1
                        )

                        // Only 4dp here, so the caption sits close under the title.
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            stringResource(R.string.no_programs_found_description),
                            modifier = Modifier.fillMaxWidth(),
                            color = OtpColors.secondaryText,
                            textAlign = TextAlign.Center,
                            style = AppFonts.typography.caption
                        )

                    }
                } else {
                    // Fixed(2) always gives two equal-width columns whatever the screen width, and
                    // the 15dp padding applies only on the start side.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier
                            .padding(start = 15.dp)
                            .align(Alignment.CenterHorizontally)
                    ) {
                        // The MutableState itself is passed rather than its value, so reading the
                        // list is left to the grid content.
                        ProgramGridContent(programs = programs, onProgramClick = navigator)
                    }

                }

            }

        }
    )
}
