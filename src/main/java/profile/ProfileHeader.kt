/*
 * Wraps the profile title bar as a composable function object so it can be passed as a header
 * slot. A back press navigates up, and with a null navigator it does nothing.
 */
package profile

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.ui.components.TitleBar
import androidx.compose.ui.res.stringResource
import bd.com.nipponpaint.bondhuapp.R

class ProfileHeader(private val navigator: DestinationsNavigator?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TitleBar(title = stringResource(R.string.profile_information), onBackClick = {
            navigator?.navigateUp()
        })
    }
}
