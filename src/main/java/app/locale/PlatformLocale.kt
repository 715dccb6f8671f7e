/*
 * Minimal locale abstraction that exposes only a language tag, which AppLocale uses for equality.
 */
package app.locale

interface PlatformLocale {
    fun languageTag(): String
}
