// The decompiled name (package yb) under which some files import the string resolver.
package yb

typealias StringResolver = strings.StringResolver

// stringResource under the compiled name the profile's update title calls.
object a_2 {
    @androidx.compose.runtime.Composable
    fun v(@androidx.annotation.StringRes id: Int): String = strings.StringResolver.resolve(id)
}
