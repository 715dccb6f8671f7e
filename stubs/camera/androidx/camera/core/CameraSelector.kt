// Stand-in for CameraX's CameraSelector (androidx.camera:camera-core), members the app calls.
package androidx.camera.core

class CameraSelector private constructor(val lensFacing: Int) {

    class Builder {
        private var lensFacing = LENS_FACING_BACK

        fun requireLensFacing(lensFacing: Int) = apply { this.lensFacing = lensFacing }

        /**
         * Defaults to back here, while CameraX's builder sets no lens filter.
         */
        fun build() = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
    }
}
