/*
 * Wraps one private SharedPreferences file for reading, writing and removing string values by key.
 */
package app.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preference store: session, token, language, saved configuration.
 */
class PreferencesHelper(context: Context) {

    val preferences: SharedPreferences =
        context.getSharedPreferences("bondhu_preferences", Context.MODE_PRIVATE)

    /** The stored value, or "" when there is none. */
    fun getString(key: String): String = preferences.getString(key, null) ?: ""

    fun putString(key: String, value: String) {
        // apply() writes to disk in the background, while reads see the new value right away.
        preferences.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
