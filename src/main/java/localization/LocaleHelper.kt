/*
 * Sets the process default locale first, then writes the locale into the context's resource
 * configuration in place, so strings loaded from those resources afterwards come in the new
 * language.
 */
package localization

import android.content.Context
import java.util.Locale

/**
 * Applies the app's language to the process: the default locale, which every activity takes on
 * (BaseActivity), and the resources of [context].
 */
object LocaleHelper {
    fun setLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
