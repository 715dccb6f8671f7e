/*
 * Takes a string and ignores it, for callbacks that need no action.
 */
package profile

object EmptyStringConsumer : (String) -> Unit {
    override fun invoke(it: String) {}
}
