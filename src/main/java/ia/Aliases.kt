// Name under which the semantics copy packs two floats into an Offset's Long (`ac_2.g(x, y)`).
package ia

object ac_2 {
    fun g(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
