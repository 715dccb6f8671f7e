/*
 * Application start-up that applies the user's saved language as the app locale.
 */
package bd.com.nipponpaint.bondhuapp

import app.di.BaseApplication
import javax.inject.Inject
import locale.LanguageCodes
import localization.LocaleHelper
import app.preferences.PreferencesHelper

class NipponCanApp : BaseApplication() {

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    override fun onCreate() {
        super.onCreate()
        // Looks up the stored "lang" value in languageMap; a code not found in the map falls back
        // to defaultLocale().
        val language =
            LanguageCodes.languageMap.get(preferencesHelper.getString("lang"))
                ?: LanguageCodes.defaultLocale()

        // This runs after super.onCreate(), which injected preferencesHelper.
        LocaleHelper.setLocale(this, language)

    }
}
