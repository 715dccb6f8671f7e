/*
 * Drives the loyalty claim flow end to end against StubServer: a painter files a claim, a dealer
 * decides on two claims, and an approved claim raises the painter's points. Assertions check both
 * what the screen shows and the claims array in the server's JSON data. claims() reads that array
 * live, so each test sees the server state its own taps produced.
 */
package bd.com.nipponpaint.bondhuapp.claims

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import bd.com.nipponpaint.bondhuapp.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ClaimTest : AppTest() {

    /**
     * Returns the live JSON objects of the server's claims array, so changing them changes the
     * server's data, which the points test relies on.
     */
    private fun claims() = server.server.data["claims"].asJsonArray.map { it.asJsonObject }

    /** The SKU sheet's count buttons in [product]'s row, left to right: − and + (only + at 0). */
    private fun countButtons(product: String): List<Int> {
        // The sheet's row (the form lists the chosen products too, above it).
        val row = rule.onAllNodesWithText(product).fetchSemanticsNodes().maxBy { it.boundsInRoot.top }.boundsInRoot
        // The count buttons have an empty content description and sit under a node with collection
        // info, which limits the match to list rows.
        val buttons = rule.onAllNodes(hasContentDescription("") and hasClickAction() and
            hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsProperties.CollectionInfo))).fetchSemanticsNodes()
        // A button belongs to the row when its vertical centre falls inside the row's bounds; for
        // example, a row spanning 400 to 460 takes a button centred at 430 but not one at 470.
        // Sorting by left edge puts − before +.
        return buttons.filter { it.boundsInRoot.center.y in row.top..row.bottom }.sortedBy { it.boundsInRoot.left }.map { it.id }
    }

    private fun tap(nodeId: Int) {
        // The node is matched by the semantics id that countButtons just read, and idle then lets
        // the new count reach the screen.
        rule.onNode(SemanticsMatcher("node $nodeId") { it.id == nodeId }).performClick()
        idle()
    }

    @Test
    fun aPainterAddsAClaimWithTwoSkusToADealer() {
        // Logs in as the painter from the server's default data.
        logIn("01711000001", "secret1")
        rule.onNodeWithContentDescription("Loyalty claim list").performClick()
        idle()
        // substring = true because the painter's name appears inside a longer row text.
        rule.onNodeWithText("Abdul Painter", substring = true).assertExists()
        // The add button, the list's one control without a label.
        rule.onNode(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).performClick()
        idle()
        rule.onNodeWithText("Linked dealer code").performClick()
        idle()
        rule.onNodeWithText("Rahman Paint House (ID: D-1001)").performClick()
        idle()
        // Picking the dealer fills the dealer code field with that dealer's ID.
        rule.onNode(hasText("D-1001")).assertExists()

        rule.onNodeWithText("Add SKU").performClick()
        idle()
        // Weathercoat: +, +, − (one, 10 points); Vinilex: + (one, 5 points).
        tap(countButtons("Weathercoat").last())
        // The buttons are looked up again for every tap because the row gains its − button once
        // the count leaves zero.
        tap(countButtons("Weathercoat").last())
        // first is − here, so the count goes 0, 1, 2, then back to 1.
        tap(countButtons("Weathercoat").first())
        tap(countButtons("Vinilex").last())
        rule.onNodeWithText("2 SKU selected").assertExists()
        // performSemanticsAction runs the node's click action directly rather than a touch gesture
        // on its bounds.
        rule.onNodeWithText("Confirm").performSemanticsAction(SemanticsActions.OnClick)
        idle()
        rule.onNodeWithText("Submit").performClick()
        idle()

        assertEquals("Your claim has been sent to Rahman Dealer.", ShadowToast.getTextOfLatestToast())
        val claim = claims().last()
        // The 15 points are one Weathercoat at 10 plus one Vinilex at 5; the two ids are the
        // painter's and the dealer's in the server data, and a new claim starts as PENDING.
        assertEquals(listOf(1, 2, "PENDING", 15), listOf(claim["painter_id"].asInt, claim["dealer_id"].asInt, claim["status"].asString, claim["total_points"].asInt))
        // The painter's name now appears on two claim rows, the existing one and the one just
        // sent.
        rule.onAllNodesWithText("Abdul Painter", substring = true).fetchSemanticsNodes().size.let { assertEquals(2, it) }
    }

    @Test
    fun aDealerApprovesOneClaimAndRejectsAnother() {
        // Before login, adds a deep copy of the first claim with a new id and 20 points, so the
        // dealer sees two claims and the original object is left unchanged.
        server.server.data["claims"].asJsonArray.add(claims().first().deepCopy().apply { addProperty("id", 2); addProperty("total_points", 20) })
        logIn("01811000002", "secret2")
        rule.onNodeWithText("Claim").performClick()
        idle()
        // Both claims show Accept before either one is handled.
        rule.onAllNodesWithText("Accept").fetchSemanticsNodes().size.let { assertEquals(2, it) }
        rule.onAllNodesWithText("Accept")[0].performClick()
        idle()
        // After the first claim is accepted only one Reject button remains, which onNodeWithText
        // needs because it requires a single match.
        rule.onNodeWithText("Reject").performClick()
        idle()
        // The order follows the server array: the first claim was approved and the copied one
        // rejected.
        assertEquals(listOf("APPROVED", "REJECTED"), claims().map { it["status"].asString })
        rule.onNodeWithText("Accepted").assertExists()
        rule.onNodeWithText("Rejected").assertExists()
    }

    @Test
    fun thePaintersPointsAndClaimHistoryShowAnApprovedClaim() {
        // Changing the status in the live data before login means the server treats the claim as
        // approved from the start; the dashboard then reads 230 instead of the 200 that LoginTest
        // sees with unchanged data.
        claims().first().addProperty("status", "APPROVED")
        logIn("01711000001", "secret1")
        rule.onNodeWithText("Available point 230").assertExists()
        rule.onNodeWithContentDescription("Available points").performClick()
        idle()
        // The points screen shows the plain number without the label.
        rule.onNodeWithText("230").assertExists()
        rule.onNodeWithText("1 point = 1 taka").assertExists()
        rule.onNodeWithContentDescription("Claim history").performClick()
        idle()
        rule.onNodeWithText("Claim to Rahman Dealer").assertExists()
        rule.onNodeWithText("APPROVED").assertExists()
        rule.onNodeWithText("10 Dec, 2026").assertExists()
    }
}
