/*
 * Forwards a haptic click request to the wrapped View using a fixed constant.
 */
package haptic.feedback

import android.view.View

class ViewHapticFeedback(val view: View) : HapticFeedbackPerformer {
    override fun performHapticClick() {
        // 9 = HapticFeedbackConstants.TEXT_HANDLE_MOVE
        view.performHapticFeedback(9)
    }
}
