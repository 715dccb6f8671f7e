/*
 * Singleton (String) -> Unit callback that discards its argument, for any place that requires a
 * string listener.
 */
package app.registration

object IgnoreStringAction : (String) -> Unit { override fun invoke(it: String) {} }
