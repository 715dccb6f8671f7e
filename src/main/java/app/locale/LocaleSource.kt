/*
 * Abstracts locale lookup into two calls: the current preferred locales, and parsing a language
 * tag.
 */
package app.locale

interface LocaleSource {
    fun locales(): List<PlatformLocale>
    fun fromLanguageTag(tag: String): PlatformLocale
}
