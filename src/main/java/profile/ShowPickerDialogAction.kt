/*
 * Opens a date picker from AppUtils whose callback writes the received text into textState.
 */
package profile

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util.AppUtils

class ShowPickerDialogAction(
    val context: Context,
    val textState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        AppUtils.createDatePicker(
            context,
            TextStateSetterThree(textState)
        ).show()
    }
}
