/*
 * Preview wrapper that renders ClaimScreen with the given navigation controller.
 */
package app.zenleto.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
private fun ClaimScreenPreview(navController: NavController) {
    ClaimScreen(navController)
}
