/*
 * Wraps a lambda in a named function object that only runs it when invoked.
 */
package app.ui.components

class ClickAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() = action()
}
