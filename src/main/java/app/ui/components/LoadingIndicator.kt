/*
 * A composable that either draws a centered circular spinner over its parent's full space or, when
 * visible is false, draws nothing at all.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LoadingIndicator(visible: Boolean) {
    // Emits nothing while hidden. When visible, it shows a progress spinner centered in the
    // space the parent offers.
    if (!visible) return
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Centering is set on the Box and again through align, and wrapContentHeight keeps the
        // spinner at its own height rather than letting it stretch.
        CircularProgressIndicator(
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.Center)
        )
    }
}
