package app.viewmodel

/**
 * Default mutable implementation of [CreationExtras].
 *
 * @param initialExtras extras used to initialize CreationExtras
 */
class MutableCreationExtras
constructor(initialExtras: CreationExtras = Empty) : CreationExtras() {
    init {
        // Entries are copied once here, so later changes to initialExtras do not show up in this
        // instance.
        map.putAll(initialExtras.map)
    }

    // Unchecked cast. It holds only because set stores a T under every Key<T>.
    override fun <T> get(key: Key<T>): T? = map[key] as T?

    /**
     * Associates the specified [key] with the specified [t] value in the extras.
     */
    operator fun <T> set(key: Key<T>, t: T) {
        map[key] = t
    }
}
