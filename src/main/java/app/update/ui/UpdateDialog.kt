package app.update.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * Displays a Material3 Dialog prompting users to update the application to the latest version.
 * Provides a link to open the Google Play Store.
 */
@Composable
fun showUpdateDialog(setShowDialog: (Boolean) -> Unit) {
    val context = LocalContext.current

    // Dismissing only hides the dialog through setShowDialog(false).
    val onDismiss: () -> Unit = {
        setShowDialog.invoke(false)
    }

    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surface
        ) {
            // The context is passed on so the button can start the store intent.
            UpdateDialogContent(context, setShowDialog)
        }
    }
}
