/*
 * Checks app start-up against the backend rule. The splash shows the version, and passing it saves
 * the fetched configuration in preferences and opens login. ForcedUpdateTest changes the backend
 * data through the block it hands to AppTest, raising the minimum version above the app's. It then
 * expects the update dialog, no saved configuration, and a store intent from Update now.
 */
package bd.com.nipponpaint.bondhuapp.start

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.preferences.PreferencesHelper
import bd.com.nipponpaint.bondhuapp.AppTest
import bd.com.nipponpaint.bondhuapp.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    @Test
    fun appStartsOnTheSplashScreen() {
        // 1.2.4 is the version the splash shows. ForcedUpdateTest's minimum of 1.3.0 is set above
        // it.
        rule.onNodeWithText("Version 1.2.4").assertIsDisplayed()
    }

    @Test
    fun configurationIsSavedAndTheLoginScreenOpens() {
        passSplash()
        rule.onNodeWithText("Login").assertExists()
        val config = PreferencesHelper(rule.activity).getString("config")
        // Only two strings from the backend's data are looked for in the saved config. The message
        // argument prints the whole config if the check fails.
        assertTrue(config, config.contains("Rahman Paint House") && config.contains("Gazipur"))
    }
}

@RunWith(RobolectricTestRunner::class)
class ForcedUpdateTest : AppTest({ data["version"].asJsonObject.addProperty("minimum", "1.3.0") }) {
    @Test
    fun anOldVersionShowsTheUpdateDialogAndUpdateNowOpensTheStore() {
        passSplash()
        rule.onNodeWithText("Please update to the latest version").assertExists()
        assertEquals("", PreferencesHelper(rule.activity).getString("config"))
        rule.onNodeWithText("Update now").performClick()
        // Robolectric records the started activity instead of opening it. Its VIEW intent must
        // carry the store page for the app's package id.
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/apps/details?id=bd.com.nipponpaint.bondhuapp", intent.dataString)
    }
}
