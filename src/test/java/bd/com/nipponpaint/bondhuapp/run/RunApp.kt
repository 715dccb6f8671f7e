/*
 * Runs the app once outside the suite. main runs LaunchMainActivity through JUnitCore, prints each
 * failure's trace and exits with 0 on success and 1 otherwise, so the calling build sees the
 * result. LaunchMainActivity has the backend rule wrap the compose rule that launches
 * MainActivity. It then freezes the clock partway into the splash, prints the semantics tree and
 * draws the window's decor view into a PNG.
 */
package bd.com.nipponpaint.bondhuapp.run

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import bd.com.nipponpaint.bondhuapp.ServerRule
import bd.com.nipponpaint.bondhuapp.ui.main.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command, `mvn -B test-compile exec:exec@run`: starts the backend stand-in on
 * 127.0.0.1 and MainActivity under Robolectric pointed at it, prints the screen's UI tree and
 * saves a PNG of it (target/main-activity.png; blank on Arm Linux, which has no native graphics).
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(LaunchMainActivity::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
class LaunchMainActivity {
    /**
     * JUnit treats the lower order as the outer rule, so the server is up before MainActivity
     * starts and stays up until it is torn down.
     */
    @get:Rule(order = 0)
    val server = ServerRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun launch() {
        // The splash screen, halfway through its 3 s animation
        rule.mainClock.autoAdvance = false
        rule.mainClock.advanceTimeBy(1500)
        println(rule.onRoot().printToString())
        // The run.screenshot system property overrides the default output path.
        val out = File(System.getProperty("run.screenshot", "target/main-activity.png"))
        val view = rule.activity.window.decorView
        // The bitmap takes the decor view's laid-out size. A zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }
}
