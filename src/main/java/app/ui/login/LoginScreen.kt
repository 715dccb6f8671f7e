/*
 * Builds the login screen in Compose: a header with a background image, a logo and a language
 * switch sits above a scrollable form. The form holds user ID and password fields, a
 * forgot-password link, a login button and a registration link. Field text, password visibility
 * and error flags live in remembered MutableState holders created here. The same holders are
 * passed by reference to LoginButtonClick, so the click handler works on the objects the
 * TextFields render. The LoginViewModel and the current Context go to the language actions and the
 * login handler, and the nullable navigator is passed unchanged to every navigation action.
 */
package app.ui.login

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.components.languageSwitch
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import theme.AppTheme
import theme.AppTypography
import theme.SecondaryTextColor
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.ui.screens.login.LoginViewModel
import kotlinx.coroutines.launch

/**
 * Every parameter has a default, so LoginScreen() can be called with no navigator; the actions
 * built from navigator then receive null.
 */
@Composable
fun LoginScreen(
    navigator: DestinationsNavigator? = null
) {
    // These holders are declared with var but never reassigned here; only their .value changes.
    // Each remember therefore keeps one MutableState across recompositions, and handing it to
    // LoginButtonClick shares that exact object.
    var userId = remember { mutableStateOf(TextFieldValue("")) }
    var password = remember { mutableStateOf(TextFieldValue("")) }
    // Starts false, so the password is masked the first time the screen appears.
    var showPassword = remember { mutableStateOf(false) }
    // Both error flags start false, so neither field is drawn in its error state at first. Only
    // LoginButtonClick receives them, so nothing else in this function changes them after that.
    var userIdError = remember { mutableStateOf(false) }
    var passwordError = remember { mutableStateOf(false) }

    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so recomposition
    // reuses the same LoginViewModel rather than creating a new one.
    val vm: LoginViewModel = viewModel()

    // Coroutines launched from this scope are cancelled when LoginScreen leaves the composition.
    // The scope goes only to the login button handler.
    val coroutineScope = rememberCoroutineScope()

    // Read from the composition local on each recomposition and passed to the two language actions
    // and the login handler.
    var ctx: Context = LocalContext.current
    // Enables the login button; cleared while a login request is running
    var isLoginEnabled = remember { mutableStateOf(true) }

    AppTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // Box stacks its children, so the Row with the logo and language switch is drawn
                // over the background image, both anchored at the top centre.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    // FillWidth scales the image to the full screen width while keeping its aspect
                    // ratio, so the header height follows the image's proportions.
                    Image(
                        painter = painterResource(R.drawable.bg_top_1),
                        contentDescription = "content description",
                        modifier = Modifier
                            .fillMaxWidth(),
                        alignment = Alignment.TopCenter,
                        contentScale = ContentScale.FillWidth
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 15.dp, vertical = 36.dp)
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_nippon_new),
                            contentDescription = "content description",
                            modifier = Modifier.width(102.dp),
                            alignment = Alignment.TopCenter
                        )
                        // The weighted spacer takes all width left after the 102dp logo, pushing
                        // the language switch to the right edge.
                        Spacer(modifier = Modifier.weight(1f))
                        // The first argument tells the switch which language is current. The two
                        // actions are built once per recomposition from the same vm and ctx.
                        languageSwitch(
                            vm.repository.isBengali(),
                            SetEnglishAction(vm, ctx),
                            SetBanglaAction(vm, ctx)
                        )
                    }
                }
                // Only this column scrolls; the header Box above it stays fixed while the form
                // moves under it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    Text(
                        text = stringResource(R.string.get_started),
                        color = MaterialTheme.colors.onBackground,
                        style = AppTypography.h1
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = stringResource(R.string.please_enter_user_id_password),
                        color = SecondaryTextColor,
                        style = AppTypography.caption
                    )
                    Spacer(modifier = Modifier.height(30.dp))
                    // The user ID field asks for a phone keypad and stays on one line. Its text
                    // lives in userId, which the login handler also receives.
                    TextField(
                        value = userId.value,
                        onValueChange = {
                            userId.value  = it
                        },
                        label = LoginComposables.rocketNumberField,
                        isError = userIdError.value,
                        maxLines = 1,
                        modifier = Modifier.fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
                    )

                    // PasswordVisibilityToggle(showPassword) returns a function that is invoked
                    // inside the trailingIcon slot. The transformation reads showPassword.value,
                    // so flipping that state recomposes the field. For example, with false the
                    // text is drawn as bullets through PasswordVisualTransformation, and with true
                    // it uses VisualTransformation.None to show plain text.
                    TextField(
                        value = password.value,
                        onValueChange = {
                            password.value  = it
                        },
                        label = LoginComposables.passwordField,
                        trailingIcon = { PasswordVisibilityToggle(showPassword)() },
                        isError = passwordError.value,
                        maxLines = 1,
                        modifier = Modifier.fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                        visualTransformation = if(showPassword.value) VisualTransformation.None else PasswordVisualTransformation()
                    )

                    // A 10dp gap separates the password field from the forgot-password link.
                    Spacer(modifier = Modifier.height(10.dp))
                    // align(Alignment.End) places the link at the right edge of the column. Its
                    // click action is built from navigator, which may be null.
                    Text(
                        text = stringResource(R.string.forgot_password),
                        modifier = Modifier
                            .align(Alignment.End)
                            .clickable(onClick = OpenForgotPasswordAction(navigator)),
                        color = MaterialTheme.colors.primary,
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.End,
                        style = AppTypography.caption
                    )

                    // A 23dp gap separates the forgot-password link from the login button.
                    Spacer(modifier = Modifier.height(23.dp))

                    // Both flags are recomputed on every tap, so an error shown earlier clears
                    // once its field is filled.
                    Button(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        enabled = isLoginEnabled.value,
                        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
                        onClick = LoginButtonClick(coroutineScope, userId, userIdError, password, passwordError, vm, ctx, navigator, isLoginEnabled),
                        content = LoginComposables.loginButton
                    )

                    // A 10dp gap separates the login button from the registration prompt.
                    Spacer(modifier = Modifier.height(10.dp))

                    // The annotated string joins two resources into one Text. The first part uses
                    // the Text's SecondaryTextColor and the second part is overridden to primary
                    // and bold. The click area covers the whole line, not just the styled part.
                    Text(buildAnnotatedString {
                        append(stringResource(R.string.dont_have_account_yet))
                        withStyle(style = SpanStyle(color = MaterialTheme.colors.primary, fontWeight = FontWeight.Bold)) {
                            // Only this appended part gets the SpanStyle, because withStyle
                            // applies the style just to text added inside its block.
                            append(stringResource(R.string.get_registered))
                        }
                    }, modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = OpenRegistrationAction(navigator)),
                        color = SecondaryTextColor,
                        textAlign = TextAlign.Center,
                        style = AppTypography.caption
                    )
                }
            }
        }
    }
}

