// The decompiled name (package a1) of a Material icon getter that some files call.
package a1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

object e_2 {
    fun i() = Icons.Filled.Close
}
