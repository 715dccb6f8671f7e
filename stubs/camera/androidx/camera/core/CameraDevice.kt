// Stand-in for the camera device, which does not exist here: frames and photos come from the
// image file named by the system property "camera.image" (any format javax.imageio reads).
package androidx.camera.core

import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

internal object CameraDevice {
    private const val IMAGE_PROPERTY = "camera.image"

    /** The picture the camera sees now. */
    fun capture(): BufferedImage {
        val path = System.getProperty(IMAGE_PROPERTY)
            ?: throw ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, "no camera: set $IMAGE_PROPERTY", null)
        return ImageIO.read(File(path))
            ?: throw ImageCaptureException(ImageCapture.ERROR_FILE_IO, "not an image: $path", null)
    }
}
