// The decompiled names (package a1) of Material icon getters that some files call.
package a1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close

object e_2 {
    fun i() = Icons.Filled.Close
}

object a_2 {
    fun a() = Icons.Filled.Add
}
