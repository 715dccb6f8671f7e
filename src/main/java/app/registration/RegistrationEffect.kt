package app.registration

import kotlinx.coroutines.CoroutineScope
import r1.w_2

/**
 * Calls task.a; the CoroutineScope receiver itself goes unused.
 */
fun RegistrationEffect(task: w_2): suspend CoroutineScope.() -> Unit = {
    task.requestFocus()
}
