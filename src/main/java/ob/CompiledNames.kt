// Scrolling and drawable painters under the names the profile form's compiled code calls.
package ob

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import d1.withComposer

object e_2 {
    fun t(modifier: Modifier, state: ScrollState) = modifier.verticalScroll(state)

    /**
     * Remembered in the caller's composition, so the scroll position survives recomposition; pass
     * the same state to t so the column scrolls with it.
     */
    fun q(composer: Composer) = withComposer(composer) { rememberScrollState() }

    /**
     * Loads a drawable resource as a Painter under the caller's composer.
     */
    fun o(id: Int, composer: Composer) = withComposer(composer) { painterResource(id) }
}
