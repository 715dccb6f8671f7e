// compose-destinations' dependencies builder, under the name some decompiled routes import.
package dependencies

typealias BuilderScope<T> = com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder<T>
