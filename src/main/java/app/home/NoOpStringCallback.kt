/*
 * String callback whose invocation does nothing with the given text.
 */
package app.home

object NoOpStringCallback : (String) -> Unit {
    override fun invoke(text: String) {}
}
