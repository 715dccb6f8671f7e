/*
 * Draws one selectable dealer row for a lazy list: a radio button and a label showing the dealer's
 * name and code, then a spacer and a divider. The row counts as chosen when the dealer's id equals
 * selection.value, so selection holds a dealer id rather than a list index. Tapping either the
 * button or the label reports the dealer through onSelect, and the class itself never writes
 * selection.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.TextColor
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Dealer

class DealerItem(
    private val dealers: List<Dealer>,
    private val selection: MutableState<Int>,
    private val onSelect: (Dealer) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside dealers.
        val dealer = dealers[index]
        Row(
            modifier = Modifier.padding(7.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // A null id never matches, so a dealer without an id never shows as checked. For
            // example, when selection.value is 12, only the dealer whose id is 12 is checked.
            RadioButton(
                selected = dealer.id != null && dealer.id == selection.value,
                onClick = { onSelect(dealer) },
                colors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colors.primary),
            )
            Spacer(modifier = Modifier.width(7.dp))
            // The label uses the same id match as the radio button to brighten the chosen dealer's
            // text.
            Text(
                text = "${dealer.name} (ID: ${dealer.code})",
                modifier = Modifier
                    .weight(1f)
                    .selectable(
                        selected = dealer.id != null && dealer.id == selection.value,
                        onClick = { onSelect(dealer) },
                    ),
                color = if (dealer.id == selection.value) MaterialTheme.colors.onBackground else TextColor,
                fontSize = 12.sp,
            )
        }
        Spacer(modifier = Modifier.height(7.dp))
        Divider()
    }
}
