/*
 * Adapts java.util.Locale to PlatformLocale by reporting its BCP 47 language tag.
 */
package app.locale

import java.util.Locale

class JavaLocaleWrapper(private val locale: Locale) : PlatformLocale {
    override fun languageTag(): String = locale.toLanguageTag()
}
