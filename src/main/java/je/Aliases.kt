// Name the decompiled files use for javax.inject's Provider.
package je

typealias a_2<T> = javax.inject.Provider<T>
