// Stand-in for CameraX's ImageCapture (androidx.camera:camera-core), members the app calls. A
// picture is the camera device's image (CameraDevice) written as a real JPEG to the requested file.
package androidx.camera.core

import android.net.Uri
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.Executor
import javax.imageio.ImageIO

class ImageCapture private constructor() : UseCase() {

    private var camera: Camera? = null

    override fun onBind(camera: Camera) {
        this.camera = camera
    }

    override fun onUnbind() {
        camera = null
    }

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        executor.execute {
            try {
                if (camera == null) throw ImageCaptureException(ERROR_CAMERA_CLOSED, "not bound to a camera", null)
                val picture = CameraDevice.capture()
                val rgb = BufferedImage(picture.width, picture.height, BufferedImage.TYPE_INT_RGB)
                rgb.createGraphics().drawImage(picture, 0, 0, null)
                if (!ImageIO.write(rgb, "jpg", options.file)) throw ImageCaptureException(ERROR_FILE_IO, "no JPEG writer", null)
                // A front-camera picture is saved mirrored, as CameraX does: in its EXIF orientation.
                if (options.metadata.isReversedHorizontal) {
                    ExifInterface(options.file.path).apply {
                        setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_FLIP_HORIZONTAL.toString())
                        saveAttributes()
                    }
                }
                callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file)))
            } catch (e: ImageCaptureException) {
                callback.onError(e)
            } catch (e: Exception) {
                callback.onError(ImageCaptureException(ERROR_FILE_IO, e.message, e))
            }
        }
    }

    class Builder {
        /**
         * Ignored here: the JPEG keeps the camera image file's size, while CameraX picks a
         * resolution near the one asked for.
         */
        fun setTargetResolution(resolution: Size) = this

        /**
         * Ignored here, while CameraX applies the capture mode.
         */
        fun setCaptureMode(captureMode: Int) = this

        fun build() = ImageCapture()
    }

    class Metadata {
        var isReversedHorizontal = false
    }

    class OutputFileOptions private constructor(val file: File, val metadata: Metadata) {
        class Builder(private val file: File) {
            private var metadata = Metadata()

            fun setMetadata(metadata: Metadata) = apply { this.metadata = metadata }

            fun build() = OutputFileOptions(file, metadata)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)

        fun onError(exception: ImageCaptureException)
    }

    companion object {
        const val CAPTURE_MODE_MAXIMIZE_QUALITY = 0
        const val ERROR_FILE_IO = 1
        const val ERROR_CAMERA_CLOSED = 3
    }
}

class ImageCaptureException(val imageCaptureError: Int, message: String?, cause: Throwable?) : Exception(message, cause)
