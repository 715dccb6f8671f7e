/*
 * Covers the login screen: rejection by the server, the different dashboards for painter and
 * dealer, navigation from the dealer's grid, client-side validation and the language switch. Each
 * test starts with a fresh app and a fresh StubServer. The session token saved in preferences
 * shows whether a login took effect.
 */
package bd.com.nipponpaint.bondhuapp.login

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.preferences.PreferencesHelper
import bd.com.nipponpaint.bondhuapp.AppTest
import bd.com.nipponpaint.bondhuapp.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    @Test
    fun aWrongPasswordShowsTheServersMessageAndStays() {
        logIn("01711000001", "wrong")
        assertEquals("The rocket number or password is incorrect.", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("Forgot password?").assertExists()
        // A rejected login stores no session token.
        assertEquals("", PreferencesHelper(rule.activity).getString("token"))
    }

    @Test
    fun aPainterReachesThePainterDashboardWithThePoints() {
        logIn("01711000001", "secret1")
        rule.onNodeWithText("Available point 200").assertExists()
        // The token is saved together with its Bearer prefix.
        assertTrue(PreferencesHelper(rule.activity).getString("token").startsWith("Bearer "))
    }

    @Test
    fun aDealerReachesTheDealerDashboard() {
        logIn("01811000002", "secret2")
        // A dealer's login lands on a dashboard with the claim list instead of the points line.
        rule.onNodeWithText("Recent claim list").assertExists()
        rule.onNodeWithText("Claim").assertExists()
    }

    @Test
    fun aGridClickOpensItsDestination() {
        logIn("01811000002", "secret2")
        rule.onNodeWithText("Program details").performClick()
        idle()
        rule.onNodeWithText("Programs").assertExists()
    }

    @Test
    fun anEmptyFieldShowsItsErrorAndSendsNothing() {
        passSplash()
        // passSplash is used instead of logIn so that the password stays empty, and no idle
        // follows the click because nothing should be sent.
        rule.onNodeWithText("Enter rocket number").performTextInput("01711000001")
        rule.onNodeWithText("Login").performClick()
        // The Error semantics key marks the empty field, and the filled field does not carry it.
        rule.onNodeWithText("Password").assert(SemanticsMatcher.keyIsDefined(SemanticsProperties.Error))
        rule.onNodeWithText("Enter rocket number").assert(SemanticsMatcher.keyNotDefined(SemanticsProperties.Error))
        // The server issued no token, so the login request was never sent.
        assertTrue(server.server.tokens.isEmpty())
    }

    @Test
    fun theLanguageSwitchShowsTheBanglaTexts() {
        passSplash()
        // The switch is on the login screen itself, before any login.
        rule.onNodeWithText("বাংলা").performClick()
        idle()
        rule.onNodeWithText("লগইন").assertExists()
        // The chosen language is stored under the lang key in the same preferences as the token.
        assertEquals("bn", PreferencesHelper(rule.activity).getString("lang"))
    }
}
