/*
 * Runs the in-app camera: it keeps the lens direction and one ImageCapture, shows CaptureScreen
 * with them, and turns each CameraUIAction into work. A shutter press saves a photo to a new file
 * and hands the outcome to PhotoSaveCallback together with the scope, file, context, lens and both
 * callbacks. The gallery action opens the system picker filtered to images, and a picked Uri
 * reaches onImageCaptured with the gallery flag set. Switching flips lensFacing, which recomposes
 * CaptureScreen with the other lens, and closing calls onClose.
 */
package app.camera

import android.net.Uri
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.barcode.scan.PhotoSaveCallback
import app.barcode.scan.createTimestampedFile
import app.barcode.scan.getOutputDirectory
import bd.com.nipponpaint.bondhuapp.ui.data.NavigationHeader
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCaptureException
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Executors

/**
 * The default scope comes from rememberCoroutineScope and is cancelled when this composable leaves
 * the composition; it is passed on to PhotoSaveCallback.
 */
@Composable
fun showCameraCapture(
    scope: CoroutineScope = rememberCoroutineScope(), navigationHeader: NavigationHeader,
    showHeader: Boolean,
    onImageCaptured: (Uri, Boolean) -> Unit, onError: (ImageCaptureException) -> Unit, onClose: () -> Unit
) {
    // Captured by the action handler for the output directory and the save callback.
    val context = LocalContext.current
    // Starts on the back camera and is kept across recompositions.
    var lensFacing by remember { mutableStateOf(CameraSelector.LENS_FACING_BACK) }
    // Remembered so every capture uses one ImageCapture bound to the same preview. The 1280x720
    // size is a target, not a guaranteed output.
    val imageCapture = remember {
        // CAPTURE_MODE_MAXIMIZE_QUALITY favors image quality over shutter latency.
        ImageCapture.Builder()
            .setTargetResolution(Size(1280, 720))
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            .build()
    }
    // Gallery picker
    val galleryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        { uri: Uri? ->
            if (uri != null) {

                // The true flag marks this as a gallery pick, and a null Uri reports nothing.
                onImageCaptured(uri, true)
            }
        }
    )
    // The action lambda reads lensFacing through its state delegate when it runs, so a shot always
    // uses the lens current at that moment.
    CaptureScreen(
        navigationHeader,
        showHeader,
        imageCapture, lensFacing
    ) { action ->
        when (action) {
            is CameraUIAction.OnCameraClick -> {
                // Each shot gets a new timestamped file, so earlier captures are not overwritten.
                val photoFile = createTimestampedFile(getOutputDirectory(context))

                // Camera capture with correct file output
                val metadata = ImageCapture.Metadata()
                // Front-camera shots are flipped horizontally when saved, so the file matches the
                // mirrored preview.
                metadata.isReversedHorizontal = (lensFacing == CameraSelector.LENS_FACING_FRONT)

                // The file is the capture's single output target, and the metadata set above goes
                // with it.
                val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
                    .setMetadata(metadata)
                    .build()
                // The save callback runs on a new single-thread executor for each shot, not on the
                // main thread.
                imageCapture.takePicture(
                    outputOptions,
                    Executors.newSingleThreadExecutor(),
                    PhotoSaveCallback(
                        scope,
                        photoFile,
                        context,
                        lensFacing,
                        onImageCaptured,
                        onError
                    )
                )
            }

            is CameraUIAction.OnCloseClick -> onClose()
            is CameraUIAction.OnGalleryViewClick -> galleryLauncher.launch("image/*")
            is CameraUIAction.OnSwitchCameraClick -> lensFacing =
                if (lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
        }
    }
}
