/*
 * Scans QR codes with the back camera and looks each code up. ScanQrScreen asks for the camera
 * permission once and composes QrScreenContent only while it is granted, passing states it
 * remembers for the bound camera, the scanned code and the torch. CameraViewFactory makes the
 * preview view. CameraViewUpdate binds the camera on its first run and sets the torch on every
 * run. It feeds each found code to a lookup whose result either opens the scanned-data screen or
 * clears the code so scanning resumes.
 */
package app.ui.qr

import android.Manifest
import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.barcode.scan.BarcodeAnalyzer
import app.navigation.routes.ScannedDataDestination
import app.network.api.ApiResult
import app.util.AppUtils
import bd.com.nipponpaint.bondhuapp.network.data.qr.CodeDetailsResponse
import bd.com.nipponpaint.bondhuapp.ui.screens.qr.ScanQrViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppTheme

/**
 * The QR scan screen: asks for the camera, then shows it under the top bar with the scan
 * indicator; a code found opens its scanned data.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ScanQrScreen(navigator: DestinationsNavigator) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Null until the first update binds the camera; later updates reuse the stored camera.
    val cameraState = remember { mutableStateOf<Camera?>(null) }
    // Empty means no code is being handled; while it holds a code, further scans are ignored.
    val scannedTextState = remember { mutableStateOf("") }
    val torchState = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val viewModel: ScanQrViewModel = viewModel()
    val permissionsState = AppUtils.rememberPermissionsState(listOf(Manifest.permission.CAMERA))
    // The key never changes, so the request is made once; if it is denied, nothing asks again and
    // the screen stays empty.
    LaunchedEffect(true) {
        if (!permissionsState.allPermissionsGranted) permissionsState.launchMultiplePermissionRequest()
    }
    AppTheme {
        if (permissionsState.allPermissionsGranted) {
            // The trailing () invokes what QrScreenContent returns.
            QrScreenContent(navigator, context, lifecycleOwner, cameraState, scannedTextState, scope, torchState, viewModel)()
        }
    }
}

/** The camera preview view. */
object CameraViewFactory : (Context) -> PreviewView {
    override fun invoke(context: Context) = PreviewView(context)
}

/**
 * Binds the back camera to the preview and to the barcode analyzer once, and keeps its torch as
 * [torchState] has it. The first code found is kept in [scannedTextState] and looked up; its data
 * opens the scanned-data screen, and an error lets the next code be scanned.
 */
class CameraViewUpdate(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val cameraState: MutableState<Camera?>,
    private val scannedTextState: MutableState<String>,
    private val scope: CoroutineScope,
    private val torchState: MutableState<Boolean>,
    private val viewModel: ScanQrViewModel,
    private val navigator: DestinationsNavigator,
) : (PreviewView) -> Unit {

    override fun invoke(previewView: PreviewView) {
        // Example: the first update finds null, binds and stores the camera; every later update
        // skips binding and only sets the torch.
        val camera = cameraState.value ?: bind(previewView).also { cameraState.value = it }
        camera.cameraControl.enableTorch(torchState.value)
    }

    private fun bind(previewView: PreviewView): Camera {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so it always works
        // on the newest frame.
        val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
        // The main executor runs the analyzer callback on the main thread, so onScanned and its
        // state writes run there too.
        analysis.setAnalyzer(ContextCompat.getMainExecutor(context), BarcodeAnalyzer { barcodes ->
            barcodes.first().rawValue?.let { onScanned(it) }
        })
        val cameraProvider = ProcessCameraProvider.getInstance(context).get()
        // Unbinding everything first clears use cases bound earlier to this provider before the
        // back camera is bound to the lifecycle owner.
        cameraProvider.unbindAll()
        return cameraProvider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
    }

    private fun onScanned(code: String) {
        // Example: frames keep reporting the same code; the first sets the state and starts one
        // lookup, and the rest return here until an error clears it.
        if (scannedTextState.value.isNotEmpty()) return
        scannedTextState.value = code
        scope.launch {
            viewModel.repository.getCodeDetails(code).collect { result ->
                when (result) {
                    is ApiResult.Loading -> AppUtils.showLoading(context)
                    is ApiResult.Success -> {
                        AppUtils.hideLoading(context)
                        (result.data as CodeDetailsResponse).data?.let { navigator.navigate(ScannedDataDestination(ScannedDataDestination.NavArgs(it))) }
                    }
                    is ApiResult.Error -> {
                        AppUtils.hideLoading(context)
                        AppUtils.showToast(context, result.exception.message)
                        // An unauthorized error also signs out, after the toast.
                        if (result.unauthorized) AppUtils.signOut(context, false)
                        // Clearing the code lets the next frame's code start a new lookup.
                        scannedTextState.value = ""
                    }
                }
            }
        }
    }
}
