/*
 * Supplies the device's default Android locale list and parsed language tags, each wrapped in a
 * JavaLocaleWrapper.
 */
package app.locale

import android.os.LocaleList
import java.util.Locale

class LocaleProvider : LocaleSource {
    override fun locales(): List<PlatformLocale> {
        val javaList = LocaleList.getDefault()
        val kotlinList = mutableListOf<PlatformLocale>()
        // The copy keeps LocaleList order, so the user's most preferred locale stays first.
        for (i in 0 until javaList.size()) {
            kotlinList.add(JavaLocaleWrapper(javaList[i]))
        }
        return kotlinList
    }

    override fun fromLanguageTag(tag: String): PlatformLocale {
        // An ill-formed tag does not throw; Java returns an undetermined locale instead.
        return JavaLocaleWrapper(Locale.forLanguageTag(tag))
    }
}
