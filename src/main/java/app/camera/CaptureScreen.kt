/*
 * Shows the camera screen and binds the camera to it. A remembered PreviewView is the preview
 * surface, and an effect keyed on lensFacing binds a new Preview plus the caller's ImageCapture to
 * the current lifecycle owner. Every user action, including the header's back action, goes out
 * through onAction; this composable changes no state itself, so a lens change made upstream
 * reaches it as a new lensFacing and rebinds the camera.
 */
package app.camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.components.TitleBar
import bd.com.nipponpaint.bondhuapp.ui.data.NavigationHeader

/**
 * The camera: the header (title and close) when asked for, the preview of the camera facing
 * [lensFacing] with [imageCapture] bound to it, and the controls below.
 */
@Composable
fun CaptureScreen(
    navigationHeader: NavigationHeader,
    showHeader: Boolean,
    imageCapture: ImageCapture,
    lensFacing: Int,
    onAction: (CameraUIAction) -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so the same view and surface survive recomposition; AndroidView shows this one
    // instance.
    val previewView = remember { PreviewView(context) }

    // Binds again whenever the camera is flipped.
    LaunchedEffect(lensFacing) {
        // get() waits until the provider future has completed.
        val cameraProvider = ProcessCameraProvider.getInstance(context).get()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        // Unbinding first releases the use cases bound for the previous lens before they are bound
        // again.
        cameraProvider.unbindAll()
        // Binding to the lifecycle owner lets CameraX open and close the camera as that lifecycle
        // starts and stops.
        cameraProvider.bindToLifecycle(
            lifecycleOwner,
            CameraSelector.Builder().requireLensFacing(lensFacing).build(),
            preview,
            imageCapture,
        )
    }

    Column(modifier = Modifier.fillMaxSize()) {
        if (showHeader) {
            // A missing title shows as an empty string, and back sends OnCloseClick.
            TitleBar(title = navigationHeader.title.orEmpty(), onBackClick = { onAction(CameraUIAction.OnCloseClick) })
        }
        // weight(1f) gives the preview whatever height the header, controls and spacer leave.
        AndroidView(factory = { previewView }, modifier = Modifier.weight(1f).fillMaxWidth())
        CameraControls(enabled = true, cameraUIAction = onAction)
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.padding(bottom = 16.dp))
    }
}
