// The composition locals of density, layout direction and view configuration under the names the
// profile form's compiled code uses.
package androidx.compose.ui.platform

/**
 * Each field is the same CompositionLocal object, so reading it gives the same value.
 */
object s0_2 {
    val e_4 = LocalDensity
    val k_3 = LocalLayoutDirection
    val o_3 = LocalViewConfiguration
}
