package app.camera

import android.Manifest
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.barcode.scan.saveUriAsJpeg
import bd.com.nipponpaint.bondhuapp.ui.data.ImageBody
import bd.com.nipponpaint.bondhuapp.ui.data.NavigationHeader
import app.util.AppUtils
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import kotlinx.coroutines.launch
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator

object CameraScreen2 {
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun showCameraScreen(

        navController: DestinationsNavigator? = null, callback: ResultBackNavigator<ImageBody>? = null,
        navigationHeader: NavigationHeader, showHeader: Boolean
    ) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val permissions =
            mutableListOf<String>(
                Manifest.permission.CAMERA
            )
        // POST_NOTIFICATIONS only exists as a runtime permission from API 33 (TIRAMISU), so older
        // devices ask for the camera alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)

        val multiplePermissionsState =
            AppUtils.rememberPermissionsState(permissions)

        // A constant key runs this once when the screen enters composition, not again on
        // recomposition.
        LaunchedEffect(true) {
            if (!multiplePermissionsState.allPermissionsGranted) {
                multiplePermissionsState.launchMultiplePermissionRequest()
            }
        }
        // Both callbacks launch in the remembered scope, which is cancelled when this screen
        // leaves composition.
        showCameraCapture(
            scope,
            navigationHeader,
            showHeader,
            onImageCaptured = { uri, fromGallery ->
                scope.launch {
                    if (fromGallery) {
                        // Gallery picks are copied to a local JPEG before being handed on; a copy
                        // that failed sends nothing back.
                        val copy = saveUriAsJpeg(context, uri) ?: return@launch
                        callback?.navigateBack(
                            ImageBody(
                                navigationHeader.id,
                                null, copy, null
                            )
                        )
                    }
                    else {
                        // Camera shots pass their Uri on unchanged.
                        callback?.navigateBack(
                            ImageBody(
                                navigationHeader.id,
                                null, uri, null,

                                )
                        )
                    }
                }
            },
            onError = { it.printStackTrace() },
            onClose = { navController?.navigateUp() }
        )

    }
}
