/*
 * Checks a painter's redemption history screen: the loyalty list with its total, the token list
 * with its taka total, and a date filter set through the platform DatePickerDialog. All expected
 * values come from StubServer's default data, so these assertions change whenever that data
 * changes.
 */
package bd.com.nipponpaint.bondhuapp.history

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import bd.com.nipponpaint.bondhuapp.AppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HistoryTest : AppTest() {

    /**
     * Every test starts from a fresh login, because each test gets a new app and server.
     */
    private fun openHistory() {
        logIn("01711000001", "secret1")
        rule.onNodeWithText("History").performClick()
        idle()
    }

    private fun showTokens() {
        rule.onNodeWithText("Token history").performClick()
        idle()
    }

    @Test
    fun theHistoryShowsEveryRedemptionWithItsTotals() {
        openHistory()
        // The total of all loyalty rows in the default data.
        rule.onNodeWithText("200").assertExists()
        rule.onNodeWithText("SL: 1 - Weathercoat - 4 L").assertExists()
        rule.onNodeWithText("SL: 3 - Vinilex - 18 L").assertExists()
        rule.onNodeWithText("03 Dec, 2026").assertExists()
        // The token tab has its own total, shown with the taka sign.
        showTokens()
        rule.onNodeWithText("৳ 75.5").assertExists()
        rule.onNodeWithText("SL: 4 - Vinilex - 18 L").assertExists()
    }

    @Test
    fun aDateFilterShowsThatDayAndItsChipClearsIt() {
        openHistory()
        // The calendar: the top bar's one icon without a label.
        rule.onNode(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePickerDialog months are zero-based, so 11 picks the twelfth month.
            updateDate(2026, 11, 1)
            // Clicking the positive button calls the date-set listener that the screen installed.
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        // The day's total, and its one loyalty row.
        rule.onAllNodesWithText("120").assertCountEquals(2)
        // The filter hides rows from other days.
        rule.onNodeWithText("SL: 3 - Vinilex - 18 L").assertDoesNotExist()
        showTokens()
        // The token total also drops to that day's amount, so the filter applies to both tabs.
        rule.onNodeWithText("৳ 50.0").assertExists()

        // The active filter shows as a chip labelled with the ISO date, and clicking the chip
        // removes the filter.
        rule.onNodeWithText("2026-12-01").performClick()
        idle()
        // The unfiltered token total comes back.
        rule.onNodeWithText("৳ 75.5").assertExists()
        rule.onNodeWithText("2026-12-01").assertDoesNotExist()
    }
}
