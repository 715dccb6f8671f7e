/*
 * Draws one notification as a fixed-height tappable row: an unread icon on the left, then a column
 * holding the title and a smaller secondary line of text. When no title is given, a string
 * resource is shown instead, but the callback still receives the raw title, which may be null.
 */
package app.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppFonts
import theme.OtpColors
import bd.com.nipponpaint.bondhuapp.R

/**
 * Composable function to display a notification item.
 * @param title The title of the notification.
 * @param onItemClicked Callback function to handle item click event.
 */
@Composable
fun NotificationItem(title: String? = null, onItemClicked: (String?) -> Unit) {
    // The background comes before the padding, so its color fills the full 85dp. The padding
    // leaves 85 - 2×18 = 49dp of height for content, which fits the 40dp icon. Because clickable
    // is applied after the padding, only that inner area reacts to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(85.dp)
            .background(MaterialTheme.colors.background)
            .padding(vertical = 18.dp, horizontal = 15.dp)
            .clickable { onItemClicked(title) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Image of the notification item
        Image(
            painter = painterResource(id = R.drawable.ic_notification_unread),
            contentDescription = "",
            modifier = Modifier.size(40.dp)
        )
        // Keeps a 10dp gap between the icon and the text column.
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) gives the column all the row width left after the 40dp icon and the 10dp gap.
        // fillMaxHeight stretches it over the 49dp inner height, so Arrangement.Center can center
        // both texts vertically. The title is limited to two lines.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            // Title of the notification item
            Text(text = title ?: stringResource(id = R.string.notification_item), modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colors.onBackground, textAlign = TextAlign.Start, maxLines = 2, style = AppFonts.typography.caption)
            // Date associated with the notification item
            Text(text = "20 Jun, 2020", modifier = Modifier.fillMaxWidth(), color = OtpColors.secondaryText, fontSize = 12.sp, textAlign = TextAlign.Start)
        }
    }
}
