// Names the decompiled files use for compose-destinations' navigation types.
package vd

typealias a_2<T> = com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder<T>
typealias d_2 = com.ramcosta.composedestinations.navigation.DestinationsNavigator
typealias NavController = com.ramcosta.composedestinations.navigation.DestinationsNavigator
