// Material's colours, text field, button and icon under the names the profile form's compiled code
// calls with its composer; colours come as packed Longs, and a default mask marks the arguments
// left at their defaults.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package y0

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Colors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import d1.withComposer

object n_2 {
    /**
     * This is Material's LocalColors from the import, not theme.LocalColors.
     */
    val a_5 = LocalColors
}

object k5_2 {
    /**
     * Returns the object itself, so k5_2.a.c(...) and k5_2.c(...) are one call.
     */
    val a get() = this

    /** Outlined field colours: a zero colour keeps Material's default. */
    fun c(
        textColor: Long, disabledText: Long, focusedBorder: Long, disabledBorder: Long, disabledLabel: Long,
        background: Long, composer: Composer, changed: Int,
    ): TextFieldColors = withComposer(composer) {
        // Material's disabled look: onSurface at the disabled content alpha, read from the current
        // theme.
        val disabled = MaterialTheme.colors.onSurface.copy(ContentAlpha.disabled)
        // Only the disabled text and label colours have the zero check. For example, disabledText
        // 0 gives the faded onSurface above. The border Longs are always converted, and textColor
        // and background are not passed on.
        TextFieldDefaults.outlinedTextFieldColors(
            disabledTextColor = if (disabledText == 0L) disabled else Color(disabledText.toULong()),
            focusedBorderColor = Color(focusedBorder.toULong()),
            disabledBorderColor = Color(disabledBorder.toULong()),
            disabledLabelColor = if (disabledLabel == 0L) disabled else Color(disabledLabel.toULong()),
        )
    }
}

object h_2 {
    object a {
        /**
         * Only the background reaches buttonColors; the content and disabled colours stay at
         * Material's defaults.
         */
        fun a(background: Long, composer: Composer, changed: Int, defaults: Int): ButtonColors =
            withComposer(composer) { ButtonDefaults.buttonColors(backgroundColor = Color(background.toULong())) }
    }
}

object l_2 {
    fun a(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, interactionSource: Any?, elevation: Any?, shape: Any?,
        border: Any?, colors: ButtonColors, contentPadding: Any?, content: Function3<Any?, Composer, Int, Unit>,
        composer: Composer, changed: Int, defaults: Int,
    ) = withComposer(composer) {
        // Only onClick, modifier, enabled and colors reach Button. content gets the button's
        // RowScope, the current composer and 0 for its changed bits.
        Button(onClick, modifier, enabled, colors = colors) { content(this, currentComposer, 0) }
    }
}

object o1_2 {
    /**
     * tint is not passed on, so Icon draws in its default tint.
     */
    fun b(icon: ImageVector, description: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        withComposer(composer) { Icon(icon, description, modifier) }
}

object y2_2 {
    /** Material's OutlinedTextField; bit 3 of [defaults] set leaves it enabled. */
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Function2<Composer, Int, Unit>?, placeholder: Any?, leadingIcon: Any?,
        trailingIcon: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, interactionSource: Any?, shape: Any?,
        colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = withComposer(composer) {
        // Infix and binds tighter than != and ||, so the enabled argument is enabled || (defaults
        // and 8) != 0. With defaults 12 that gives 8 and the field is enabled; with defaults 4 it
        // gives 0 and enabled stands as passed. A null textStyle falls back to the current text
        // style and a null colors to the outlined defaults. Placeholder, icons, keyboard options,
        // singleLine and shape are not passed on.
        OutlinedTextField(
            value, onValueChange, modifier, enabled || defaults and 8 != 0, readOnly, textStyle ?: LocalTextStyle.current,
            label = label?.let { { it(currentComposer, 0) } }, isError = isError, maxLines = maxLines,
            colors = colors ?: TextFieldDefaults.outlinedTextFieldColors(),
        )
    }
}
