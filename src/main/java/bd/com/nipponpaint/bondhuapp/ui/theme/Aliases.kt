// The theme as some decompiled files import it, from the app's ui.theme package; it is the one in
// package theme.
package bd.com.nipponpaint.bondhuapp.ui.theme

import androidx.compose.runtime.Composable

typealias OtpColors = theme.OtpColors

typealias AppFonts = theme.AppFonts

@Composable
fun AppTheme(content: @Composable () -> Unit) = theme.AppTheme(content)
