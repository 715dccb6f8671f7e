// The form's error line, as the profile form's compiled code calls it with its composer.
package components

import androidx.compose.runtime.Composer
import app.ui.components.errorMessage
import d1.withComposer

object ErrorTextKt {
    /**
     * Shows errorMessage(text) with the caller's composer, invoked through withComposer with 0 as
     * its changed value.
     */
    fun ErrorText(text: String, composer: Composer, changed: Int) = withComposer(composer) { errorMessage(text) }
}
