package app.registration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.theme.AppFonts
import app.ui.theme.AppTheme
import bd.com.nipponpaint.bondhuapp.ui.data.RegistrationData
import bd.com.nipponpaint.bondhuapp.ui.screens.registration.RegistrationViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * One labelled value row: 19dp gap above, label and value on one line, then 7dp gap and a 1dp
 * full-width divider.
 */
@Composable
fun ProfileDetailRow(label: String, data: String) {
    val appFont = AppFonts.regular
    val modifier = Modifier

    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = modifier.height(19.dp))

        Row(
            modifier = Modifier
                .clickable(onClick = NoOpAction),
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = label,
                modifier = Modifier.Companion.weight(1f),
                style = appFont.caption,
                color = Color.DarkGray,
                textAlign = TextAlign.Start,
            )
            Text(
                text = data,
                style = appFont.caption,
                color = MaterialTheme.colors.onSurface,
                textAlign = TextAlign.End,
            )
        }

        Spacer(modifier = modifier.height(7.dp))

        Divider(
            modifier = modifier.height(1.dp).fillMaxWidth()
        )
    }
}

/**
 * Wraps the registration content in the app theme and a full-size background surface.
 */
@Composable
fun RegistrationScreen(navigator: DestinationsNavigator? = null, registrationData: RegistrationData) {
    val context = LocalContext.current
    // This screen must be hosted under a ViewModelStoreOwner; without one it throws instead of
    // building.
    val viewModel: RegistrationViewModel =
        LocalViewModelStoreOwner.current?.let { viewModel(it) }
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val coroutineScope = rememberCoroutineScope()

    // Starts true and is kept across recompositions; the submit result collector changes it.
    val isLoading = remember { mutableStateOf(true) }

    AppTheme {
        Surface(
            color = MaterialTheme.colors.background,
            modifier = Modifier.fillMaxSize()
        ) {

            // Delegates to the overload that takes the remembered state, scope and view model.
            RegistrationScreen(navigator, registrationData, isLoading, coroutineScope, viewModel, context)

        }
    }
}
