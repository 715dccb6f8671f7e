// Names the decompiled files use for androidx.navigation's types.
package q4

typealias d_2 = androidx.navigation.NamedNavArgument
typealias h_2 = androidx.navigation.NavBackStackEntry
