// The theme as some decompiled files import it, from package app.ui.theme; it is the one in
// package theme.
package app.ui.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

typealias OtpColors = theme.OtpColors

typealias AppFonts = theme.AppFonts

val AppTypography: Typography get() = theme.AppTypography

@Composable
fun AppTheme(content: @Composable () -> Unit) = theme.AppTheme(content)
