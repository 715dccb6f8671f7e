package haptic.feedback

/** What ViewHapticFeedback implements: one haptic click on demand. */
interface HapticFeedbackPerformer {
    /**
     * The one method is all an implementation must provide.
     */
    fun performHapticClick()
}
