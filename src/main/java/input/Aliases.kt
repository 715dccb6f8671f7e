// Name the decompiled files use for Compose's TextFieldValue.
package input

typealias w_2 = androidx.compose.ui.text.input.TextFieldValue
