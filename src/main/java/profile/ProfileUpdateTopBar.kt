/*
 * A composable callable that draws the shared TitleBar with the localized profile-update title and
 * hands its back click to a PopBackStackAction over the same navigator.
 */
package profile

import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.R
import app.ui.components.TitleBar
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Title bar for profile update; back dismisses through navigator.
 */
class ProfileUpdateTopBar(val navigator: DestinationsNavigator?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new PopBackStackAction is built on each composition; it holds only the navigator.
        TitleBar(stringResource(R.string.profile_update), onBackClick = PopBackStackAction(navigator))
    }
}
