package app.notifications

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Composable function to display the user's notifications.
 * @param context The context used for the screen title and item actions.
 * @param navController The controller passed to the top bar's action.
 * @param items The list of notification items.
 */
@Composable
fun NotificationScreen(
    context: Context,
    navController: DestinationsNavigator?,
    items: List<String>
) {
    // Scaffold provides a consistent layout for the screen
    Scaffold(
        topBar = {
            // Top bar with menu items and navigation
            NotificationMenuContent(
                context,
                navController
            )
        },
        content = { paddingValues ->
            // Content of the screen, displaying the list of notifications
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // The Scaffold's paddingValues keep the list clear of the top bar, so without them
                // the first rows would be drawn under it. NotificationListContent is a ColumnScope
                // extension, so it can only be called inside a Column such as this one.
                NotificationListContent(
                    items
                )
            }
        })
}
