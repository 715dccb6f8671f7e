// The theme as some decompiled files import it, from package app.ui.theme; it is the one in
// package theme.
package app.ui.theme

typealias OtpColors = theme.OtpColors
