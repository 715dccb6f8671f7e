/*
 * Lays out the QR scan screen body inside the padding the scaffold hands to its content lambda.
 * The class reads none of its held states itself. It passes all eight constructor values unchanged
 * to CameraViewUpdate, which drives the camera view. The only work done here is stacking a
 * centered indicator image over that full-size view.
 */
package app.ui.qr

import android.content.Context
import androidx.camera.core.Camera
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.ui.screens.qr.ScanQrViewModel
import androidx.compose.runtime.MutableState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold body of the QR scan screen: the camera view filling the screen with
 * the scan indicator drawn in its center.
 */
class QrScanContent(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val cameraState: MutableState<Camera?>,
    private val scannedTextState: MutableState<String>,
    private val scope: CoroutineScope,
    private val torchState: MutableState<Boolean>,
    private val viewModel: ScanQrViewModel,
    private val navigator: DestinationsNavigator
) {

    /**
     * Emits the camera view with the scan indicator layered on top.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Each chain below starts again from this empty Modifier, so the Box's padding is not
        // repeated on the camera view or the image.
        val modifier = Modifier
        // The scaffold's innerPadding keeps the camera view from sitting under the top bar.
        Box(modifier.fillMaxSize().padding(innerPadding)) {
            // Box draws its children in order, so the indicator image declared after this view is
            // drawn on top of the camera. The factory builds the view once; the update callback
            // runs on that view after creation and again on recomposition.
            AndroidView(
                CameraViewFactory,
                modifier.fillMaxSize(),
                CameraViewUpdate(
                    context, lifecycleOwner, cameraState, scannedTextState,
                    scope, torchState, viewModel, navigator
                )
            )
            // A 200 by 200 square in the center of the box.
            Image(
                painterResource(R.drawable.ic_qr_indicator),
                "",
                modifier.width(200.dp).height(200.dp).align(Alignment.Center)
            )
        }
    }
}
