/*
 * Wraps an Int callback and a fixed index into a no-argument function.
 */
package app.bottomsheet

class IndexSelectHandler(
    private val onClick: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        onClick(index)
    }
}
