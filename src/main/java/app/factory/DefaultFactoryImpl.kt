/*
 * Supplies the one concrete subclass, forwarding the lambda to its sealed parent.
 */
package app.factory

class DefaultFactoryImpl<T>(
    defaultFactory: () -> T
) : DefaultFactory<T>(
    defaultFactory
)
