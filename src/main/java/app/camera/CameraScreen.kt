/*
 * Builds the camera screen: a control row that turns taps into CameraUIAction values, a button
 * that draws either a vector icon or a painter, and an entry point that requests permissions and
 * then shows the capture view. A captured or picked image arrives through onImageCaptured. Gallery
 * picks are first copied to a JPEG. The image then goes back to the caller as an ImageBody tagged
 * with the header's id. Closing navigates up, and errors are only printed.
 */
package app.camera

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.FlipCameraAndroid
import androidx.compose.material.icons.sharp.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.Manifest
import android.os.Build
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
import bd.com.nipponpaint.bondhuapp.R

/**
 * Row of three controls: flip on the left, the shutter centred, the gallery on the right. Each tap
 * sends exactly one CameraUIAction.
 */
@Composable
fun CameraControls(
    enabled: Boolean,
    cameraUIAction: (CameraUIAction) -> Unit
) {
    val flipIcon = Icons.Sharp.FlipCameraAndroid

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CameraActionButton(
            modifier = Modifier.size(35.dp),
            imageVector = flipIcon,
            contentDescriptionRes = R.string.icn_camera_view_switch_camera_content_description,
            onClick = { cameraUIAction(CameraUIAction.OnSwitchCameraClick) }
        )

        // Only this Box has a weight, so it takes all width left after the two 35 dp buttons. That
        // pushes them to the row's edges and centres the 70 dp shutter between them.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = androidx.compose.ui.Alignment.Center
        ) {
            // usePainter must be true here. No imageVector is passed, so the vector branch would
            // draw nothing.
            CameraActionButton(
                modifier = Modifier.size(70.dp),
                usePainter = true,
                painter = painterResource(R.drawable.ic_camera_capture),
                contentDescriptionRes = R.string.icn_camera_view_camera_shutter_content_description,
                onClick = { cameraUIAction(CameraUIAction.OnCameraClick) }
            )
        }

        val galleryIcon = Icons.Sharp.PhotoLibrary

        CameraActionButton(
            modifier = Modifier.size(35.dp),
            imageVector = galleryIcon,
            contentDescriptionRes = R.string.icn_camera_view_view_gallery_content_description,
            onClick = { cameraUIAction(CameraUIAction.OnGalleryViewClick) }
        )
    }
}

/**
 * The modifier is applied to the inner Image or Icon, not to the IconButton, so the size sets the
 * drawn size. If the chosen source is null, the button is empty but still calls onClick.
 */
@Composable
fun CameraActionButton(
    modifier: Modifier = Modifier,
    usePainter: Boolean = false,
    imageVector: ImageVector? = null,
    painter: Painter? = null,
    @StringRes contentDescriptionRes: Int,
    onClick: () -> Unit
) {
    IconButton(onClick = onClick) {
        // Either the painter or the vector is drawn, as chosen by usePainter
        if (usePainter) {
            if (painter != null) {
                Image(
                    painter = painter,
                    contentDescription = stringResource(contentDescriptionRes),
                    modifier = modifier,
                    contentScale = ContentScale.FillBounds
                )
            }
        } else {
            if (imageVector != null) {
                Icon(
                    imageVector = imageVector,
                    contentDescription = stringResource(contentDescriptionRes),
                    modifier = modifier,
                    tint = Color.Gray
                )
            }
        }
    }
}

object CameraScreen {
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    fun showCameraScreen(

        navController: DestinationsNavigator? = null, callback: ResultBackNavigator<ImageBody>? = null,
        navigationHeader: NavigationHeader, showHeader: Boolean
    ) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // CAMERA is always requested. POST_NOTIFICATIONS is added only on API 33 (Tiramisu) and
        // later, where that permission exists.
        val permissions =
            mutableListOf<String>(
                Manifest.permission.CAMERA
            )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)

        val multiplePermissionsState =
            AppUtils.rememberPermissionsState(permissions)

        // The constant key makes this run once when first composed, not on each recomposition. The
        // request is launched only if any permission is missing. showCameraCapture below is
        // composed whatever the result.
        LaunchedEffect(true) {
            if (!multiplePermissionsState.allPermissionsGranted) {
                multiplePermissionsState.launchMultiplePermissionRequest()
            }
        }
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
                        // With a null callback nothing is returned, and the screen stays where it
                        // is.
                        callback?.navigateBack(
                            ImageBody(
                                navigationHeader.id,
                                null, copy, null
                            )
                        )
                    }
                    else {
                        // Camera captures are returned with their URI unchanged, without the JPEG
                        // copy.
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
