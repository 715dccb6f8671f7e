/*
 * Click handler that navigates up one level, and does nothing when the navigator is null.
 */
package app.registration

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class DismissAction(private val onDismiss: DestinationsNavigator?) : () -> Unit {
    override fun invoke() { onDismiss?.navigateUp() }
}
