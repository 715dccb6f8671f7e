package profile

import android.content.Context
import app.util.AppUtils

class EnableNotificationsAction(
    private val context: Context,
) : () -> Unit {

    /**
     * Same call as EnableSettingAction. It always sets the flag to true.
     */
    override fun invoke() {
        AppUtils.signOut(context, true)
    }
}
