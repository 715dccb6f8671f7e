/*
 * Base class for the Robolectric UI tests. It orders two JUnit rules so that StubServer is running
 * before the compose rule launches MainActivity, and it adds helpers that drive the app by the
 * text it shows. Every helper that can trigger network work ends with idle, which alternates
 * between waiting on Compose and on OkHttp's running-call count until both are quiet. Subclasses
 * pass a setup block to change the server's data before the app starts.
 */
package bd.com.nipponpaint.bondhuapp

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.di.BaseApplication
import bd.com.nipponpaint.bondhuapp.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.time.Duration
import stubs.server.StubServer

/**
 * A test of the app from its start: the backend stand-in with its data as [setup] leaves it, then
 * MainActivity. The app's coroutines run on the main thread (as on a device), and [idle] waits for
 * the requests the app has sent.
 */
abstract class AppTest(setup: StubServer.() -> Unit = {}) {
    // Order 0 makes this rule's before run first, so the base URL system property is set before
    // MainActivity starts.
    @get:Rule(order = 0)
    val server = ServerRule(setup)

    // The opt-in is required for the rule overload that takes a coroutine context for the
    // composition's effects.
    @OptIn(ExperimentalTestApi::class)
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>(Dispatchers.Main)

    /**
     * Waits for the app: its main thread, the requests it has sent to the server and what their
     * answers start on the main thread. (Robolectric does not wait for registered idling resources.)
     */
    fun idle() {
        // This is a lambda so that every check reads a fresh count from the app's shared OkHttp
        // dispatcher.
        val calls = { BaseApplication.component.okHttpClient.get().dispatcher.runningCallsCount() }
        // The loop repeats because a finished reply can start further requests while the UI
        // settles; it ends only when the count is zero right after an idle pass.
        do {
            rule.waitForIdle()
            // Fails with a timeout after 10 seconds instead of hanging on a call that never
            // finishes.
            rule.waitUntil(10_000) { calls() == 0 }
            rule.waitForIdle()
        } while (calls() != 0)
    }

    /** The text field labelled [label], once it shows. */
    fun field(label: String) = (hasSetTextAction() and hasText(label)).let {
        // Waits up to 10 seconds because the field may appear only after navigation or a reply;
        // the returned interaction uses the same combined matcher.
        rule.waitUntil(10_000) { rule.onAllNodes(it).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(it)
    }

    /** Waits for [text] to show, as work off the main thread (a picture saved, a reply read) ends. */
    fun awaitText(text: String) = rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Logs in from the start, as [rocketNo] with [password]. */
    fun logIn(rocketNo: String, password: String) {
        passSplash()
        field("Enter rocket number").performTextInput(rocketNo)
        field("Password").performTextInput(password)
        rule.onNodeWithText("Login").performClick()
        idle()
    }

    /** The camera stand-in films a red picture, and the app may use the camera. */
    fun useCamera() {
        val picture = File.createTempFile("camera", ".png")
        val image = BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = java.awt.Color.RED; fillRect(0, 0, 120, 80) }
        ImageIO.write(image, "png", picture)
        // Publishing the path as a system property lets code in the same process find the picture
        // by that property name.
        System.setProperty("camera.image", picture.path)
        // Granting the permission through the Robolectric shadow means no runtime permission
        // dialog appears.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
    }

    /** Lets the splash screen's 3 s animation end, after which the app goes on. */
    fun passSplash() {
        idle()
        // Advancing the main looper's clock by 3 seconds runs the splash's delayed work without
        // real waiting; the idle calls around it settle the UI before and the next screen's
        // requests after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        idle()
    }
}
