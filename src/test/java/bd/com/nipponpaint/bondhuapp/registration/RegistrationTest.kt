/*
 * Walks painter registration through the UI: the rocket number and its OTP, then the form, both
 * NID photos, the review and the new password. It then checks what the backend's users array
 * holds. openRegistrationForm reads the OTP the backend issued last, so it has to run right after
 * the number is submitted. fillForm must follow it, choosing from dropdowns and the platform date
 * picker. The other tests cover the form's validation errors and the gallery, front-camera and
 * cancelled-capture paths of the NID step.
 */
package bd.com.nipponpaint.bondhuapp.registration

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import bd.com.nipponpaint.bondhuapp.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegistrationTest : AppTest() {

    @Before
    fun camera() = useCamera()

    /** "Get registered", the new rocket number and its OTP: the registration form opens. */
    private fun openRegistrationForm(rocketNo: String) {
        passSplash()
        rule.onNodeWithText("Get registered", substring = true).performClick()
        idle()
        field("Enter rocket number").performTextInput(rocketNo)
        rule.onNodeWithText("Proceed").performClick()
        idle()
        // The OTP is the last value in the server's OTP map. This relies on the map's iteration
        // order putting the request for the number just entered last.
        field("OTP").performTextInput(server.server.otps.values.last()["otp"].asString)
        rule.onNodeWithText("Proceed").performClick()
        idle()
    }

    /** A painter's form: [name], a linked dealer, Dhaka/Gazipur, born 7 March 1992; then Continue. */
    private fun fillForm(name: String) {
        field("Name").performTextInput(name)
        rule.onNodeWithText("Linked dealer code").performClick()
        rule.onNodeWithText("Rahman Paint House (ID: D-1001)").performClick()
        idle()
        rule.onNodeWithText("Division").performClick()
        rule.onNodeWithText("Dhaka").performClick()
        rule.onNodeWithText("District").performClick()
        rule.onNodeWithText("Gazipur").performClick()
        rule.onNodeWithText("Date of birth").performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(1992, 2, 7)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        rule.onNodeWithText("Continue").performClick()
        idle()
    }

    @Test
    fun aPainterRegistersEndToEnd() {
        openRegistrationForm("01911000003")
        fillForm("Karim Painter")
        rule.onNodeWithText("Upload NID").assertExists()
        // Each side opens the camera, takes a photo and waits for the upload screen to come back
        // before the next side starts.
        for (side in listOf("Tap to capture the front of your NID", "Tap to capture the back of your NID")) {
            rule.onNodeWithText(side).performClick()
            idle()
            rule.onNodeWithContentDescription("Take photo").performClick()
            awaitText("Upload NID")
        }
        // Submit may lie below the visible part of the screen, so it is scrolled to before the
        // click.
        rule.onNodeWithText("Submit").performScrollTo().performClick()
        idle()
        // The review screen echoes the entered name and district before the final submit.
        rule.onNodeWithText("Karim Painter").assertExists()
        rule.onNodeWithText("Gazipur").assertExists()
        rule.onNodeWithText("Submit now").performScrollTo().performClick()
        idle()

        awaitText("New password")
        // The new user is found in the backend's users array by rocket number. first() throws if
        // no such user reached the server.
        val user = server.server.data["users"].asJsonArray.map { it.asJsonObject }.first { it["rocket_no"].asString == "01911000003" }
        assertEquals("Karim Painter", user["name"].asString)
        assertEquals("painter", user["role"].asString)
        assertEquals("1992-03-07", user["date_of_birth"].asString)
        // Only the stored byte counts of the two NID images are checked, and each must be
        // positive.
        assertTrue(user["nid_front_image_bytes"].asInt > 0 && user["nid_back_image_bytes"].asInt > 0)
        field("New password").performTextInput("karim123")
        field("Retype password").performTextInput("karim123")
        rule.onNodeWithText("Confirm").performClick()
        idle()
        // user is the JsonObject read before the password step, so this passes only if the server
        // writes the password into that same object rather than replacing it.
        assertEquals("karim123", user["password"].asString)
    }

    @Test
    fun anEmptyFormShowsItsErrorsAndStays() {
        openRegistrationForm("01911000004")
        // "Abu" has three letters, one short of the four the name rule asks for. No dealer or date
        // is chosen, so three errors are expected.
        field("Name").performTextInput("Abu")
        rule.onNodeWithText("Continue").performScrollTo().performClick()
        idle()
        rule.onNodeWithText("Enter a valid name (at least 4 letters)").assertExists()
        rule.onNodeWithText("Select a valid dealer code").assertExists()
        // The date error sits lower in the form, so it is scrolled into view before the check.
        rule.onNodeWithText("Select a valid date").performScrollTo().assertExists()
        // The form stays open, and the NID step is never reached.
        rule.onNodeWithText("Upload NID").assertDoesNotExist()
    }

    @Test
    fun theGalleryAndTheFrontCameraWorkAndAMissingSideStopsTheSubmit() {
        openRegistrationForm("01911000005")
        fillForm("Salma Akter")

        // The gallery asks the system picker for an image. (Decoding the picked picture needs
        // Robolectric's native graphics, which Arm lacks, so the pick itself is not played here.)
        rule.onNodeWithText("Tap to capture the front of your NID").performClick()
        idle()
        rule.onNodeWithContentDescription("Gallery").performClick()
        // Robolectric records the started activity instead of launching a picker. Only the
        // intent's action and MIME type are checked.
        val pick = shadowOf(rule.activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", pick.action to pick.type)
        // A photo from the front camera, saved mirrored.
        rule.onNodeWithContentDescription("Switch camera").performClick()
        rule.onNodeWithContentDescription("Take photo").performClick()
        awaitText("Upload NID")
        // Once the front photo is kept, its capture placeholder is gone.
        rule.onNodeWithText("Tap to capture the front of your NID").assertDoesNotExist()

        // The camera closed without a picture leaves the back side empty.
        rule.onNodeWithText("Tap to capture the back of your NID").performClick()
        idle()
        rule.onNodeWithContentDescription("Take photo").assertExists()
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        idle()
        rule.onNodeWithText("Tap to capture the back of your NID").assertExists()
        rule.onNodeWithText("Submit").performScrollTo().performClick()
        idle()
        // The missing back side is reported as a toast, and the review screen never opens.
        assertEquals("Please capture both sides of your NID", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("Submit now").assertDoesNotExist()
    }
}
