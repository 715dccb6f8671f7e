// Names the route files use for compose-destinations' spec types.
package spec

typealias ContentDestination<T> = com.ramcosta.composedestinations.spec.DestinationSpec<T>
typealias NavRoute = com.ramcosta.composedestinations.spec.Direction
