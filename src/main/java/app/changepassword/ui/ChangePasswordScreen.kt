/*
 * Builds the change-password screen by creating all of its form state here and handing it, with a
 * coroutine scope, the view model and the context, to ChangePasswordScaffold. The texts,
 * visibility toggles, error flags and button flag are passed as MutableState objects rather than
 * plain values, so any code that writes them causes readers to recompose. This function itself
 * reads only the mismatch flag, to show a toast. navController may be null and is passed through
 * unchanged.
 */
package app.changepassword.ui

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.ui.screens.change_password.ChangePasswordViewModel
import theme.ScreenScaffold
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import androidx.compose.ui.res.stringResource

@Composable
fun ChangePasswordScreen(
    navController: DestinationsNavigator? = null
) {
    // Plain remember keeps each value across recompositions but not across configuration changes
    // or process death, since rememberSaveable is not used.
    val oldPassword = remember { mutableStateOf("") }
    val oldPasswordVis = remember { mutableStateOf(false) }
    val newPassword = remember { mutableStateOf("") }
    val newPasswordVis = remember { mutableStateOf(false) }
    val reTypeNewPassword = remember { mutableStateOf("") }
    val reTypeNewPasswordVis = remember { mutableStateOf(false) }
    // The error flags start false so no field shows an error before the user has typed.
    val isOldPasswordEmpty = remember { mutableStateOf(false) }
    val isNewPasswordError = remember { mutableStateOf(false) }
    val isReTypePasswordError = remember { mutableStateOf(false) }
    val isPasswordMismatch = remember { mutableStateOf(false) }

    // viewModel() ties the instance to the current ViewModelStoreOwner, so it outlives
    // recomposition.
    val viewModel: ChangePasswordViewModel = viewModel()
    // The scope is bound to this composition, so coroutines launched in it are cancelled when the
    // screen leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // Read once here and used both for the toast below and by the scaffold.
    val context = LocalContext.current

    // This check runs in the composable body, so a toast appears on each composition in which the
    // flag is true.
    if (isPasswordMismatch.value) {
        Toast.makeText(
            context,
            stringResource(R.string.rytyped_password_error),
            Toast.LENGTH_SHORT
        ).show()
    }

    // Starts true, so the button is usable on first display; as a shared MutableState it can be
    // switched off by code that receives it.
    val isButtonEnabled = remember { mutableStateOf(true) }

    ScreenScaffold {


        // Fills the scaffold's content area with the theme's background colour, so the form sits
        // on that colour.
        androidx.compose.material.Surface(
            modifier = Modifier
                .fillMaxSize(),
            color = androidx.compose.material.MaterialTheme.colors.background
        ) {
            ChangePasswordScaffold(
                navController,
                oldPassword,
                newPassword,
                reTypeNewPassword,
                isOldPasswordEmpty,
                oldPasswordVis,
                isNewPasswordError,
                newPasswordVis,
                isReTypePasswordError,
                reTypeNewPasswordVis,
                isButtonEnabled,
                coroutineScope,
                isPasswordMismatch,
                viewModel,
                context
            )
        }
    }
}
