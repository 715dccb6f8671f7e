package app.viewmodel

/**
 * A generic class holding creation arguments.
 *
 * This is a typesafe map bag that helps pass data to:
 * [ViewModelProvider.Factory.create] or similar methods in other intializers or factories.
 */
abstract class CreationExtras internal constructor() {
    /**
     * Shared by every subclass. Empty never writes to it, so its map stays empty and copying Empty
     * adds nothing.
     */
    internal val map: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Key for the elements of [CreationExtras].
     * [CreationExtras] is a map with [Key] instances as its keys.
     *
     * [T] is a type of an element that is associated with the key
     */
    interface Key<T>

    /**
     * empty [CreationExtras] that doesn't contain any values.
     */
    object Empty : CreationExtras() {
        // Always null, whatever the key, because nothing can be stored in Empty.
        override fun <T> get(key: Key<T>): T? = null
    }

    /**
     * Returns an element associated with the given [key].
     */
    abstract operator fun <T> get(key: Key<T>): T?
}
