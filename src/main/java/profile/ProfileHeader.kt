package profile

import androidx.compose.runtime.Composable
import app.navigation.ScreenNavigator
import app.ui.components.TitleBar
import app.util.StringResolver
import bd.com.nipponpaint.bondhuapp.R

class ProfileHeader(private val callback: ScreenNavigator?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // With a null navigator, the title bar's click does nothing.
        TitleBar(title = StringResolver(R.string.profile_information), onClick = {
            callback?.navigateBack()
        })
    }
}
