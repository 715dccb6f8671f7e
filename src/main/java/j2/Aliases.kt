// Name the decompiled files use for Compose's layout node (a library-internal class). NodeZComparator
// reads only its z order, `t`, so that is all this holds.
package j2

/**
 * Holds only the one read-only Float that its readers compare.
 */
interface l_2 {
    val t: Float
}
