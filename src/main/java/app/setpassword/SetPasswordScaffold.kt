/*
 * Lays out the set-password screen as a Material Scaffold, with a top bar from
 * ChangePasswordTopBar and SetPasswordBody as its content. It creates no state of its own. Every
 * MutableState, the coroutine scope, the view model and the context it receives go straight to
 * SetPasswordBody, so changes made there are seen by whoever holds those states.
 */
package app.setpassword

import android.content.Context
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import bd.com.nipponpaint.bondhuapp.ui.screens.set_password.SetPasswordViewModel
import kotlinx.coroutines.CoroutineScope
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Callers must supply states that outlive recomposition, since this composable only forwards them.
 */
@Composable
fun SetPasswordScaffold(
    navigator: DestinationsNavigator?,
    password: MutableState<TextFieldValue>,
    confirmPassword: MutableState<TextFieldValue>,
    isPasswordVisible: MutableState<Boolean>,
    showPasswordError: MutableState<Boolean>,
    isConfirmVisible: MutableState<Boolean>,
    showConfirmError: MutableState<Boolean>,
    isButtonEnabled: MutableState<Boolean>,
    scope: CoroutineScope,
    viewModel: SetPasswordViewModel,
    isForgotPassword: Boolean,
    context: Context
) {
    // The top bar invokes the value returned by ChangePasswordTopBar(navigator), so that call
    // yields something callable. Only the top bar receives the navigator; the body does not.
    Scaffold(
        topBar = { ChangePasswordTopBar(navigator)() },
        content = {
            SetPasswordBody(
                password,
                confirmPassword,
                isPasswordVisible,
                showPasswordError,
                isConfirmVisible,
                showConfirmError,
                isButtonEnabled,
                scope,
                viewModel,
                isForgotPassword,
                context
            )
        }
    )
}
