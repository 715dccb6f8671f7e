/*
 * Puts the profile page in a Scaffold whose top bar runs whatever ProfileHeader(navigator)
 * returns. The body slot passes this screen's user, navigator, context and view model on to
 * ProfileScreenBody unchanged.
 */
package profile

import android.content.Context
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import bd.com.nipponpaint.bondhuapp.ui.screens.profile.ProfileScreenViewModel

/**
 * Wraps the profile body under a ProfileHeader that gets the same navigator.
 */
@Composable
fun ProfileScaffold(navigator: DestinationsNavigator?, user: User, context: Context, viewModel: ProfileScreenViewModel) {
    Scaffold(
        topBar = { ProfileHeader(navigator)() }
    ) {
        // The content lambda ignores the Scaffold's inner padding value, so the body does its own
        // spacing.
        ProfileScreenBody(user, navigator, context, viewModel)
    }
}
