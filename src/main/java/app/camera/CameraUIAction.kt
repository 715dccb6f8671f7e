/*
 * Four singleton actions under a sealed class, so a when over them covers every case.
 */
package app.camera

/** What the camera screen's controls ask for. */
sealed class CameraUIAction {
    object OnCameraClick : CameraUIAction()
    object OnCloseClick : CameraUIAction()
    object OnGalleryViewClick : CameraUIAction()
    object OnSwitchCameraClick : CameraUIAction()
}
