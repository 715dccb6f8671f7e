/*
 * Builds the claim screen entry point and the body of the claim-completed dialog. ClaimScreen
 * creates the dialog-visibility state and wraps everything in AppTheme and a full-size Surface. It
 * then hands that state, the navigator, the context and the points to ClaimContent, which decides
 * when ClaimDoneContent appears. ClaimDoneContent shows a check image, two centred messages and a
 * button that goes back up the navigation stack, and it holds no state of its own.
 */
package app.zenleto.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import bd.com.nipponpaint.bondhuapp.R
import theme.AppTheme
import theme.OtpColors

/**
 * Both parameters have defaults, so the screen can be built without a navigator or a balance. With
 * a null navigator, the button in ClaimDoneContent does nothing because it uses a safe call.
 */
@Composable
fun ClaimScreen(navigator: NavController? = null, points: Int = 0) {
 val context = LocalContext.current
 // Starts hidden. remember keeps the flag across recompositions but not across configuration
 // changes, because it is not saved state.
 val showDialog = remember { mutableStateOf(false) }
 val coroutineScope = rememberCoroutineScope()
 val claimRequested = remember { mutableStateOf(points >= 500) }

 AppTheme {
  Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.surface) {
   // The state object itself is passed, not its value, so ClaimContent can both read it and reset
   // it from the dialog's dismiss callback.
   ClaimContent(
    showDialog = showDialog, onBack = navigator, context, points
   )
  }
 }
}


@Composable()
fun ClaimDoneContent(navigator: NavController?) {
    // clip comes before background, so the white fill gets the 10 dp rounded corners.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 19.dp, vertical = 44.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(id = R.drawable.ic_check), contentDescription = "")
            Spacer(modifier = Modifier.height(29.dp))
            Text(
                text = stringResource(id = R.string.your_claim_request_done),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 23.sp
                )
            )
            Spacer(modifier = Modifier.height(29.dp))
            Text(
                text = stringResource(id = R.string.you_will_notify_loyalty_success_failed),
                textAlign = TextAlign.Center,
                style = TextStyle(color = OtpColors.SubText, fontSize = 12.sp, lineHeight = 20.sp)
            )
            Spacer(modifier = Modifier.height(29.dp))
            // clickable comes before clip, so the tap target is the whole full-width 50 dp box,
            // while clip followed by background rounds the 6 dp corners of the fill. Tapping calls
            // navigateUp, which does nothing when navigator is null.
            Box(
                modifier = Modifier
                    .clickable { navigator?.navigateUp() }
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .height(50.dp)
                    .align(Alignment.CenterHorizontally)
                    .background(OtpColors.ButtonBackground),
                contentAlignment = Alignment.TopCenter
            ) {
                // Kotlin's uppercase uses invariant locale rules, so the label is capitalised the
                // same way whatever the device language.
                Text(
                    text = stringResource(id = R.string.goto_claim_point).uppercase(),
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = TextStyle(color = OtpColors.Accent, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}
