/*
 * Wraps a lambda as a named function object whose invoke simply calls it.
 */
package app.ui.components

class DismissAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() = action()
}
