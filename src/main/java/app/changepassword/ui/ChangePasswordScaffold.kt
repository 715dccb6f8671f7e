/*
 * Lays out a change-password screen: a top bar, three password fields (current, new, retype) that
 * each have a show/hide toggle, and a button that checks the three values and then submits them.
 * The caller passes in every piece of state as a MutableState: the text, the error flags, the
 * visibility flags and the button's enabled flag. The composable reads them to draw the screen and
 * writes them from input and click handlers. On click the values are checked locally first, and
 * only if all three pass does a coroutine in the given scope call the view model's repository and
 * collect the flow of ApiResult values it returns. Those results drive the loading indicator,
 * toasts, the button's enabled flag and, on success or an unauthorized error, a sign-out through
 * AppUtils.
 */
package app.changepassword.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.network.api.ApiResult
import app.util.AppUtils
import bd.com.nipponpaint.bondhuapp.ui.screens.change_password.ChangePasswordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The function creates no state of its own, so every value it shows and every flag it sets lives
 * in the MutableState objects passed in. The caller therefore decides how long they persist and
 * can read the flags, such as isMismatch, which nothing here displays.
 */
@Composable
fun ChangePasswordScaffold(
    navigator: DestinationsNavigator?,
    currentState: MutableState<String>,
    newState: MutableState<String>,
    confirmState: MutableState<String>,
    currentError: MutableState<Boolean>,
    currentVisible: MutableState<Boolean>,
    newError: MutableState<Boolean>,
    newVisible: MutableState<Boolean>,
    confirmError: MutableState<Boolean>,
    confirmVisible: MutableState<Boolean>,
    isButtonEnabled: MutableState<Boolean>,
    scope: CoroutineScope,
    isMismatch: MutableState<Boolean>,
    viewModel: ChangePasswordViewModel,
    context: Context
) {
    // The top bar factory is called with the navigator and its result is then invoked with (),
    // which renders the bar. The content padding the Scaffold supplies is applied so the column
    // starts below that bar.
    Scaffold(
        topBar = { app.setpassword.ChangePasswordTopBar(navigator)() },
        content = { paddingValues ->
            Column(
                modifier = Modifier.fillMaxSize().padding(paddingValues)
            ) {
                Spacer(modifier = Modifier.height(10.dp))
                // The three fields and the button share this 15dp horizontal inset; the fields
                // fill its width while the button keeps its own width and a fixed 50dp height.
                Column(
                    modifier = Modifier.padding(horizontal = 15.dp)
                ) {
                    // The eye icon flips currentVisible, and the same state chooses the icon and
                    // whether the text is masked.
                    OutlinedTextField(
                        value = currentState.value,
                        onValueChange = { currentState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { ChangePasswordComposables.CurrentPasswordLabelLambda() },
                        trailingIcon = {
                            // Toggles whether the password is shown in plain text
                            IconButton(onClick = { currentVisible.value = !currentVisible.value }) {
                                // The icon shows Visibility while the text is plain and
                                // VisibilityOff while it is masked; with a null contentDescription
                                // accessibility services announce no label for it.
                                Icon(
                                    imageVector = if (currentVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                                    contentDescription = null
                                )
                            }
                        },
                        isError = currentError.value,
                        visualTransformation = if (currentVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        maxLines = 1
                    )
                    // Masking and icon here both follow newVisible; the error state follows
                    // newError.
                    OutlinedTextField(
                        value = newState.value,
                        onValueChange = { newState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { ChangePasswordComposables.NewPasswordLabelLambda() },
                        trailingIcon = {
                            IconButton(onClick = { newVisible.value = !newVisible.value }) {
                                // Same pattern as the current-password icon, driven by newVisible,
                                // so toggling one field never unmasks another.
                                Icon(
                                    imageVector = if (newVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                                    contentDescription = null
                                )
                            }
                        },
                        isError = newError.value,
                        visualTransformation = if (newVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        maxLines = 1)
                    // Masking and icon here follow confirmVisible; the error state follows
                    // confirmError.
                    OutlinedTextField(
                        value = confirmState.value,
                        onValueChange = { confirmState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { ChangePasswordComposables.RetypePasswordLabelLambda() },
                        trailingIcon = {
                            IconButton(onClick = { confirmVisible.value = !confirmVisible.value }) {
                                // Driven by confirmVisible, independent of the other two toggles.
                                Icon(
                                    imageVector = if (confirmVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
                                    contentDescription = null
                                )
                            }
                        },
                        isError = confirmError.value,
                        visualTransformation = if (confirmVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // Worked cases for the checks below: current "a", new "x", retype "y" sets
                    // newError and confirmError true and isMismatch true, so nothing is sent. New
                    // and retype both empty set both errors but isMismatch stays false, because it
                    // is true only when both are filled and differ. New "x" with retype empty
                    // flags both fields and leaves isMismatch false.
                    Button(
                        onClick = {
                            val currentPassword = currentState.value
                            val newPassword = newState.value
                            val confirmPassword = confirmState.value

                            // Validate passwords
                            currentError.value = currentPassword.isEmpty()
                            newError.value = newPassword.isEmpty() || (newPassword != confirmPassword)
                            confirmError.value = confirmPassword.isEmpty() || (newPassword != confirmPassword)
                            isMismatch.value = newPassword.isNotEmpty() && confirmPassword.isNotEmpty() && newPassword != confirmPassword

                            if (!currentError.value && !newError.value && !confirmError.value) {
                                // The request is sent only when no field has an error; otherwise
                                // the flags just drive the fields' error states.
                                scope.launch {
                                    // All three values are sent, including the retyped one, and
                                    // the call returns a flow that is collected right away.
                                    // Because the coroutine runs in the caller's scope, cancelling
                                    // that scope also stops the collection.
                                    val result = viewModel.authRepository.changePassword(currentPassword, newPassword, confirmPassword)
                                    // Each emitted ApiResult is handled as it arrives, and the
                                    // branches run in whatever order the flow emits them; the
                                    // coroutine stays suspended here until the flow completes.
                                    result.collect { apiResult ->
                                        when (apiResult) {
                                            is ApiResult.Loading -> {
                                                // The indicator is shown through the given context,
                                                // so hideLoading must be reached later with the same
                                                // context for it to go away.
                                                AppUtils.showLoading(context) // Show your loading indicator
                                                // The button is disabled while the request runs,
                                                // so the same change cannot be submitted twice.
                                                isButtonEnabled.value = false
                                            }
                                            is ApiResult.Success -> {
                                                // The indicator is hidden before the toast and the
                                                // sign-out, so it does not stay on screen while
                                                // those run.
                                                AppUtils.hideLoading(context) // Hide loading indicator
                                                // The message comes from the response data and may
                                                // be null, which the check below handles by skipping
                                                // the toast.
                                                val message = apiResult.data.message
                                                // A toast appears only when the response carries a
                                                // message, but signOut runs on every
                                                // success.
                                                if(message != null){
                                                    AppUtils.showToast(context, message)
                                                }
                                                // The button is not re-enabled on this path, so
                                                // after success it stays disabled until
                                                // isButtonEnabled is changed elsewhere.
                                                AppUtils.signOut(context, false)
                                            }
                                            is ApiResult.Error -> {
                                                // The toast text is taken straight from the
                                                // exception's message, and this runs before the
                                                // button and indicator are reset.
                                                AppUtils.showToast(context, apiResult.exception.message)
                                                // The button is enabled again so the user can retry
                                                // after a failure; the loading
                                                // indicator is hidden after the toast either way.
                                                isButtonEnabled.value = true
                                                AppUtils.hideLoading(context)
                                                // An unauthorized error makes the same
                                                // signOut(context, false) call as success;
                                                // other errors only toast and re-enable the button.
                                                if(apiResult.unauthorized){
                                                    AppUtils.signOut(context, false)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        },
                        modifier = Modifier.height(50.dp),
                        enabled = isButtonEnabled.value,
                        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary)

                    ) {
                        // The Button's content receiver is passed on to the label function, so the
                        // label is laid out inside the button's row.
                        ChangePasswordComposables.ConfirmButtonLabelLambda(this)
                    }
                }
            }
        }
    )
}
