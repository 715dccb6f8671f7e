package profile

/**
 * Fills a required (Int) -> Unit callback. Invoking it has no effect.
 */
object NoOpIntAction : (Int) -> Unit {

    override fun invoke(value: Int) {
        // The selected value is ignored.
    }
}
