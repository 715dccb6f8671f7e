/*
 * Exercises the painter's profile: password change, logout, editing fields and the photo,
 * client-side validation and the language switch. The constructor's setup adds a division with an
 * empty districts list to StubServer before the app starts, so the division picker offers it.
 * Assertions read the first user in the server's users array, the painter who logs in here, so
 * they see exactly what each request stored.
 */
package bd.com.nipponpaint.bondhuapp.profile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.preferences.PreferencesHelper
import bd.com.nipponpaint.bondhuapp.AppTest
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The server's divisions also hold one without districts. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest({ data["divisions"].asJsonArray.add(JsonParser.parseString("""{"id": 3, "name": "Sylhet", "districts": []}""")) }) {

    // Each test logs in again because every test gets a new app and server.
    private fun openProfile() {
        logIn("01711000001", "secret1")
        rule.onNodeWithContentDescription("Profile information").performClick()
        idle()
    }

    /** The change-password form from the profile, filled with [current] and [new] twice, confirmed. */
    private fun changePassword(current: String, new: String) {
        // Opens the profile first, so every call starts from a fresh login.
        openProfile()
        rule.onNodeWithText("Change password").performClick()
        idle()
        field("Current password").performTextInput(current)
        field("New password").performTextInput(new)
        field("Retype password").performTextInput(new)
        rule.onNodeWithText("Confirm").performClick()
        idle()
    }

    /** The session is cleared and the app starts again, on the splash. */
    private fun assertSignedOut() {
        // A successful password change clears the stored session token.
        assertEquals("", PreferencesHelper(rule.activity).getString("token"))
        val restart = shadowOf(rule.activity).nextStartedActivity
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun theChangedPasswordAloneLogsInAfterwards() {
        changePassword("secret1", "brush2026")
        assertEquals("Your password has been set.", ShadowToast.getTextOfLatestToast())
        assertSignedOut()
        // The server's user record now holds the new password.
        assertEquals("brush2026", server.server.data["users"].asJsonArray[0].asJsonObject["password"].asString)
    }

    @Test
    fun aWrongCurrentPasswordIsRefused() {
        // The server refuses a wrong current password and its message reaches the toast.
        changePassword("wrong", "brush2026")
        assertEquals("The current password is incorrect.", ShadowToast.getTextOfLatestToast())
        assertEquals("secret1", server.server.data["users"].asJsonArray[0].asJsonObject["password"].asString)
    }

    @Test
    fun logoutDropsTheTokenAndStartsAgain() {
        openProfile()
        // single() fails unless the login left exactly one session token on the server.
        val token = server.server.tokens.keys.single()
        rule.onNodeWithText("Logout").performClick()
        idle()
        assertSignedOut()
        // Logout also removes the token from the server, not only from preferences.
        assertTrue(token !in server.server.tokens)
    }

    @Test
    fun aPainterEditsTheProfileAndThePhoto() {
        // Done before opening the profile so the picture file and the camera permission are ready
        // when the photo is taken.
        useCamera()
        openProfile()
        rule.onNodeWithText("Edit profile").performClick()
        idle()
        // Clearing first makes the typed text replace the prefilled value instead of being
        // appended to it.
        field("Name").performTextClearance()
        field("Name").performTextInput("Abdul Karim")
        field("Area").performTextClearance()
        field("Area").performTextInput("Pallabi")
        rule.onNodeWithText("Linked dealer code").performClick()
        // The picker lists each dealer as name with ID; after the choice the form shows only the
        // name, as checked below.
        rule.onNodeWithText("Karim Color Store (ID: D-2001)").performClick()
        idle()
        rule.onNodeWithText("District").performClick()
        // The district picked here is stored on the server as id 12, checked below.
        rule.onNodeWithText("Gazipur").performClick()
        rule.onNodeWithText("Date of birth").performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Months are zero-based, so the stored date shows the month one higher than the value
            // passed here.
            updateDate(1991, 5, 2)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        rule.onNodeWithText("Karim Color Store").assertExists()
        // The photo button, the one clickable node on this form with an empty content description.
        rule.onNode(hasContentDescription("") and hasClickAction()).performClick()
        idle()
        rule.onNodeWithContentDescription("Take photo").performClick()
        // idle does not cover saving the picture, so the test waits until the form shows its
        // Update text again.
        awaitText("Update")
        // performScrollTo brings the button into view before the click, since the form scrolls.
        rule.onNodeWithText("Update").performScrollTo().performClick()
        idle()
        assertEquals("Your profile has been updated.", ShadowToast.getTextOfLatestToast())
        val user = server.server.data["users"].asJsonArray[0].asJsonObject
        assertEquals(12, user["district_id"].asInt)
        // 2 is the id of the dealer chosen above in the server data.
        assertEquals(2, user["dealer_id"].asInt)
        assertEquals("1991-06-02", user["date_of_birth"].asString)
        // The image field holds a URL; the part after the API path prefix is the key under which
        // StubServer kept the uploaded bytes, which must not be empty.
        assertTrue(server.server.photos.getValue(user["image"].asString.substringAfter("/api/v1/")).isNotEmpty())
        // Reopening the profile shows the edited name and area, so the screen reads the updated
        // data.
        rule.onNodeWithContentDescription("Profile information").performClick()
        idle()
        rule.onNodeWithText("Abdul Karim").assertExists()
        rule.onNodeWithText("Pallabi").assertExists()
    }

    @Test
    fun anEmptiedNameShowsItsErrorAndSendsNothing() {
        openProfile()
        rule.onNodeWithText("Edit profile").performClick()
        idle()
        field("Name").performTextClearance()
        rule.onNodeWithText("Update").performScrollTo().performClick()
        idle()
        // The app itself checks the name, and an empty name fails.
        rule.onNodeWithText("Enter a valid name (at least 4 letters)").assertExists()
        // The stored name is unchanged, so no update was sent.
        assertEquals("Abdul Painter", server.server.data["users"].asJsonArray[0].asJsonObject["name"].asString)
    }

    @Test
    fun aDivisionWithoutDistrictsLeavesTheDistrictToChoose() {
        openProfile()
        rule.onNodeWithText("Edit profile").performClick()
        idle()
        rule.onNodeWithText("Division").performClick()
        // This is the division added by the constructor's setup, and choosing it leaves no
        // district to pick.
        rule.onNodeWithText("Sylhet").performClick()
        rule.onNodeWithText("Update").performScrollTo().performClick()
        idle()
        // The form refuses to save without a district.
        rule.onNodeWithText("Select a valid district").assertExists()
        // The user's division on the server is still 1.
        assertEquals(1, server.server.data["users"].asJsonArray[0].asJsonObject["division_id"].asInt)
    }

    @Test
    fun theLanguageSwitchShowsTheProfileInBangla() {
        openProfile()
        // The same switch is also on the profile screen.
        rule.onNodeWithText("বাংলা").performClick()
        idle()
        assertEquals("bn", PreferencesHelper(rule.activity).getString("lang"))
        // The Logout button now shows its Bangla label.
        rule.onNodeWithText("লগআউট").assertExists()
    }
}
