/*
 * A shared no-argument function that does nothing when invoked.
 */
package zenleto.ui

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
