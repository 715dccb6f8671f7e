package app.ui.qr

import android.content.Context
import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.s0_2
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.ui.screens.qr.ScanQrViewModel
import d1.r2_2
import d1.z0
import m0.k1_2
import p0.h1_2
import p0.v0_2

/**
 * Scaffold body of the QR scan screen: the camera view filling the screen with
 * the scan indicator drawn in its center.
 */
class QrScanContent(
    private val context: Context,
    private val lifecycleOwner: androidx.lifecycle.p_2,
    private val cameraState: z0<androidx.camera.core.o_2>,
    private val scannedTextState: z0<String>,
    private val scope: le.b0_2,
    private val torchState: z0<Boolean>,
    private val viewModel: ScanQrViewModel,
    private val callbacks: vd.d_2
) : Function3<v0_2, d1.h_2, Int, Unit> {

    /**
     * Skips drawing entirely when the skip test below passes; otherwise emits the camera view with
     * the scan indicator layered on top.
     */
    override fun invoke(innerPadding: v0_2, composer: d1.h_2, bitmask: Int) {
        var flags = bitmask
        // When bits 2 and 4 (mask 14) are both clear, composer.J(innerPadding) decides which one
        // is set: 4 when it returns true, 2 otherwise.
        if ((bitmask and 14) == 0) {
            flags = flags or if (composer.J(innerPadding)) 4 else 2
        }
        // 91 is 64+16+8+2+1 and 18 is 16+2, so this skips only when bits 2 and 16 are set and bits
        // 1, 8 and 64 are clear.
        if ((flags and 91) == 18 && composer.A()) {
            composer.e()
            return
        }
        val modifier = o1.h_2.a_2.m
        val fillModifier = h1_2.f(modifier)
        // Box layout, expanded from the inlined layout call
        composer.f(733328855)
        val measurePolicy = p0.f_2.d(o1.a_2.a_3.b, false, composer)
        composer.f(-1323940314)
        val density = composer.K(s0_2.e_4) as b3.c_2
        val layoutDirection = composer.K(s0_2.k_3) as b3.k_2
        val viewConfiguration = composer.K(s0_2.o_3) as f2_2
        val nodeFactory = j2.a_2.a_3.b_4
        val materializedContent = h2.s_2.a(fillModifier)
        // Composition goes on only with a d1.d_2 from composer.I(); any other value ends in
        // d1.g_2.b() and then a NullPointerException.
        if (composer.I() !is d1.d_2) {
            d1.g_2.b()
            throw NullPointerException()
        }
        composer.z()
        // nodeFactory is passed only when composer.n() is true; otherwise composer.r() runs
        // instead.
        if (composer.n()) {
            composer.M(nodeFactory)
        } else {
            composer.r()
        }
        composer.G()
        r2_2.r(composer, measurePolicy, j2.a_2.a_3.e_4)
        r2_2.r(composer, density, j2.a_2.a_3.d_4)
        r2_2.r(composer, layoutDirection, j2.a_2.a_3.f)
        val updater = a0.j_2.e(composer, viewConfiguration, j2.a_2.a_3.g, composer, "composer", composer)
        materializedContent.invoke(updater, composer, 0)
        composer.f(2058660585)
        composer.f(-2137368960)
        // Emitted before the indicator and with the same fill modifier, so the camera view covers
        // the whole box and the indicator is drawn over it.
        c3.c_2.a(
            CameraViewFactory.INSTANCE,
            h1_2.f(modifier),
            CameraViewUpdate(
                context, lifecycleOwner, cameraState, scannedTextState,
                scope, torchState, viewModel, callbacks
            ),
            composer,
            54,
            0
        )
        val indicator = ob.e_2.o(R.drawable.ic_qr_indicator, composer)
        // Used for both width and height, so the indicator is a 200 by 200 square.
        val sizeDp = 200f
        val size = h1_2.h(
            h1_2.m(modifier, sizeDp),
            sizeDp
        )
        // Aligns the indicator inside the box, which per the class doc is its center.
        val align = o1.a_2.a_3.e
        k1_2.a(
            indicator,
            "",
            size.M(p0.e_2(align)),
            null,
            null,
            0.0f,
            null,
            composer,
            56,
            120
        )
        d.a_2.f(composer)
    }
}
