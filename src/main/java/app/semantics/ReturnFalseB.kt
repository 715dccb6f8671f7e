package app.semantics

/**
 * Fallback for a missing sibling x value, always false.
 */
class ReturnFalseB : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
