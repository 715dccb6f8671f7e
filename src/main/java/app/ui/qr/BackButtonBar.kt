/*
 * Builds a full-width back button for a top bar that runs DismissAction with the given navigator
 * when clicked. It is returned as a lambda, so the caller must invoke it inside composition.
 */
package app.ui.qr

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import bd.com.nipponpaint.bondhuapp.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Each time the lambda runs it makes a new DismissAction. With a null navigator the button still
 * draws, but clicking it does nothing.
 */
internal fun BackButtonBar(navigator: DestinationsNavigator?): @Composable () -> Unit = {
    Button(
        onClick = DismissAction(navigator),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 20.dp)
            .height(50.dp)
    ) {
        Icon(
            painterResource(R.drawable.arrow_circle_left_24px),
            modifier = Modifier.size(60.dp, 60.dp),
            contentDescription = null
        )
    }
}
