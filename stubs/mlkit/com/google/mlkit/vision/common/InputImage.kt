// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common), the member the app calls. It
// holds a camera frame's luminance (the Y plane of a YUV_420_888 media image) for the scanner.
package com.google.mlkit.vision.common

import android.media.Image

class InputImage private constructor(val width: Int, val height: Int, val luminance: ByteArray, val rotationDegrees: Int) {
    companion object {
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage {
            val plane = image.planes[0]
            val buffer = plane.buffer.duplicate().apply { rewind() }
            val luminance = ByteArray(image.width * image.height)
            for (row in 0 until image.height) {
                for (column in 0 until image.width) {
                    luminance[row * image.width + column] = buffer.get(row * plane.rowStride + column * plane.pixelStride)
                }
            }
            return InputImage(image.width, image.height, luminance, rotationDegrees)
        }
    }
}
