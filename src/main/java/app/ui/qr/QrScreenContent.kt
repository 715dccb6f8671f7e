package app.ui.qr

import android.content.Context
import bd.com.nipponpaint.bondhuapp.ui.screens.qr.ScanQrViewModel
import d1.z0
import w0.b1_2
import y0.h3_2

/**
 * Scaffold of the QR scan screen with its top bar and camera content.
 */
class QrScreenContent(
    private val callbacks: vd.d_2,
    private val context: Context,
    private val lifecycleOwner: androidx.lifecycle.p_2,
    private val cameraState: z0<androidx.camera.core.o_2>,
    private val scannedTextState: z0<String>,
    private val scope: le.b0_2,
    private val torchState: z0<Boolean>,
    private val viewModel: ScanQrViewModel
) : Function2<d1.h_2, Int, Unit> {

    override fun invoke(composer: d1.h_2, bitmask: Int) {
        // 11 is 8+2+1, so the body is skipped only when bit 2 is set, bits 1 and 8 are clear and
        // composer.A() agrees.
        if ((bitmask and 11) == 2 && composer.A()) {
            composer.e()
            return
        }
        // The top bar and the content get the same callbacks instance, so back handling is shared
        // by both.
        val topBar = b1_2.r(composer, -1228773508, ScanQrTopBar(callbacks))
        val content = b1_2.r(
            composer, -232340637,
            QrScanContent(
                context, lifecycleOwner, cameraState, scannedTextState,
                scope, torchState, viewModel, callbacks
            )
        )
        // Only the top bar and content slots are filled; every other argument is null, zero or
        // false.
        h3_2.a(
            null, null, topBar, null, null, null, 0, false, null, false,
            null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            content, composer, 384, 12582912, 131067
        )
    }
}
