// Stand-in for CameraX's use cases and camera (androidx.camera:camera-core), members the app calls.
package androidx.camera.core

/** What a camera is bound to: preview, capture or analysis. */
abstract class UseCase {
    internal open fun onBind(camera: Camera) {}

    internal open fun onUnbind() {}
}

/** A bound camera. */
class Camera internal constructor(val lensFacing: Int) {
    val cameraControl = CameraControl()
}

class CameraControl internal constructor() {
    /** The torch state last asked for; there is no torch here. */
    var torchEnabled = false
        private set

    fun enableTorch(torch: Boolean) {
        // Returns nothing here, unlike CameraX, whose enableTorch returns a future.
        torchEnabled = torch
    }
}

/** Marks the use of [ImageProxy.image]. */
@androidx.annotation.RequiresOptIn
annotation class ExperimentalGetImage
