/*
 * Wraps a PlatformLocale so that AppLocale values compare, hash and print by language tag alone,
 * whatever object lies underneath.
 */
package app.locale

class AppLocale(private val platformLocale: PlatformLocale) {
    val languageTag: String get() = platformLocale.languageTag()

    override fun equals(other: Any?): Boolean {
        if (other !is AppLocale) return false
        return languageTag == other.languageTag
    }

    override fun hashCode(): Int = languageTag.hashCode()

    override fun toString(): String = languageTag
    companion object
}
