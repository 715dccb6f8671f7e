/*
 * Composes the set-password form from states its caller hoists: two masked password fields and a
 * submit button. Each field writes every edit into its own state and reads its own visibility flag
 * to choose between plain text and PasswordVisualTransformation, so while that flag is false the
 * typed text shows as dots. Here the error flags and isButtonEnabled are only read.
 * ValidateAndSubmitAction, rebuilt on each recomposition from the same state objects, is what
 * writes them. scope, viewModel, isForgotPassword and context play no part in the layout and are
 * passed on only to that action.
 */
package app.setpassword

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import bd.com.nipponpaint.bondhuapp.ui.screens.set_password.SetPasswordViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Draws the two password fields and the submit button. It only reads and writes the states it is
 * given and leaves all checking to ValidateAndSubmitAction.
 */
@Composable
fun SetPasswordBody(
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
    Column(modifier = Modifier.fillMaxSize()) {

        // Children of the outer column stack from the top, so this 10 dp gap sits above the first
        // field.
        Spacer(modifier = Modifier.height(10.dp))

        // The 15 dp horizontal padding applies to every child of this column, so both fields and
        // the button share the same inset. fillMaxWidth on a field therefore means the available
        // width minus 30 dp.
        Column(modifier = Modifier.padding(horizontal = 15.dp)) {

            // Storing the whole TextFieldValue keeps cursor and selection. Typing does not clear
            // the error flag; nothing in this screen resets it except the submit handler.
            OutlinedTextField(
                value = password.value,
                onValueChange = { password.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = PasswordComposables.enterPasswordContent,
                trailingIcon = { PasswordVisibilityToggle(isPasswordVisible)() },
                isError = showPasswordError.value,
                visualTransformation = if (isPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                maxLines = 1
            )

            // Has its own visibility and error state, so revealing or flagging one field leaves
            // the other as it is.
            OutlinedTextField(
                value = confirmPassword.value,
                onValueChange = { confirmPassword.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = PasswordComposables.retypePasswordContent,
                trailingIcon = { ConfirmVisibilityToggle(isConfirmVisible)() },
                isError = showConfirmError.value,
                visualTransformation = if (isConfirmVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                maxLines = 1
            )

            // This 12 dp gap comes after the confirm field only. No spacer sits between the two
            // fields, so they stack directly one under the other.
            Spacer(modifier = Modifier.height(12.dp))

            // The states themselves are passed, not their values, so the handler reads the text at
            // tap time and can set both error flags and the button state. The button reads
            // isButtonEnabled, so setting it to false blocks repeat taps until it is set back to
            // true.
            Button(
                onClick = ValidateAndSubmitAction(
                        scope,
                        password,
                        confirmPassword,
                        showPasswordError,
                        showConfirmError,
                        viewModel,
                        isForgotPassword,
                        context,
                        isButtonEnabled
                    ),
                modifier = Modifier.height(50.dp),
                enabled = isButtonEnabled.value,
                colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
                content = PasswordComposables.confirmButtonContent
            )
        }
    }
}
