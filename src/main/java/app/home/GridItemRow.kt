/*
 * Draws one home shortcut: a clickable centred column with the item's icon above its title, then,
 * for every item except the last, a spacer and a thin vertical divider. The click handler is an
 * ItemClickAction holding the list and index, so a tap passes items[index] to onItemClick. The
 * divider sits outside the column, so it is not clickable.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bd.com.nipponpaint.bondhuapp.ui.data.HomeGridItem
import theme.AppFonts
import theme.OtpColors

@Composable
fun GridItemRow(
    items: List<HomeGridItem>,
    onItemClick: (HomeGridItem) -> Unit,
    index: Int,
) {
        val modifier = Modifier
        val clickable = modifier.clickable(onClick = ItemClickAction(onItemClick, items, index))

        // Clickable column: icon, spacer and title
        Column(clickable, horizontalAlignment = Alignment.CenterHorizontally) {
        // index must be within 0..items.lastIndex or this lookup throws; HomeScreen only passes 0
        // until size.
        val painter = painterResource(items[index].imageRes)
        Image(painter, "", modifier.height(35.dp), alignment = Alignment.Center)
        Spacer(modifier.height(10.dp))
        val title = items[index].title
        val textStyle = AppFonts.typography.overline
        val textColor = OtpColors.textColor
        Text(title, modifier.fillMaxWidth(), textColor, textAlign = TextAlign.Center, style = textStyle)
        }

        // Vertical divider between neighbouring items
        if (index != items.lastIndex) {
            // With four items, indices 0 to 2 get this divider and index 3 does not.
            Spacer(modifier.width(15.dp))
            Divider(modifier.height(60.dp).width(0.5.dp), color = MaterialTheme.colors.secondary)
        }
}
