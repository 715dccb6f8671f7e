package app.ui.vectorcache

import android.content.res.Resources
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.ref.WeakReference

/**
 * Helper class to cache the vector data loaded from resources.
 */
class ImageVectorCache {

    /**
     * Entry for cache
     */
    data class ImageVectorEntry(
        val imageVector: ImageVector,
        val configFlags: Int
    )

    data class Key(val theme: Resources.Theme, val id: Int)

    /**
     * Keyed by theme and id; values are weak, so lookups may find a cleared reference.
     */
    val cache = HashMap<Key, WeakReference<ImageVectorEntry>>()

}
