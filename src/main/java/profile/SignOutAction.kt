/*
 * A no-argument callable over AppUtils.signOut, passing its held context and true.
 */
package profile

import android.content.Context
import app.util.AppUtils

class SignOutAction(
    private val context: Context,
) : () -> Unit {

    /**
     * Same call as LogoutAction: logs out on the server first, then signs out.
     */
    override fun invoke() {
        AppUtils.signOut(context, true)
    }
}
