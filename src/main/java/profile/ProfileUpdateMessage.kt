package profile

import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.R
import components.TitleBar
import vd.d_2

/**
 * Title bar for profile update; back dismisses through dialogController.
 */
class ProfileUpdateMessage(val dialogController: d_2?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TitleBar(yb.a_2.v(R.string.profile_update), onBackClick = DismissDialogAction(dialogController))
    }
}
