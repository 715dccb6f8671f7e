// Stand-in for CameraX's Preview (androidx.camera:camera-core), members the app calls.
package androidx.camera.core

class Preview private constructor() : UseCase() {

    /** Where the preview is shown; a PreviewView here, which has nothing to draw. */
    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        // A provider set after binding is never called here, whereas CameraX also requests a
        // surface then.
        surfaceProvider = provider
    }

    fun interface SurfaceProvider {
        fun onSurfaceRequested(camera: Camera)
    }

    override fun onBind(camera: Camera) {
        surfaceProvider?.onSurfaceRequested(camera)
    }

    class Builder {
        fun build() = Preview()
    }
}
