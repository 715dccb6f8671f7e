// The camera icon under the name the profile form's compiled code calls.
package da

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera

object b_2 {
    /**
     * Returns the Material filled camera icon's vector.
     */
    fun l() = Icons.Filled.PhotoCamera
}
