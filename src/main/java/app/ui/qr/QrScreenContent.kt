package app.ui.qr

import android.content.Context
import androidx.camera.core.Camera
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import bd.com.nipponpaint.bondhuapp.ui.screens.qr.ScanQrViewModel
import androidx.compose.runtime.MutableState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold of the QR scan screen with its top bar and camera content.
 */
class QrScreenContent(
    private val navigator: DestinationsNavigator,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val cameraState: MutableState<Camera?>,
    private val scannedTextState: MutableState<String>,
    private val scope: CoroutineScope,
    private val torchState: MutableState<Boolean>,
    private val viewModel: ScanQrViewModel
) {

    @Composable
    operator fun invoke() {
        // The top bar and the content get the same navigator instance, so back handling is shared
        // by both.
        Scaffold(
            topBar = { ScanQrTopBar(navigator)() },
            content = {
                QrScanContent(
                    context, lifecycleOwner, cameraState, scannedTextState,
                    scope, torchState, viewModel, navigator
                )(it)
            }
        )
    }
}
