package phonenumber

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.ui.screens.phone_number.PhoneNumberViewModel

import kotlinx.coroutines.launch

import app.ui.components.errorMessage
import components.languageSwitch
import navigation.ScreenNavigator
import theme.AppTheme
import theme.AppTypography
import theme.SubtitleTextColor

/**
 * Phone-number entry screen. isResetMode changes the title and the OTP type sent on; with a null
 * navController, a successful request shows nothing and does not navigate.
 */
@Composable
fun PhoneNumberScreen(
    navController: ScreenNavigator? = null,
    isResetMode: Boolean = false,
) {
    // Held with remember, not rememberSaveable, so the typed number and flags reset on a
    // configuration change.
    val phoneNumber = remember { mutableStateOf(TextFieldValue("")) }
    val isLoading = remember { mutableStateOf(false) }

    // Scoped to the nearest ViewModelStoreOwner, so the same instance is returned on every
    // recomposition.
    val viewModel: PhoneNumberViewModel = viewModel()

    // This scope is cancelled when the screen leaves composition, which also cancels any pending
    // otpGenerate call.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Drives the button's enabled state; only the Loading branch sets it false, and Error and
    // Success set it back to true.
    val isEnabled = remember { mutableStateOf(true) }

    AppTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Box draws the logo and language row on top of the background image.
                Box(modifier = Modifier.fillMaxWidth()) {
                    Image(
                        painter = painterResource(id = R.drawable.bg_top_1),
                        contentDescription = "content description",
                        modifier = Modifier.fillMaxWidth(),
                        alignment = Alignment.TopStart,
                        contentScale = ContentScale.FillWidth
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 15.dp, vertical = 36.dp)
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_nippon_new),
                            contentDescription = "content description",
                            modifier = Modifier.size(102.dp),
                            alignment = Alignment.TopStart
                        )
                        // Weighted spacer takes the leftover width, pushing the language switch to
                        // the right edge.
                        Spacer(modifier = Modifier.weight(1f))
                        languageSwitch(
                            viewModel.language.value,
                            onEnglishSelected = {
                                viewModel.setEnglishLanguage(context)
                            },
                            onBanglaSelected = {
                                viewModel.setBanglaLanguage(context)
                            })
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp)
                ) {
                    Text(
                        text = if (isResetMode) stringResource(id = R.string.reset_password) else stringResource(
                            id = R.string.get_started
                        ),
                        color = MaterialTheme.colors.onBackground,
                        style = AppTypography.h1
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = stringResource(id = R.string.please_enter_user_id_password),
                        color = SubtitleTextColor,
                        style = AppTypography.caption
                    )
                    Spacer(modifier = Modifier.height(30.dp))
                    OutlinedTextField(
                        value = phoneNumber.value,
                        onValueChange = { phoneNumber.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(text = "User ID") },
                        isError = isLoading.value,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Button(
                        onClick = {
                            scope.launch {
                                // Empty input is rejected here, so the request below is only built
                                // from a non-empty field.
                                if (phoneNumber.value.text.isEmpty()) {
                                    isLoading.value = false
                                    errorMessage(context.getString(R.string.please_enter_your_user_id))
                                    return@launch
                                }
                                // Preferences are read at click time, so the request uses the
                                // language selected at that moment.
                                val prefManager = AppPrefManager(context)

                                // The when runs once, after the suspend call returns, and acts on
                                // that single result state.
                                when (val response = viewModel.otpGenerate(
                                    OtpGenerateRequest(
                                        user_id = phoneNumber.value.text.toInt(),
                                        isBangla = prefManager.isBanglaLangSelected()

                                    )
                                )) {
                                    is NetworkRequestState.Loading -> {
                                        isLoading.value = true
                                        isEnabled.value = false
                                    }

                                    is NetworkRequestState.Error -> {
                                        // Re-enabling the button lets the user retry after a
                                        // failed request.
                                        isLoading.value = false
                                        isEnabled.value = true
                                        val message =
                                            response.message ?: context.getString(R.string.error)
                                        // Falls back to the generic error string when the response
                                        // carries no message.
                                        errorMessage(message)
                                    }

                                    is NetworkRequestState.Success -> {
                                        isLoading.value = false
                                        isEnabled.value = true

                                        // OTP type is "2" in reset mode and "1" otherwise; the
                                        // next screen receives it unchanged.
                                        var otpType = if (isResetMode) "2" else "1"
                                        // success
                                        val userId = phoneNumber.value.text.toInt()
                                        // Missing body fields fall back to false or empty strings,
                                        // so navigation still happens when the body is null.
                                        navController?.navigate(
                                            doOtpNavigation(
                                                isDummyOtp = response.body?.isDummyOtp ?: false,
                                                otp = response.body?.otp ?: "",
                                                otpValidTiming = response.body?.otpValidTiming ?: "",
                                                verificationKeyId = response.body?.verificationKey
                                                    ?: "",
                                                userId = userId,
                                                otpType = otpType
                                            )
                                        )

                                    }
                                }


                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        enabled = isEnabled.value
                    ) {
                        Text(text = "Next")
                    }
                }
            }
        }
    }
}
