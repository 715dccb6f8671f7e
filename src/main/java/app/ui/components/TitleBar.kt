/*
 * A plain top bar with a title and a back arrow and no actions; ChangePasswordTopBar draws its bar
 * with it.
 */
package app.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/** A screen's title bar with a back arrow. */
@Composable
fun TitleBar(title: String, onBackClick: () -> Unit) {
    // The background is the theme's background color rather than TopAppBar's default, the same
    // color the other bars here use.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onBackClick) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
        },
        backgroundColor = MaterialTheme.colors.background,
    )
}
