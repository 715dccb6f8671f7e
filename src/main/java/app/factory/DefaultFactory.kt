/*
 * Declares a sealed base that only carries a stored factory lambda.
 */
package app.factory

sealed class DefaultFactory<T>(
    @JvmField val factory: () -> T
)
