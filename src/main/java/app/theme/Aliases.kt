// The theme as some decompiled files import it, from package app.theme; it is the one in package
// theme.
package app.theme

typealias AppFonts = theme.AppFonts

typealias OtpColors = theme.OtpColors

val TextColor get() = theme.TextColor

val PrimaryColor get() = theme.PrimaryColor

val AppTypography get() = theme.AppTypography

val DividerColor get() = theme.DividerColor

val Typography get() = theme.AppTypography
