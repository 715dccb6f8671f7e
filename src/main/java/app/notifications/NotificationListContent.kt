package app.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppFonts
import theme.OtpColors
import bd.com.nipponpaint.bondhuapp.R

/**
 * Composable function to display the content of the notification list.
 * If the list is empty, it displays a message indicating no notifications are found.
 * Otherwise, it displays a LazyColumn with the list of notification items.
 *
 * @param items The list of notification items.
 */
@Composable
internal fun ColumnScope.NotificationListContent(items: List<String>) {
    // An empty list shows this placeholder in place of an empty LazyColumn, so the area below the
    // top bar is never left blank.
    if (items.isEmpty()) {
        // fillMaxSize with Center arrangement centres the placeholder in all of the space the
        // enclosing Column gives, 20dp in from each edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_notificaiton_not_found),
                contentDescription = "",
                modifier = Modifier.size(128.dp)
            )
            // Spacing is 18dp between the image and the heading, and 4dp between the heading and
            // the description.
            Spacer(modifier = Modifier.height(18.dp))
            // Display a message indicating no notifications found
            Text(text = stringResource(id = R.string.no_notification_found), modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colors.onBackground, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, style = AppFonts.typography.h1)
            Spacer(modifier = Modifier.height(4.dp))
            // Display a message describing the purpose of the notifications screen
            Text(text = stringResource(id = R.string.notifications_description), modifier = Modifier.fillMaxWidth(), color = OtpColors.secondaryText, textAlign = TextAlign.Center, style = AppFonts.typography.caption)
        }
    } else {
        // Display a LazyColumn with the notification items
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Rows are created only as they scroll into view. They are identified by position,
            // since no key is supplied.
            notificationLazyContent(items)
        }
    }
}
