/*
 * A singleton no-argument callback whose invoke returns without any effect.
 */
package zenleto.ui

object EmptyDismissAction : () -> Unit {
    override fun invoke() {
    }
}
