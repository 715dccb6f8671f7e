// The circle shape under the name the profile form's compiled code uses.
package v0

import androidx.compose.foundation.shape.CircleShape

object f_2 {
    /**
     * Compose's shared CircleShape value, exposed unchanged under the name a.
     */
    val a = CircleShape
}
