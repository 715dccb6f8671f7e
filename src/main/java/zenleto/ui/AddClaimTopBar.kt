/*
 * A top bar for the add-claim form that passes the navigator, which may be null, unchanged to
 * CloseDialogAction.
 */
package zenleto.ui

import androidx.compose.runtime.Composable
import app.ui.components.TitleBar
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Renders a title bar with a fixed English title; its icon runs CloseDialogAction.
 */
@Composable
fun AddClaimTopBar(
    navigator: DestinationsNavigator?
){
    TitleBar(
        title = "Add Claim",

        onBackClick = CloseDialogAction(navigator)
    )

}
