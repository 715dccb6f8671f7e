/*
 * Renders a phone-number entry screen inside the app theme: a top banner with logo and language
 * switch, a heading, a single-line phone field with an optional error line, and a submit button.
 * The field text, the error flag and the button-enabled flag are remembered state holders that
 * this composable reads. The same holder instances are passed to SubmitPhoneNumberAction, so
 * whatever it writes into them recomposes this screen. The view model supplies the current
 * language and feeds both language actions. The coroutine scope, context and navigator are handed
 * on to the submit action, and isResetMode changes the heading here and is also forwarded to it.
 */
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
import app.ui.components.languageSwitch
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import theme.AppTheme
import theme.AppTypography
import theme.SubtitleTextColor

@Composable
fun PhoneNumberScreen(
    navController: DestinationsNavigator? = null,
    isResetMode: Boolean = false,
) {
    // TextFieldValue keeps cursor and selection along with the text; remember keeps it across
    // recompositions but not across configuration changes, since rememberSaveable is not used.
    val phoneNumber = remember { mutableStateOf(TextFieldValue("")) }
    // Starts false, so no error outline or message shows until the submit action, the only code
    // given this holder, sets it.
    val phoneNumberError = remember { mutableStateOf(false) }

    // viewModel() returns the instance owned by the nearest ViewModelStoreOwner, so recompositions
    // reuse the same object and its repository.
    val viewModel: PhoneNumberViewModel = viewModel()

    // This scope is cancelled when the screen leaves composition, which also cancels any pending
    // send-otp request.
    val scope = rememberCoroutineScope()
    // Read during composition and passed to both language actions and the submit action.
    val context = LocalContext.current

    // Drives the button's enabled state; only the Loading branch sets it false, and Error sets it
    // back to true.
    val isButtonEnabled = remember { mutableStateOf(true) }

    AppTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                // The Box stacks its children, so the banner image is drawn first and the logo row
                // is laid over it.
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
                        // The weighted spacer takes all width left after the logo, pushing the
                        // language switch to the right edge.
                        Spacer(modifier = Modifier.weight(1f))
                        // isBengali() is re-read from the repository on each recomposition, so the
                        // switch reflects whatever language the actions last stored.
                        languageSwitch(
                            viewModel.repository.isBengali(),
                            SetEnglishLanguageAction(viewModel, context),
                            SetBanglaLanguageAction(viewModel, context))
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp)
                ) {
                    // isResetMode only swaps the heading string here; the rest of the layout is
                    // identical in both modes.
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
                    // onValueChange writes each edit back into the holder; without that the field
                    // would keep showing the old value. isError reads the same flag that controls
                    // the message below, so the outline and the text appear together.
                    OutlinedTextField(
                        value = phoneNumber.value,
                        onValueChange = { phoneNumber.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = PhoneNumberComposables.rocketNumberContent,
                        isError = phoneNumberError.value,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        maxLines = 1
                    )
                    // The spacer and message are emitted only while the flag is true, so the
                    // button moves down when an error appears.
                    if (phoneNumberError.value) {
                        Spacer(modifier = Modifier.height(8.dp))
                        errorMessage(stringResource(R.string.please_enter_your_user_id))
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    // onClick is a new action object built on each recomposition, but it wraps the
                    // same remembered holders. Its writes to isButtonEnabled therefore reach
                    // enabled here and recompose the button.
                    Button(
                        onClick = SubmitPhoneNumberAction(scope, phoneNumber, phoneNumberError, viewModel, isResetMode, context, isButtonEnabled, navController),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        enabled = isButtonEnabled.value,
                        content = PhoneNumberComposables.proceedButtonContent
                    )
                }
            }
        }
    }
}
