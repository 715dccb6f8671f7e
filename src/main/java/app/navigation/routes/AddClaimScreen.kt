package app.navigation.routes

import androidx.compose.runtime.Composable

import zenleto.ui.AddClaimScreenContent

object AddClaimScreen : ScreenDestination {
    override val baseRoute: String = "add_claim_screen"

    /**
     * The route equals baseRoute because this screen takes no arguments, matching the empty list
     * below.
     */
    override val route: String = baseRoute

    override val arguments: List<q4.d_2> = emptyList()

    @Composable
    override fun xd.a_2<Unit>.Content(
        dependenciesContainerBuilder: @Composable vd.a_2<Unit>.() -> Unit
    ) {
        val navController = b()
        AddClaimScreenContent(navController)
    }
}
