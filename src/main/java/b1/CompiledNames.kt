// Padding under the name the profile form's compiled code calls (horizontal, vertical, default mask).
package b1

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /**
     * The numbers are taken as dp: 16f and 8f pad 16 dp left and right and 8 dp top and bottom.
     */
    fun q(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) = modifier.padding(horizontal.dp, vertical.dp)
}
