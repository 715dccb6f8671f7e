// The theme as some decompiled files import it, from package m7; it is the one in package theme.
package m7

import androidx.compose.runtime.Composable

typealias AppFonts = theme.AppFonts

@Composable
fun ScreenScaffold(content: @Composable () -> Unit) = theme.ScreenScaffold(content)
