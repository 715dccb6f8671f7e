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
        passSplash()
        field("Enter rocket number").performTextInput("01711000001")
        field("Password").performTextInput("secret1")
        rule.onNodeWithText("Login").performClick()
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Notification").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Notification").assertExists()
        rule.onNodeWithText("No notification found").assertExists()
        rule.onNodeWithText("Clear all").performClick()
        rule.onNodeWithText("No notification found").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("Available point 200").assertExists()
    }
}
