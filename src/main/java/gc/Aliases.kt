// Value type of the class-keyed map GraphicsUtilKt builds; named nowhere else, it is taken as Dagger's
// Provider, the value of Dagger's class-keyed maps.
package gc

/**
 * The star projection lets a Provider of any type fit.
 */
typealias a_2 = javax.inject.Provider<*>
