// Coil's AsyncImage under the name the profile form's compiled code calls.
package r7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import d1.withComposer

object m_2 {
    /**
     * Only model, description, modifier and contentScale reach AsyncImage. placeholder, error,
     * fallback, alpha, colorFilter and filterQuality are not passed on, so AsyncImage uses its
     * defaults for them, and the changed and defaults values are not read.
     */
    fun a(
        model: Any?, description: String?, modifier: Modifier, placeholder: Painter?, error: Painter?, fallback: Painter?,
        contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?, filterQuality: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) = withComposer(composer) { AsyncImage(model, description, modifier, contentScale = contentScale) }
}
