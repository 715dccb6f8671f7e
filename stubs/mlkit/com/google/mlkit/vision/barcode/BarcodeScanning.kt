// Stand-in for ML Kit's barcode scanner (com.google.mlkit:barcode-scanning), the members the app
// calls. It decodes QR codes with ZXing on a background thread and answers through a Play services
// Task, as ML Kit does.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.util.concurrent.Executors

object BarcodeScanning {
    @JvmStatic
    fun getClient(): BarcodeScanner = BarcodeScanner()
}

class BarcodeScanner internal constructor() {
    fun process(image: InputImage): Task<List<Barcode>> {
        val result = TaskCompletionSource<List<Barcode>>()
        worker.execute {
            // Reads only one QR code and ignores the image's rotation, whereas ML Kit by default
            // finds every supported barcode format and applies the rotation.
            val source = PlanarYUVLuminanceSource(image.luminance, image.width, image.height, 0, 0, image.width, image.height, false)
            try {
                val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)))
                result.setResult(listOf(Barcode(code.text)))
            } catch (e: ReaderException) {
                result.setResult(emptyList())
            } catch (e: Exception) {
                result.setException(e)
            }
        }
        return result.task
    }

    private companion object {
        val worker = Executors.newSingleThreadExecutor { Thread(it, "barcode-scanner").apply { isDaemon = true } }
    }
}
