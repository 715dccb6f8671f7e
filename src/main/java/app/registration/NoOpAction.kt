/*
 * Singleton zero-argument callback that does nothing; ProfileDetailRow uses it for its clickable
 * row.
 */
package app.registration

object NoOpAction : () -> Unit { override fun invoke() {} }
