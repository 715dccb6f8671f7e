/*
 * Forwards successful scan results to the analyzer's onBarcodeDetected callback only when at least
 * one barcode was found; empty results just log.
 */
package app.barcode.scan

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.barcode.common.Barcode

class BarcodeResultListener(
    private val scanner: BarcodeAnalyzer
) : OnSuccessListener<List<Barcode>> {
    override fun onSuccess(result: List<Barcode>) {
        if (result.isNotEmpty())
            scanner.onBarcodeDetected(result)
        else
            Log.d("TAG", "analyze: No barcode Scanned")
    }
}
