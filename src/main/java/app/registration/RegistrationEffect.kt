package app.registration

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusRequester

/**
 * Calls task.a; the CoroutineScope receiver itself goes unused.
 */
fun RegistrationEffect(task: FocusRequester): suspend CoroutineScope.() -> Unit = {
    task.requestFocus()
}
