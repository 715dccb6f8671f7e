/*
 * Creates and remembers the set-password screen's state, then hands it to SetPasswordScaffold
 * inside the app's ScreenScaffold and a full-size Surface filled with the theme background.
 * Remembered states keep their values across recompositions. SetPasswordScaffold and its body read
 * and change them through the shared MutableState references.
 */
package app.setpassword

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewmodel.compose.viewModel
import bd.com.nipponpaint.bondhuapp.ui.screens.set_password.SetPasswordViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import theme.ScreenScaffold

@Composable
fun SetPasswordScreen(navigator: DestinationsNavigator? = null, isForgotPassword: Boolean = false) {
    // Both fields start as empty TextFieldValue instances.
    val password = remember { mutableStateOf(TextFieldValue("")) }
    val confirmPassword = remember { mutableStateOf(TextFieldValue("")) }

    // These four flags all start false.
    val isPasswordVisible = remember { mutableStateOf(false) }
    val showPasswordError = remember { mutableStateOf(false) }
    val isConfirmVisible = remember { mutableStateOf(false) }
    val showConfirmError = remember { mutableStateOf(false) }

    // viewModel() returns the same instance for the same ViewModelStoreOwner, so it persists
    // across recompositions.
    val viewModel: SetPasswordViewModel = viewModel()
    // Coroutines launched in this scope are cancelled when this composable leaves the composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Unlike the other flags, this one starts true.
    val isButtonEnabled = remember { mutableStateOf(true) }

    ScreenScaffold {

        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {

            SetPasswordScaffold(
                navigator = navigator,
                password = password,
                confirmPassword = confirmPassword,
                isPasswordVisible = isPasswordVisible,
                showPasswordError = showPasswordError,
                isConfirmVisible = isConfirmVisible,
                showConfirmError = showConfirmError,
                isButtonEnabled = isButtonEnabled,
                scope = scope,
                viewModel = viewModel,
                isForgotPassword = isForgotPassword,
                context = context
            )
        }
    }
}
