/*
 * Wraps a lambda as a named function object; invoking it runs the lambda unchanged.
 */
package app.ui.components

class ConfirmAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() = action()
}
