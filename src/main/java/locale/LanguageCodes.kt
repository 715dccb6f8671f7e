/*
 * Maps each saved language code to its Locale; any other code has no entry, and English is the
 * default.
 */
package locale

import java.util.Locale

/**
 * The app's two languages, by the code saved under "lang".
 */
object LanguageCodes {
    val languageMap: Map<String, Locale> = mapOf("en" to english(), "bn" to bangla())

    fun english(): Locale = Locale("en")

    fun bangla(): Locale = Locale("bn")

    fun defaultLocale(): Locale = english()
}
