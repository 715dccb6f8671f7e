// The theme as some decompiled files import it, from package app.ui.theme; it is the one in
// package theme.
package app.ui.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

typealias OtpColors = theme.OtpColors

typealias AppFonts = theme.AppFonts

val AppTypography: Typography get() = theme.AppTypography

val Typography: Typography get() = theme.AppTypography

val DescriptionTextColor get() = theme.DescriptionTextColor

val ErrorButtonColor get() = theme.ErrorButtonColor

val ErrorTextColor get() = theme.ErrorTextColor

val SuccessButtonColor get() = theme.SuccessButtonColor

val SuccessTextColor get() = theme.SuccessTextColor

@Composable
fun AppTheme(content: @Composable () -> Unit) = theme.AppTheme(content)

val LocalColors get() = theme.LocalColors
