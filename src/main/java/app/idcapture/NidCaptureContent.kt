/*
 * Draws an ID card capture screen as a callable class: invoke lays out a scrolling column with a
 * tappable frame for each side of the card, a numbered list of instruction steps and a submit
 * button. Each side reads its own MutableState<Uri?>. While that value is null, a placeholder
 * frame with a prompt shows. Once a Uri is set, the picture is loaded from it with a close icon on
 * top. Taps go to NidBoxClick, NidCloseClick and SubmitClick objects built from the constructor's
 * values, so these handlers share the same state holders as the layout.
 */
package app.idcapture

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppFonts
import theme.PrimaryColor
import theme.TextColor
import app.widgets.CaptureFrame
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.ui.data.NavigationHeader
import bd.com.nipponpaint.bondhuapp.ui.data.RegistrationData
import coil.compose.AsyncImage
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Everything the layout needs comes in as constructor properties. The two MutableState fields
 * belong to the caller, and writing their value anywhere makes the matching box here switch
 * between placeholder and picture on the next recomposition.
 */
class NidCaptureContent(
    val navController: DestinationsNavigator,
    val frontHeader: NavigationHeader,
    val frontImageUri: MutableState<Uri?>,
    val backHeader: NavigationHeader,
    val backImageUri: MutableState<Uri?>,
    val steps: List<String>,
    val context: Context,
    val registrationData: RegistrationData,
) {

    /**
     * As a composable operator, the screen is drawn by calling the instance like a function, for
     * example content(padding), from inside another composable.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The scroll state is remembered, so the scroll position survives recompositions.
        // Scrolling lets the two 200dp boxes, the steps and the button stay reachable when the
        // screen is too short to show them all.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {

            Spacer(Modifier.height(10.dp))

            Column(Modifier.padding(horizontal = 15.dp)) {

                Spacer(Modifier.height(20.dp))

                // Front side of the ID card
                Box(
                    Modifier
                        .height(200.dp)
                        .clickable(onClick = NidBoxClick(navController, frontHeader)),
                    contentAlignment = Alignment.Center
                ) {
                    // Reading value here subscribes this composition to the front state, so
                    // setting or clearing the Uri redraws this branch.
                    if (frontImageUri.value != null) {
                        // Coil loads the Uri asynchronously. FillBounds stretches the picture to
                        // the box size whatever its aspect ratio. Padding is applied before clip,
                        // so the rounded corners are cut 10dp inside the box edge.
                        AsyncImage(
                            model = frontImageUri.value,
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(10.dp)
                                .clip(RoundedCornerShape(10.dp)),
                            contentScale = ContentScale.FillBounds
                        )
                        // Declared after the image, so it draws above it in the top-right corner.
                        // A tap here goes to this icon's own handler rather than the box's.
                        // remember keyed on the state object keeps one NidCloseClick per state
                        // holder across recompositions.
                        Image(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .clickable(onClick = remember(frontImageUri) { NidCloseClick(frontImageUri) })
                        )
                    } else {
                        // Placeholder branch for when no front Uri is set. CaptureFrame is drawn
                        // first, and the column with the card graphic and prompt is centred over
                        // it.
                        CaptureFrame()
                        Column(
                            Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(R.drawable.capture_nid),
                                contentDescription = "content description",
                                modifier = Modifier.size(150.dp, 90.dp)
                            )
                            Spacer(Modifier.height(10.dp))
                            Text(
                                stringResource(R.string.capture_nid_front_info),
                                color = PrimaryColor,
                                textAlign = TextAlign.Center,
                                style = AppFonts.body
                            )
                        }
                    }
                }

                Spacer(Modifier.height(20.dp))

                // Back side of the ID card
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(200.dp)
                        .clickable(onClick = NidBoxClick(navController, backHeader)),
                    contentAlignment = Alignment.Center
                ) {
                    // Same switch as the front box, driven by backImageUri. The two sides are
                    // independent, so either one can be filled while the other is empty.
                    if (backImageUri.value != null) {
                        AsyncImage(
                            model = backImageUri.value,
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(10.dp)
                                .clip(RoundedCornerShape(10.dp)),
                            contentScale = ContentScale.FillBounds
                        )
                        // Close icon for the back picture. Its remember key is backImageUri, so it
                        // keeps a separate NidCloseClick from the front one.
                        Image(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .clickable(onClick = remember(backImageUri) { NidCloseClick(backImageUri) })
                        )
                    } else {
                        // Back placeholder. It differs from the front only in the prompt text
                        // resource.
                        CaptureFrame()
                        Column(
                            Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(R.drawable.capture_nid),
                                contentDescription = "content description",
                                modifier = Modifier.size(150.dp, 90.dp)
                            )
                            Spacer(Modifier.height(10.dp))
                            Text(
                                stringResource(R.string.nid_back_info),
                                color = PrimaryColor,
                                textAlign = TextAlign.Center,
                                style = AppFonts.body
                            )
                        }
                    }
                }

                Spacer(Modifier.height(28.dp))

                // Heading above the numbered steps. Its text comes from resources, like the
                // prompts.
                Text(
                    stringResource(R.string.follow_instructions),
                    color = PrimaryColor,
                    textAlign = TextAlign.Start,
                    style = AppFonts.body
                )

                Spacer(Modifier.height(12.dp))

                Column(modifier = Modifier.fillMaxWidth()) {

                    // Integer division splits the steps into two rows, with any odd step going to
                    // the second row. With 5 steps, half is 2: the first row shows steps 1 and 2,
                    // and the second row shows steps 3, 4 and 5. With one step the first row is
                    // empty. With none, both rows are empty.
                    val half = (steps.size) / 2

                    // First row of steps
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Covers indices 0 through half minus 1. When half is 0, the range is
                        // empty and the row draws nothing.
                        for (index in 0 until half) {
                            // weight(1f) gives every cell in this row an equal share of its width.
                            // With 2 cells, each takes half the row.
                            Row(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(vertical = 4.dp)
                            ) {
                                Box(
                                    Modifier
                                        .size(20.dp)
                                        .background(PrimaryColor, CircleShape),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Badges count from 1, so index 0 shows "1".
                                    Text(
                                        "${index + 1}",
                                        color = Color.Black,
                                        textAlign = TextAlign.Center,
                                        style = AppFonts.label
                                    )
                                }
                                Spacer(Modifier.width(10.dp))

                                // Step text takes the width left after the 20dp badge and 10dp gap
                                // within its weighted cell.
                                Text(
                                    steps[index],
                                    color = TextColor,
                                    textAlign = TextAlign.Start,
                                    style = AppFonts.caption
                                )
                            }
                        }
                    }

                    // Second row of steps
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Starts at half and runs to the last index, so the two rows together
                        // cover every step exactly once. The badge numbers continue on from the
                        // first row instead of restarting.
                        for (index in (half) until steps.size) {
                            // Weights here are shared among this row's cells alone. With 3 cells,
                            // each gets a third of the width, so columns in the two rows need not
                            // line up.
                            Row(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(vertical = 4.dp)
                            ) {
                                Box(
                                    Modifier
                                        .size(20.dp)
                                        .background(PrimaryColor, CircleShape),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        "${index + 1}",
                                        color = Color.Black,
                                        textAlign = TextAlign.Center,
                                        style = AppFonts.label
                                    )
                                }
                                Spacer(Modifier.width(10.dp))
                                Text(
                                    steps[index],
                                    color = TextColor,
                                    textAlign = TextAlign.Start,
                                    style = AppFonts.caption
                                )
                            }
                        }
                    }
                }

                Spacer(Modifier.height(25.dp))

                // SubmitClick receives the context, registration data, navigator and both image
                // state holders, passed back first and then front. It is not wrapped in remember,
                // so a new instance is built each time this composable recomposes.
                Button(
                    onClick = SubmitClick(context, registrationData, navController, backImageUri, frontImageUri),
                    modifier = Modifier.height(50.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary)
                ) {
                    Text("Submit")
                }
            }
        }
    }
}
