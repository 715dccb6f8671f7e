// Compose UI's layout node interface (its companion, constructor and property setters) under the
// names the profile form's compiled code uses; internal, as the interface is.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package j2

import androidx.compose.ui.node.ComposeUiNode

internal object a_2 {
    /**
     * Internal, because ComposeUiNode is internal to Compose UI and is reached only through the
     * suppressions above.
     */
    val c_5 = ComposeUiNode.Companion

    object a_3 {
        /**
         * Constructor creates a new layout node; the four setters after it fit the setter
         * parameters of e3 a_2.
         */
        val b_4 = ComposeUiNode.Constructor
        val d_4 = ComposeUiNode.SetDensity
        val e_4 = ComposeUiNode.SetMeasurePolicy
        val f = ComposeUiNode.SetLayoutDirection
        val g = ComposeUiNode.SetViewConfiguration
    }
}
