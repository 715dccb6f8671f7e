/*
 * Tests QR scanning end to end. Each scan renders a real QR code with ZXing, writes it to a PNG
 * file and names that file in the camera.image system property, which CameraDevice reads for every
 * frame and photo. It then opens the scanner from the dashboard. One test redeems a token code and
 * checks the success screen, balance and points. The other redeems a loyalty code, checks its
 * toast and the new total, then scans the same code again and expects the failure screen.
 */
package bd.com.nipponpaint.bondhuapp.qr

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import bd.com.nipponpaint.bondhuapp.AppTest
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ScanQrTest : AppTest() {

    @Before
    fun grantCamera() {
        // Robolectric denies runtime permissions unless they are granted, so the camera permission
        // is granted before every test.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
    }

    /** Points the camera at a QR code of [code], opens the scanner from the dashboard and waits for the scanned data. */
    private fun scan(code: String) {
        // This gives a 240×240 bit matrix. True bits are drawn black (0) and false bits white
        // (0xffffff), so the decoder sees dark modules on a light ground.
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
        val picture = File.createTempFile("qrcode", ".png").also { ImageIO.write(image, "png", it) }
        // CameraDevice reads this property on every capture, so it must be set before the scanner
        // opens. A new temp file per call lets a later scan show a different code.
        System.setProperty("camera.image", picture.path)
        rule.onNodeWithText("Scan QR").performClick()
        awaitText("Product SKU")
        idle()
    }

    @Test
    fun aTokenCodeIsScannedReviewedAndRedeemed() {
        logIn("01711000001", "secret1")
        scan("NPT-3001")
        rule.onNodeWithText("NPT-3001").assertExists()
        rule.onNodeWithText("4 L").assertExists()
        rule.onNodeWithText("Submit").performClick()
        idle()
        rule.onNodeWithText("QR successful").assertExists()
        // 75.5 before, 30 now.
        rule.onNodeWithText("Your balance is now ৳ 105").assertExists()
        rule.onNodeWithText("You have scanned 200 points").assertExists()
    }

    @Test
    fun aLoyaltyCodeReturnsToTheDashboardAndTwiceFails() {
        logIn("01711000001", "secret1")
        scan("NPL-4001")
        rule.onNodeWithText("Submit").performClick()
        idle()
        // The loyalty result comes only as a toast, read from Robolectric's shadow; the dashboard
        // then shows the updated points.
        assertEquals("You have earned 40 points.", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("Available point 240").assertExists()

        // Scanning the same code a second time must bring up the failure screen with the
        // already-used message and a retry button.
        scan("NPL-4001")
        rule.onNodeWithText("Submit").performClick()
        idle()
        rule.onNodeWithText("QR failed").assertExists()
        rule.onNodeWithText("This code has already been used.").assertExists()
        rule.onNodeWithText("Try again").assertExists()
    }
}
