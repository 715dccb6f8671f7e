package app.semantics

/**
 * Fallback for a missing Selected value in populateNodeInfo, always false.
 */
class ReturnFalseA : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
