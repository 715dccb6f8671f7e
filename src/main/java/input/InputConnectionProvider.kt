package input

import android.view.inputmethod.BaseInputConnection

/**
 * Passing false to BaseInputConnection gives a minimal connection rather than a full text editor.
 */
class InputConnectionProvider(val owner: HostComponent) : () -> Any {
    override fun invoke(): Any {
        return BaseInputConnection(owner.view, false)
    }
}
