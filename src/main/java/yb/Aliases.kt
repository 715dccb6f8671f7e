// The decompiled name (package yb) under which some files import the string resolver.
package yb

typealias StringResolver = strings.StringResolver

// stringResource under the compiled name the profile's update title calls.
object a_2 {
    @androidx.compose.runtime.Composable
    fun v(@androidx.annotation.StringRes id: Int): String = strings.StringResolver.resolve(id)

    // The same, and a spacer, as the profile form's compiled code calls them with its composer.
    fun v(id: Int, composer: androidx.compose.runtime.Composer): String = d1.withComposer(composer) { v(id) }

    fun a(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        d1.withComposer(composer) { androidx.compose.foundation.layout.Spacer(modifier) }
}
