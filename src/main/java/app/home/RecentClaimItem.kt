/*
 * Draws one full-width text row, 48 dp tall, that reports its title when tapped.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppFonts

/**
 * One row of the dealer's recent claim list; with no title it is an empty placeholder row.
 */
@Composable
fun RecentClaimItem(title: String? = null, onItemClicked: (String) -> Unit) {
    // clickable comes before padding, so the whole row, padding included, takes the tap; a null
    // title is shown and reported as an empty string.
    Text(
        text = title.orEmpty(),
        modifier = Modifier.fillMaxWidth().height(48.dp).clickable { onItemClicked(title.orEmpty()) }.padding(12.dp),
        style = AppFonts.typography.body2,
    )
}
