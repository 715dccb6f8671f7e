/*
 * Opens the notification screen from a painter's dashboard using StubServer's default data, which
 * holds no notifications. It checks the empty state, checks that Clear all leaves the screen
 * unchanged, then goes back with the back arrow.
 */
package bd.com.nipponpaint.bondhuapp.notifications

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import bd.com.nipponpaint.bondhuapp.AppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationTest : AppTest() {

    @Test
    fun theScreenOpensFromTheDashboardEmptyAndBackReturns() {
        logIn("01711000001", "secret1")
        rule.onNodeWithContentDescription("Notification").performClick()
        idle()
        rule.onNodeWithText("Notification").assertExists()
        rule.onNodeWithText("No notification found").assertExists()
        rule.onNodeWithText("Clear all").performClick()
        rule.onNodeWithText("No notification found").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        idle()
        // The dashboard's points line shows that the back press returned there.
        rule.onNodeWithText("Available point 200").assertExists()
    }
}
