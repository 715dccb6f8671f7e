// A text style of one colour (a packed Long), under the name the profile form's compiled code calls.
package p2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object x_2 {
    val d = TextStyle.Companion

    /**
     * Builds a TextStyle from the colour alone, treating the Long as Color's packed bits; every
     * other field keeps TextStyle's default.
     */
    operator fun invoke(
        color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, letterSpacing: Long,
        fontFamily: Any?, fontFeatures: Any?, lineHeight: Long, defaults: Int,
    ) = TextStyle(color = Color(color.toULong()))
}
