package app.registration

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusRequester

/**
 * Requests focus for [focusRequester]; the CoroutineScope receiver itself goes unused.
 */
fun RegistrationEffect(focusRequester: FocusRequester): suspend CoroutineScope.() -> Unit = {
    focusRequester.requestFocus()
}
