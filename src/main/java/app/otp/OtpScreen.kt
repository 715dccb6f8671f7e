/*
 * Renders the OTP verification screen: a heading and subtitle, a four-digit input row, a resend
 * label and a verify button, all inside a Scaffold whose top bar navigates back. The entered code
 * goes from digitInput's onCodeChange callback into the local otpCode variable. The button's click
 * handler reads otpCode before it navigates to the dashboard. The button's label comes from
 * OtpScreenHolder.
 */
package app.otp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.TitleBar
import app.navigation.routes.DashboardDestination
import theme.AppFonts
import theme.OtpColors
import theme.ScreenScaffold
import bd.com.nipponpaint.bondhuapp.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * OTP verification screen.
 * Allows users to enter the one-time password.
 * 
 * @param navController Navigation controller for screen transitions
 */
@Composable
fun OtpScreen(navController: DestinationsNavigator? = null) {

    val otpState = remember { mutableStateOf(TextFieldValue("")) }
    val isKeyboardOpen = remember { mutableStateOf(false) }
        // otpCode is a plain local rather than Compose state, so writing it does not trigger
        // recomposition; it is read only inside the click lambda, which captures the same variable
        // that onCodeChange writes.
        var otpCode = ""
    val context = LocalContext.current
    // ScreenScaffold wraps the whole screen, and the Surface inside it fills the space so the
    // theme background color shows behind every child.
    ScreenScaffold {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            // The inner Scaffold passes paddingValues that allow for the topBar; applying them to
            // the Column keeps the heading from being drawn underneath the TitleBar.
            Scaffold(
                content = { paddingValues->

                    Column(
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier.fillMaxSize().padding(paddingValues)
                    ) {
                        Spacer(modifier = Modifier.height(10.dp))
                        Column(modifier = Modifier.padding(horizontal = 15.dp)) {
                            Text(
                                text = stringResource(R.string.enter_otp),
                                color = MaterialTheme.colors.onBackground,
                                fontWeight = FontWeight.Bold,
                                style = AppFonts.otp.body1,
                            )
                            Spacer(modifier = Modifier.height(6.dp))
                            Text(
                                text = stringResource(R.string.enter_otp_subtitle),
                                color = OtpColors.subtitleText,
                                style = AppFonts.otp.caption
                            )

                            Spacer(modifier = Modifier.height(24.dp))

                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // codeLength = 4 sets how many digit boxes are shown; each value
                                // reported through onCodeChange replaces otpCode, so the button
                                // sees the most recent code from digitInput.
                                digitInput(
                                    codeLength = 4,
                                    onCodeChange = {
                                        otpCode = it
                                    }
                                )
                            }

                            Spacer(modifier = Modifier.height(22.dp))

                            Text(
                                text = stringResource(R.string.resend_otp),
                                modifier = Modifier.fillMaxWidth(),
                                color = MaterialTheme.colors.primary,
                                textAlign = TextAlign.Center,
                                style = AppFonts.otp.caption
                            )
                            Spacer(modifier = Modifier.height(20.dp))
                            // The height is fixed at 50dp while the width wraps the label, and the
                            // background color comes from OtpColors rather than the theme's
                            // primary color.
                            Button(
                                onClick = {
                                    // digitInput reports the code only once every box is filled.
                                    if (otpCode.isEmpty()) return@Button
                                    navController?.let {
                                        // navController defaults to null, so when no navigator is
                                        // supplied the click ends without navigating, even for a
                                        // complete code; when one is supplied, it navigates to
                                        // DashboardDestination.
                                        it.navigate(DashboardDestination)
                                    }
                                },
                                modifier = Modifier.height(50.dp),
                                colors = ButtonDefaults.buttonColors(backgroundColor = OtpColors.buttonBackground)
                            ) {
                                // The button content comes from OtpScreenHolder and is invoked
                                // with this RowScope as its receiver, which Button's content
                                // lambda provides.
                                OtpScreenHolder.otpScreenLambda(this)
                            }
                        }
                    }
                },
                topBar = {
                    TitleBar(
                        title = stringResource(R.string.verification_title),
                        onBackClick = {navController?.navigateUp()}
                    )
                }
            )
        }
    }

}
