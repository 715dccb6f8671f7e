/*
 * Tests the four-box OTP screen by setting it directly as the start route of the app's navigation
 * graph once the splash has passed. It checks that typing a digit moves focus to the next box, and
 * that only a complete code reaches the dashboard.
 */
package bd.com.nipponpaint.bondhuapp.password

import androidx.activity.compose.setContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.navigation.routes.OtpTopupDestination
import bd.com.nipponpaint.bondhuapp.AppTest
import com.ramcosta.composedestinations.DestinationsNavHost
import graphs.NavigationGraphs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.ScreenScaffold

@RunWith(RobolectricTestRunner::class)
class OtpTopupTest : AppTest() {

    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun theBoxesAdvanceAndAWholeCodeOpensTheDashboard() {
        passSplash()
        // Nothing in the app opens this screen: show it in the app's navigation graph.
        rule.runOnUiThread {
            // setContent replaces the activity's content, so the only navigation host left running
            // is this one.
            rule.activity.setContent {
                ScreenScaffold { DestinationsNavHost(navGraph = NavigationGraphs.root, startRoute = OtpTopupDestination) }
            }
        }
        // The indexes assume the OTP boxes are the only editable nodes on screen, in left-to-right
        // order.
        val boxes = rule.onAllNodes(hasSetTextAction())
        boxes[0].performTextInput("1")
        // Focus moves on after each digit, so the next box takes input without a tap.
        boxes[1].assertIsFocused()
        boxes[1].performTextInput("2")
        boxes[2].assertIsFocused()
        // Half a code does not pass.
        rule.onNodeWithText("Verify").performClick()
        idle()
        // Explore service is a dashboard text, so its absence shows the partial code was refused.
        rule.onNodeWithText("Explore service").assertDoesNotExist()
        boxes[2].performTextInput("3")
        boxes[3].performTextInput("4")
        rule.onNodeWithText("Verify").performClick()
        idle()
        // With all four digits entered, the same Verify click opens the dashboard.
        rule.onNodeWithText("Explore service").assertExists()
    }
}
