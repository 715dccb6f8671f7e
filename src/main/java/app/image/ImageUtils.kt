package app.image

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.MimeTypeMap
import app.request.ViewRequestTracker
import bd.com.nipponpaint.bondhuapp.R
import coil.size.Dimension
import okhttp3.Headers
import java.io.Closeable

/**
 * RGBA_F16 and HARDWARE exist only from API 26 (O), so older devices fall back to ARGB_8888.
 */
val allowedConfigs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
} else {
    arrayOf(Bitmap.Config.ARGB_8888)
}

val defaultBitmapConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    Bitmap.Config.HARDWARE
} else {
    Bitmap.Config.ARGB_8888
}

/** An empty set of headers. */
val emptyValues = Headers.Builder().build()

/** Return true if this uri points into android_asset. */
fun isAssetUri(uri: Uri): Boolean {
    return uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
}

/**
 * Closes this, ignoring checked exceptions but rethrowing runtime ones.
 */
fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        throw e
    } catch (_: Exception) {
    }
}

/**
 * Resolves a MIME type by looking up the file extension of [url].
 */
fun MimeTypeMap.getMimeTypeFromUrl(url: String?): String? {
    if (url == null || url.isBlank()) return null

    // For example, "a/b/photo.png?w=2#top" becomes "photo.png" and then "png". A name with no dot
    // gives "".
    val extension = url.substringBefore('#').substringBefore('?').substringAfterLast('/')

    return getMimeTypeFromExtension(extension.substringAfterLast('.', ""))
}

/**
 * Get the request manager stored in this view's tag, creating and attaching one if there is none.
 */
fun View.requestManager(): ViewRequestTracker {
    // The tag is read again inside the lock, so two racing threads cannot each attach a manager.
    return getTag(R.id.coil_request_manager) as? ViewRequestTracker
        ?: synchronized(this) {
            (getTag(R.id.coil_request_manager) as? ViewRequestTracker)
                ?: ViewRequestTracker(this).also {
                    // The listener is registered before the tag is set, and both happen once per
                    // view.
                    addOnAttachStateChangeListener(it)
                    setTag(R.id.coil_request_manager, it)
                }
        }
}

/**
 * Returns the pixel value of this dimension; an undefined one maps to [Int.MIN_VALUE] for
 * [scale] 1 and to [Int.MAX_VALUE] for [scale] 2.
 */
fun Dimension.toPx(scale: Int): Int {
    return when (this) {
        is coil.size.Dimension.Pixels -> px
        else -> when (scale) {
            // Scale 0 throws, and so does any value other than 1 or 2.
            0 -> throw NullPointerException()
            1 -> Int.MIN_VALUE
            2 -> Int.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
