package profile

import android.content.Context
import app.util.AppUtils

class EnableSettingAction(
    private val context: Context,
) : () -> Unit {

    /**
     * Always passes true, so this action never clears the flag.
     */
    override fun invoke() {
        AppUtils.signOut(context, true)
    }
}
