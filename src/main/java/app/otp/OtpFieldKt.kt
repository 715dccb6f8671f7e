/*
 * Builds a row of codeLength masked, numeric, one-character boxes backed by one remembered list of
 * entered characters and one FocusRequester per box. Each box reads the list entry at its own
 * index, and its change handler edits that shared list. Clearing a box removes its entry and moves
 * focus back, typing into a filled box replaces the entry, and typing into an empty box appends a
 * new entry and moves focus forward. When the appended entry belongs to the last box, the joined
 * list is passed to onCodeChange.
 */
package app.otp

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Shows codeLength single-digit boxes, each holding at most one character, and reports the joined
 * digits once the last box is filled.
 */
@Composable
fun digitInput(modifier: Modifier = Modifier, codeLength: Int, onCodeChange: (String) -> Unit) {
        // Box index equals list index, so entries are only appended at the end or replaced or
        // removed in place.
        val digits = remember { mutableStateOf(emptyList<Char>()) }
        // The requester list is created once, with the codeLength seen on first composition.
        val focusRequesters = remember {
            val focusRequesters = ArrayList<FocusRequester>()
            for (index in 0 until codeLength) {
                focusRequesters.add(FocusRequester())
            }
            focusRequesters
        }
        Row(modifier.height(50.dp), verticalAlignment = Alignment.CenterVertically) {
        for (index in 0 until codeLength) {
            val fieldModifier = Modifier.width(50.dp).height(50.dp)
            val focusRequester = focusRequesters[index]
            val fieldTextStyle = MaterialTheme.typography.body2.copy(textAlign = TextAlign.Center)
            val character = digits.value.getOrNull(index)
            // A stored non-digit, such as the space kept for an empty input, stays in the list but
            // shows as an empty box.
            val value = if (character == null || !character.isDigit()) "" else character.toString()

            // The handler is an anonymous Function1 object, so each return below leaves only
            // invoke.
            OutlinedTextField(value, object : Function1<String, Unit> {
                override fun invoke(value: String) {
                    // Input is taken only when this box has the focus.
                    if (focusRequesters[index].freeFocus()) {
                            val entries = digits.value.toMutableList()
                            if (value == "") {
                                // Removing an entry shifts every later entry down one index. For
                                // index 0, getOrNull(-1) yields null and focus stays put.
                                if (entries.size > index) {
                                    entries.removeAt(index)
                                    digits.value = entries
                                    focusRequesters.getOrNull(index - 1)?.requestFocus()
                                    return
                                }
                                return
                            }

                            // This box already has an entry, so it is replaced and focus stays.
                            // Only the first typed character is kept, e.g. "57" stores '5'.
                            if (digits.value.size > index) {
                                // An empty first character is stored as a space.
                                val ch = value.firstOrNull() ?: ' '
                                entries[index] = ch
                                digits.value = entries
                                return
                            }

                            // A new digit is appended and focus moves on. With no following box,
                            // onCodeChange receives every digit, e.g. "1234" for codeLength 4.
                            val ch = value.firstOrNull() ?: ' '
                            entries.add(ch)
                            digits.value = entries
                            // requestFocus returns Unit, so next is null only when no box follows
                            // this one.
                            val next = focusRequesters.getOrNull(index + 1)?.let { it.requestFocus() }
                            if (next == null) {
                                onCodeChange(digits.value.joinToString(""))
                                return
                            }
                            return
                    }
                }
            }, fieldModifier.focusRequester(focusRequester), textStyle = fieldTextStyle,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                singleLine = true)
            // A gap follows every box, the last one included.
            Spacer(Modifier.width(15.dp))
        }
        }
}
