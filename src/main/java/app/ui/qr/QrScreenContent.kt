package app.ui.qr

import android.content.Context
import androidx.camera.core.Camera
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import bd.com.nipponpaint.bondhuapp.ui.screens.qr.ScanQrViewModel
import d1.z0

/**
 * Scaffold of the QR scan screen with its top bar and camera content.
 */
class QrScreenContent(
    private val callbacks: vd.d_2,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val cameraState: z0<Camera?>,
    private val scannedTextState: z0<String>,
    private val scope: le.b0_2,
    private val torchState: z0<Boolean>,
    private val viewModel: ScanQrViewModel
) {

    @Composable
    operator fun invoke() {
        // The top bar and the content get the same callbacks instance, so back handling is shared
        // by both.
        Scaffold(
            topBar = { ScanQrTopBar(callbacks)() },
            content = {
                QrScanContent(
                    context, lifecycleOwner, cameraState, scannedTextState,
                    scope, torchState, viewModel, callbacks
                )(it)
            }
        )
    }
}
