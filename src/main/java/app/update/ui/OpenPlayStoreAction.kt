/*
 * Click handler that opens the app's store listing and then closes the update dialog.
 */
package app.update.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

import bd.com.nipponpaint.bondhuapp.ui.main.MainActivity

class OpenPlayStoreAction(
    private val context: Context,
    private val onDismiss: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The cast to MainActivity is inside the try, so a different context type is caught and
        // printed like a failed launch.
        try {
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse("https://play.google.com/store/apps/details?id=bd.com.nipponpaint.bondhuapp")
            }
            (context as MainActivity).startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after the try, so the dialog closes whether or not the store opened.
        onDismiss.invoke(false)
    }
}
