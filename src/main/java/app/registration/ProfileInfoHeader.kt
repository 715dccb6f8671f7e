/*
 * Draws the title bar with the profile information title. Its back button navigates up through
 * DismissAction, or does nothing when no navigator is given.
 */
package app.registration

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.TitleBar
import bd.com.nipponpaint.bondhuapp.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun ProfileInfoHeader(navigator: DestinationsNavigator?) {
    TitleBar(title = stringResource(R.string.profile_information), onBackClick = DismissAction(navigator))
}
