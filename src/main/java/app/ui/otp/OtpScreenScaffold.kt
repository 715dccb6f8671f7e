/*
 * Renders the one-time-code entry screen. It shows a title bar, a heading and a subtitle that
 * names the phone number, a masked code field, a resend link and a proceed button. The caller owns
 * the state: the field writes each keystroke into otpState, and the eye icon flips showPassword,
 * so the caller sees every change and recomposes this screen. Error display and button enablement
 * come from outside through isError and isButtonEnabled. This code only forwards resend taps and
 * the current code text to the two callbacks.
 */
package app.ui.otp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.ui.components.TitleBar
import theme.AppTypography
import theme.SubtitleTextColor
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.otp.OtpData
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * navController is nullable, and back uses a safe call, so back taps do nothing when it is null.
 * otpData is read only for its msisdn, which goes into the subtitle.
 */
@Composable
internal fun OtpScreenScaffold(
    navController: DestinationsNavigator?,
    otpData: OtpData,
    otpState: MutableState<String>,
    isError: Boolean,
    onResend: () -> Unit,
    onVerifyOtpClick: (String) -> Unit,
    isButtonEnabled: Boolean,
    showPassword: MutableState<Boolean>
) {

    // Scaffold supplies paddingValues that reserve space for the top bar. Applying them to the
    // outer column keeps the content from drawing under the title bar.
    Scaffold(
        topBar = {
            TitleBar(
                title = stringResource(id = R.string.otp),
                onBackClick = { navController?.popBackStack() }
            )
        },
        content = { paddingValues ->

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(10.dp))
                // This column has no width modifier, so it is as wide as its widest child.
                // Children aligned to End line up with that edge, not with the screen edge.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.enter_otp),
                        color = MaterialTheme.colors.onSurface,
                        fontWeight = FontWeight.Bold,
                        style = AppTypography.body1
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // replace swaps every literal "number" in the localized string for the
                    // msisdn's string form. If a translation lacks that exact word, the subtitle
                    // shows no number.
                    Text(
                        text = stringResource(id = R.string.enter_password_subtitle)
                            .replace("number", otpData.msisdn.toString()),
                        color = SubtitleTextColor,
                        style = AppTypography.caption
                    )

                    Spacer(modifier = Modifier.height(20.dp))
                    // The field has no filter or length limit, so any typed text, including
                    // non-digits, goes straight into otpState. KeyboardType.Password only hints
                    // which keyboard to show.
                    TextField(
                        value = otpState.value,
                        onValueChange = { otpState.value = it },
                        modifier = Modifier,
                        label = { Text(text = stringResource(id = R.string.otp)) },
                        trailingIcon = {
                            // Toggles whether the entered code is shown in plain text
                            IconButton(onClick = { showPassword.value = !showPassword.value }) {
                                // The icon and its description show the current state. Visibility
                                // with the "hide" label means the code is visible, and tapping
                                // will mask it.
                                Icon(
                                    imageVector = if (showPassword.value) {
                                        Icons.Filled.Visibility
                                    } else {
                                        Icons.Filled.VisibilityOff
                                    },
                                    contentDescription = if (showPassword.value) {
                                        stringResource(id = R.string.hide_password)
                                    } else {
                                        stringResource(id = R.string.show_password)
                                    }
                                )
                            }
                        },
                        isError = isError,
                        visualTransformation = if (showPassword.value) {
                            // When showPassword is false, PasswordVisualTransformation masks each
                            // character on screen only. otpState still holds the real text.
                            VisualTransformation.None
                        } else {
                            PasswordVisualTransformation()
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password
                        ),
                        maxLines = 1
                    )

                    Spacer(modifier = Modifier.height(12.dp))
                    // align(End) puts the resend link at the right edge of the inner column. Each
                    // tap calls onResend directly, with no local guard.
                    Text(
                        text = stringResource(id = R.string.resend_otp),
                        modifier = Modifier
                            .align(Alignment.End)
                            .clickable { onResend() },
                        color = MaterialTheme.colors.primary,
                        textAlign = TextAlign.Center,
                        style = AppTypography.caption
                    )

                    Spacer(modifier = Modifier.height(12.dp))
                    // The lambda reads otpState.value when the tap happens, so it always sends the
                    // latest text, not the value from the last composition. Whether the button can
                    // be tapped at all is decided entirely by isButtonEnabled.
                    Button(
                        onClick = { onVerifyOtpClick(otpState.value) },
                        modifier = Modifier
                            .height(50.dp),
                        enabled = isButtonEnabled
                    ) {
                        Text(text = stringResource(id = R.string.proceed))
                    }
                }
            }
        }
    )
}
