// The Compose runtime's composableLambda under the name the profile form's compiled code calls.
package w0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

object b1_2 {
    /**
     * Passes true as the tracked flag to composableLambda and keys the lambda by key within the
     * given composer.
     */
    fun r(composer: Composer, key: Int, block: Any) = composableLambda(composer, key, true, block)
}
