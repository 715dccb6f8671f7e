/*
 * Base activity that sets Compose content on creation and builds every activity's context in the
 * current default locale.
 */
package base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import localization.LocaleHelper
import java.util.Locale

/**
 * Activity base: shows the screen's Compose content and keeps the app's language.
 */
abstract class BaseActivity : ComponentActivity() {

    abstract fun setComposeContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so subclasses set content on an activity that is already
        // created.
        setComposeContent()
    }

    // Every activity starts in the app's language, the default locale set at launch or by
    // updateLocale.
    override fun attachBaseContext(newBase: Context) {
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(Locale.getDefault())
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    /** Switches the app to [locale]; with [recreate] the screen is rebuilt in it at once. */
    fun updateLocale(locale: Locale, recreate: Boolean) {
        LocaleHelper.setLocale(applicationContext, locale)
        // Without recreate, this activity keeps its language until it is created again, since
        // attachBaseContext runs only then.
        if (recreate) recreate()
    }
}
