// The compiled names (package yb) the profile form calls for stringResource and a spacer.
package yb

// stringResource under the compiled name the profile's update title calls.
object a_2 {
    @androidx.compose.runtime.Composable
    fun v(@androidx.annotation.StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)

    // The same, and a spacer, as the profile form's compiled code calls them with its composer.
    fun v(id: Int, composer: androidx.compose.runtime.Composer): String = d1.withComposer(composer) { v(id) }

    /**
     * The Spacer takes only the modifier, so its size comes entirely from it; changed is not read.
     */
    fun a(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        d1.withComposer(composer) { androidx.compose.foundation.layout.Spacer(modifier) }
}
