// Foundation's Image and clickable under the names the profile form's compiled code calls.
package m0

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import d1.withComposer

object k1_2 {
    /**
     * Image receives only the painter, description and modifier, so it draws with its default
     * alignment, scale and alpha and no colour filter, whatever the other arguments hold.
     */
    fun a(
        painter: Painter, description: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = withComposer(composer) { Image(painter, description, modifier) }
}

object r_2 {
    /**
     * Only onClick is given, so clickable keeps its defaults: enabled, with the standard
     * indication.
     */
    fun d(modifier: Modifier, onClick: () -> Unit) = modifier.clickable(onClick = onClick)
}
