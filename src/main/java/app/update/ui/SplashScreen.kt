/*
 * Shows the splash logo while the app configuration loads. SplashScreen starts a one-time effect
 * that begins the logo's fade and collects the configuration through ConfigurationCollector, which
 * receives the update flag, view model, navigator and context. When that flag turns true, an
 * update dialog is shown, and dismissing it closes the activity. LogoWithVersion draws the logo
 * scaled by the animated value, with a fixed version line below it.
 */
package app.update.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.ui.main.MainActivity
import bd.com.nipponpaint.bondhuapp.ui.screens.splash.SplashViewModel
import app.util.scaleIfNotOne
import app.util.showToast
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun SplashScreen(navController: DestinationsNavigator? = null) {
    val loader: SplashViewModel = viewModel()
    // Starts false, so the animation's first target is 0f and the logo begins at no size.
    var isLoaded by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The dialog shows only while this is true. In this file the flag is set only through the
    // dialog's callback, so turning it on is left to ConfigurationCollector, which receives it.
    val isUpdateRequired = remember { mutableStateOf(false) }

    // Dismissing stores the dialog's value and closes the app. If the context is not a
    // MainActivity, the cast throws and its message is shown as a toast.
    if (isUpdateRequired.value){
        showUpdateDialog(
            setShowDialog = {
            isUpdateRequired.value = it
                try {
                    (context as MainActivity).finish()
                } catch (e: Exception) {
                   // A null message is shown as the text "null", since toString on a null String?
                   // returns that.
                   context.showToast(e.message.toString())
                }

            }
        )
    }

    // Fades from 0 to 1 over 3000 ms once isLoaded turns true. The logo is scaled by this value,
    // so it grows from nothing.
    val alpha: Float by animateFloatAsState(
        targetValue = if (isLoaded) 1f else 0f,
        animationSpec = tween(
            durationMillis = 3000
        )
    )

    // key1 never changes, so this runs once while the screen stays composed. Setting isLoaded
    // before the load suspends starts the fade at once, and the collector gets the same 3000 ms as
    // the fade.
    LaunchedEffect( key1 = true ) {
        isLoaded = true
        loader.configRepository.fetchConfiguration().collect(ConfigurationCollector(3000, isUpdateRequired, loader, navController, context))
    }
    // Each animation frame changes alpha and recomposes the logo at its new scale.
    LogoWithVersion(alpha = alpha)

}

/**
 * alpha is the scale factor, not opacity: 0.5f draws the logo at half size, and 1f adds no scale
 * modifier.
 */
@Composable
fun LogoWithVersion(alpha:Float){
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.primary, shape = RectangleShape)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // weight(1f) gives the image all the height left after the text and the 25 dp spacer,
        // which keeps the version line near the bottom.
        Image(
            modifier = Modifier
                .width(206.dp)
                .scaleIfNotOne(alpha)
                .weight(1f)
                .align(Alignment.CenterHorizontally),
            painter = painterResource(R.drawable.ic_nippon_new),
            contentDescription = "content description"
        )

        // The version number is fixed text appended to the resource label, so it does not follow
        // the app's build version.
        Text(
            text = stringResource(R.string.version) + " 1.2.4",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colors.onPrimary,
            fontSize = 12.sp,
            letterSpacing = 0.5.sp
        )

        // Modifier.Companion.height is the same call as Modifier.height; the 25 dp keeps the
        // version text off the bottom edge.
        Spacer(modifier = Modifier.Companion.height(25.dp))
    }
}
