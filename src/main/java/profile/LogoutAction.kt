/*
 * Wraps AppUtils.signOut as a no-argument callable, passing the held context and true.
 */
package profile

import android.content.Context
import app.util.AppUtils

class LogoutAction(
    private val context: Context,
) : () -> Unit {

    /**
     * Logs out on the server first, then signs out.
     */
    override fun invoke() {
        AppUtils.signOut(context, true)
    }
}
