// Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning), the member the app reads.
package com.google.mlkit.vision.barcode.common

class Barcode internal constructor(val rawValue: String?)
