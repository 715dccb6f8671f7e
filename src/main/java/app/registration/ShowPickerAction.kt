/*
 * Opens a date picker from a click and writes the picked date into a String state through
 * StringStateSetter.
 */
package app.registration

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util.AppUtils

class ShowPickerAction(private val context: Context, private val textState: MutableState<String>) : () -> Unit {
    /**
     * A new picker dialog is created and shown on each click.
     */
    override fun invoke() { AppUtils.createDatePicker(context, StringStateSetter(textState)).show() }
}
