// The decompiled name of compose-destinations' marker for a null value in a route.
package ud

import com.ramcosta.composedestinations.navargs.primitives.DECODED_NULL

object a_2 {
    const val a = DECODED_NULL
}
