/*
 * Singleton () -> Unit whose invocation does nothing and returns at once.
 */
package zenleto.ui

object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
