package app.barcode.scan

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.TimeUnit

/**
 * Checks camera frames for barcodes at most once per second and reports what it finds through
 * onBarcodeDetected.
 */
@SuppressLint("UnsafeOptInUsageError")
class BarcodeAnalyzer(
    val onBarcodeDetected: (List<Barcode>) -> Unit
) : ImageAnalysis.Analyzer {
    // to make it analyze only once in second
    var lastAnalysisTime = 0L

    override fun analyze(imageProxy: ImageProxy) {
        val currentTime = System.currentTimeMillis()
        // For example, with the last analysis at 10000 ms, a frame at 10999 is closed unread and a
        // frame at 11000 is analyzed.
        if (currentTime - lastAnalysisTime >= TimeUnit.SECONDS.toMillis(1)) {
            val mediaImage = imageProxy.image
            if (mediaImage == null) {
                imageProxy.close()
            } else {
                val img = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
                // Results come back to this analyzer, and the listener forwards only non-empty
                // lists. The frame is closed once the scanner is done with it.
                BarcodeScanning.getClient().process(img)
                    .addOnSuccessListener(BarcodeResultListener(this))
                    .addOnCompleteListener { imageProxy.close() }
            }
            // This is updated even when the frame held no media image, so the next second of
            // frames is still skipped.
            lastAnalysisTime = currentTime
        } else imageProxy.close()
    }
}
