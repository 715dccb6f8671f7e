package app.semantics

/**
 * Fallback for a missing sibling Selected value, always false.
 */
class ReturnFalseB : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
