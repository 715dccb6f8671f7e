/*
 * Lays out the claim screen body: a top bar and a points summary inside a Scaffold, plus a
 * completion dialog shown only while the shared showDialog flag is true.
 */
package app.zenleto.ui

import android.content.Context
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController

@Composable
fun ClaimContent(
    showDialog: MutableState<Boolean>,
    onBack: NavController?,
    context: Context,
    points: Int
) {
    if (showDialog.value) {
        // Dismissing the dialog clears the flag, and the next recomposition removes it.
        Dialog(
            onDismissRequest = { showDialog.value = false }
        ) {
            ClaimDoneContent(onBack)
        }
    }
    Scaffold(
        topBar = {
            ClaimDialogContent(onBack, context)
        },
    ) { PointsSummary(points) }
}
