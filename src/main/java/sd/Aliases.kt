// Names the decompiled nav-type files use for compose-destinations' nav-type classes.
package sd

typealias a_2<T> = com.ramcosta.composedestinations.navargs.DestinationsNavType<T>
typealias b_2<T> = com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer<T>
