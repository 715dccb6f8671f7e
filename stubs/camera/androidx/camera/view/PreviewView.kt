// Stand-in for CameraX's PreviewView (androidx.camera:camera-view): a plain view, as there is no
// camera picture to show.
package androidx.camera.view

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.camera.core.Preview

class PreviewView(context: Context) : View(context) {
    init {
        setBackgroundColor(Color.DKGRAY)
    }

    /**
     * Ignores every request here, unlike CameraX's, which supplies a surface.
     */
    val surfaceProvider = Preview.SurfaceProvider { }
}
