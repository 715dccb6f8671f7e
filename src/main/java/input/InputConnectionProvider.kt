/*
 * Each call returns a new BaseInputConnection on the owner's view, with full-editor mode off.
 */
package input

import android.view.inputmethod.BaseInputConnection
import androidx.compose.ui.platform.ViewRootForTest

class InputConnectionProvider(val owner: ViewRootForTest) : () -> Any {
    override fun invoke(): Any {
        return BaseInputConnection(owner.view, false)
    }
}
