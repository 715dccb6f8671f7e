/*
 * Wraps a map of values keyed by class; EMPTY holds none.
 */
package app.request

data class Tags(
    val tags: Map<Class<*>, @JvmSuppressWildcards Any>
) {

    companion object {
        @JvmField
        val EMPTY = Tags(tags = emptyMap())
    }
}
