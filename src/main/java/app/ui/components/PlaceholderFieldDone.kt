/*
 * Reads the shared search text state while composing, so any edit recomposes it and the hint
 * disappears as soon as the text is non-empty.
 */
package app.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.fillMaxWidth
import theme.AppTypography
import theme.OtpColors

// Shows the placeholder while the search text is empty, then the inner text field.
@Composable
fun PlaceholderFieldDone(
    placeholder: String,
    searchText: MutableState<TextFieldValue>,
    content: @Composable () -> Unit
) {
    // The hint appears only for an empty string; whitespace alone counts as text and hides it.
    if (searchText.value.text.isEmpty()) {
        Text(
            text = placeholder,
            modifier = Modifier.fillMaxWidth(),
            color = OtpColors.unselectedColor,
            textAlign = TextAlign.Start,
            style = AppTypography.caption
        )
    }
    // The content runs in every case after the hint, so their placement relative to each other
    // depends on the caller's surrounding layout.
    content()
}
