/*
 * Drives the forgot-password flow: request an OTP for a rocket number, read the code StubServer
 * recorded, enter it, then set a new password. Results are checked three ways: the toast text, a
 * cleared session with a task-clearing restart intent, and login requests sent straight to the
 * server from outside the app.
 */
package bd.com.nipponpaint.bondhuapp.password

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.preferences.PreferencesHelper
import bd.com.nipponpaint.bondhuapp.AppTest
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PasswordTest : AppTest() {

    /** The forgot-password flow up to the OTP screen for [rocketNo]. */
    private fun requestOtp(rocketNo: String) {
        passSplash()
        // No idle is needed here, because the reset screen opens without a request.
        rule.onNodeWithText("Forgot password?").performClick()
        rule.onNodeWithText("Reset password").assertExists()
        field("Enter rocket number").performTextInput(rocketNo)
        rule.onNodeWithText("Proceed").performClick()
        idle()
    }

    /**
     * Takes the OTP the server stored last, so the test enters the code the app just requested.
     */
    private fun sentOtp() = server.server.otps.values.last()["otp"].asString

    private fun enterOtp(otp: String) {
        field("OTP").performTextInput(otp)
        rule.onNodeWithText("Proceed").performClick()
        idle()
    }

    /**
     * Calls the server's login endpoint with its own OkHttpClient, bypassing the app, and returns
     * the raw JSON body so that tests can check its code field.
     */
    private fun serverLogin(rocketNo: String, password: String): String {
        val body = FormBody.Builder().add("rocket_no", rocketNo).add("password", password).build()
        val request = Request.Builder().url(server.server.baseUrl + "login").post(body).build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun aForgottenPasswordIsResetThroughTheOtp() {
        requestOtp("01711000001")
        // The OTP screen names the rocket number that the code was sent to.
        rule.onNodeWithText("Enter the OTP sent to 01711000001").assertExists()
        enterOtp(sentOtp())
        field("New password").performTextInput("fresh123")
        field("Retype password").performTextInput("fresh123")
        rule.onNodeWithText("Confirm").performClick()
        idle()

        assertEquals("Your password has been set.", ShadowToast.getTextOfLatestToast())
        // The session is cleared and the app starts again.
        assertEquals("", PreferencesHelper(rule.activity).getString("token"))
        // nextStartedActivity takes the next intent the activity started, and its CLEAR_TASK flag
        // shows that the app restarted from the beginning.
        val restart = shadowOf(rule.activity).nextStartedActivity
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The new password answers with code 200 and the old one with 422, so the server really
        // replaced the password.
        assertTrue(serverLogin("01711000001", "fresh123").contains("\"code\":200"))
        assertTrue(serverLogin("01711000001", "secret1").contains("\"code\":422"))
    }

    @Test
    fun aWrongOtpShowsTheServersMessage() {
        requestOtp("01711000001")
        enterOtp("0000")
        assertEquals("The OTP is incorrect.", ShadowToast.getTextOfLatestToast())
        // After a refused code the app stays on the OTP screen and offers a resend.
        rule.onNodeWithText("Resend OTP").assertExists()
    }

    @Test
    fun mismatchedPasswordsShowTheirErrorAndSendNothing() {
        requestOtp("01711000001")
        enterOtp(sentOtp())
        field("New password").performTextInput("fresh123")
        // The two entries differ only in the last character, so only the app's match check can
        // stop the form.
        field("Retype password").performTextInput("fresh124")
        rule.onNodeWithText("Confirm").performClick()
        idle()
        // The error is on the retype field, not on the new password field.
        field("Retype password").assert(SemanticsMatcher.keyIsDefined(SemanticsProperties.Error))
        // The old password still logs in, so no reset reached the server.
        assertTrue(serverLogin("01711000001", "secret1").contains("\"code\":200"))
    }
}
