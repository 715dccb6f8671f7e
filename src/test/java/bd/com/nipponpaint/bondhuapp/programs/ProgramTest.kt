/*
 * Drives the programs screen after logging in as a test user. One test expects exactly two
 * clickable program images and checks that tapping the second opens its details. The other empties
 * the backend's program list and expects the empty-state text.
 */
package bd.com.nipponpaint.bondhuapp.programs

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import bd.com.nipponpaint.bondhuapp.AppTest
import com.google.gson.JsonArray
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgramTest : AppTest() {

    private fun openPrograms() {
        logIn("01711000001", "secret1")
        rule.onNodeWithText("Program details").performClick()
        idle()
    }

    @Test
    fun theListShowsTheProgramsAndATapOpensItsDetails() {
        openPrograms()
        rule.onNodeWithText("Programs").assertExists()
        // Program images are matched as clickable nodes with an empty content description. The
        // count of 2 rests on the program data the backend serves by default.
        val images = rule.onAllNodes(hasContentDescription("") and hasClickAction())
        images.assertCountEquals(2)
        images[1].performClick()
        idle()
        rule.onNodeWithText("PROGRAM DETAILS").assertExists()
    }

    @Test
    fun noProgramsShowTheEmptyState() {
        // This is set before openPrograms so that the screen's first load already finds no
        // programs.
        server.server.data.add("programs", JsonArray())
        openPrograms()
        rule.onNodeWithText("No programs found").assertExists()
    }
}
