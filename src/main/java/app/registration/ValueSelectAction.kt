/*
 * Click handler that passes its fixed option string to onRequestTypeChanged on every call.
 */
package app.registration

internal class ValueSelectAction(
    private val onRequestTypeChanged: (String) -> Unit,
    private val option: String
) : () -> Unit {

    override fun invoke() {

        onRequestTypeChanged(option)
    }

}
