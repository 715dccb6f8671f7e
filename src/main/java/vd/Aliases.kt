// Names the decompiled files use for compose-destinations' navigation types.
package vd

typealias d_2 = com.ramcosta.composedestinations.navigation.DestinationsNavigator
