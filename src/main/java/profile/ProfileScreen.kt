/*
 * Shows the profile screen by getting the ProfileScreenViewModel, reading the stored user from its
 * repository, and handing navigator, user, context and ViewModel to ProfileScaffold inside
 * ScreenScaffold and a full-size Surface.
 */
package profile

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import bd.com.nipponpaint.bondhuapp.ui.screens.profile.ProfileScreenViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import theme.ScreenScaffold

@Composable
fun ProfileScreen(navController: DestinationsNavigator? = null): Unit {
    val dateOfBirth = remember {
        mutableStateOf(
            TextFieldValue(
                text = ""
            )
        )
    }
    val confirmationText = remember {
        mutableStateOf(
            TextFieldValue(
                text = ""
            )
        )
    }

    // Scoped to the current ViewModelStoreOwner, so recompositions reuse the same instance.
    val viewModel: ProfileScreenViewModel = viewModel()
    val coroutineScope1 = rememberCoroutineScope()
    // Holds the composition's Context, passed on as the scaffold's context.
    val view1 = LocalContext.current
    // Fetched again on each recomposition rather than remembered, so ProfileScaffold always gets
    // the repository's current user.
    val user  = viewModel.userRepository.getUser()
    ScreenScaffold {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.surface
        ) {
            // The navigator may be null when the screen is built without one, such as with the
            // default argument.
            ProfileScaffold(
                navigator = navController,
                user = user,
                context = view1,
                viewModel = viewModel
            )
        }
    }
}
