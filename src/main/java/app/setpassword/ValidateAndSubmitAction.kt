/*
 * Click handler for the set-password button. It reads both fields at tap time, trims them and sets
 * the two error flags. When both checks pass, it launches the setPassword call in the given scope
 * and handles each ApiResult the flow emits: loading disables the button and shows progress,
 * success reports the server message, and an error reports the failure and lets the user retry.
 */
package app.setpassword

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.api.ApiResult
import app.util.AppUtils
import bd.com.nipponpaint.bondhuapp.ui.screens.set_password.SetPasswordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.text.input.TextFieldValue

class ValidateAndSubmitAction(private val coroutineScope:  CoroutineScope, private val newPasswordState: MutableState<TextFieldValue>, private val retypePasswordState: MutableState<TextFieldValue>, private val newPasswordError: MutableState<Boolean>, private val retypePasswordError: MutableState<Boolean>, private val viewModel: SetPasswordViewModel, private val isForgotPassword: Boolean, private val context: Context, private val isButtonEnabled: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        // Both inputs are trimmed first, so "abc " and "abc" count as a match.
        val newPassword = newPasswordState.value.text.trim()
        val retypePassword = retypePasswordState.value.text.trim()

        // A mismatch flags both fields. For example, "" and "x" sets both errors, while "" and ""
        // also sets both because both are empty.
        newPasswordError.value = newPassword.isEmpty() || newPassword != retypePassword
        retypePasswordError.value = retypePassword.isEmpty() || newPassword != retypePassword

        // The request is sent only when neither field is flagged.
        if (!newPasswordError.value && !retypePasswordError.value) {
            coroutineScope.launch {
                // collect suspends for as long as the flow keeps emitting, so every branch below
                // runs in this one coroutine, in emission order.
                viewModel.repository.setPassword(
                    newPassword,
                    retypePassword,
                    if (isForgotPassword) "forgot_password" else "general"
                ).collect { result ->
                    when (result) {
                        is ApiResult.Loading -> {
                            AppUtils.showLoading(context)
                            // The button stays disabled after a Success; only the Error branch
                            // sets it back to true.
                            isButtonEnabled.value = false
                        }
                        is ApiResult.Success -> {
                            AppUtils.hideLoading(context)
                            // When the message is null no toast is shown, and the sign-out below
                            // still runs.
                            result.data.message?.let { message ->
                                AppUtils.showToast(context, message)
                            }

                            // Success always signs the user out. An error does so only
                            // when unauthorized.
                            AppUtils.signOut(context, false)
                        }
                        is ApiResult.Error -> {
                            AppUtils.showToast(context, result.exception.message)
                            // Re-enabling the button allows another attempt after a failure; the
                            // loading indicator is hidden only after the toast is shown.
                            isButtonEnabled.value = true
                            AppUtils.hideLoading(context)
                            if (result.unauthorized) {
                                AppUtils.signOut(context, false)
                            }
                        }
                    }
                }
            }
        }
    }
}
