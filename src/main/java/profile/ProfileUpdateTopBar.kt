package profile

import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.R
import components.TitleBar
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Title bar for profile update; back dismisses through navigator.
 */
class ProfileUpdateTopBar(val navigator: DestinationsNavigator?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TitleBar(yb.a_2.v(R.string.profile_update), onBackClick = PopBackStackAction(navigator))
    }
}
