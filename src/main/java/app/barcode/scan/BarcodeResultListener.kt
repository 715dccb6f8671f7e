package app.barcode.scan

import android.util.Log
import qa.g_2

class BarcodeResultListener(
    private val scanner: BarcodeAnalyzer
) : g_2 {
    /**
     * An empty result is only logged, so onBarcodeDetected only ever gets a non-empty list.
     */
    override fun b(result: Any?) {
        val barcodes = result as List<jd.a_2>
        if (barcodes.isNotEmpty())
            scanner.onBarcodeDetected(barcodes)
        else
            Log.d("TAG", "analyze: No barcode Scanned")
    }
}
