package app.session

import android.graphics.Path
import android.graphics.Typeface
import android.view.View
import app.cache.SessionCache
import app.flow.CallbackFlow
import app.json.JsonMapper
import app.network.AsyncSource
import app.network.SafeApiCallLambda
import app.permission.Permission
import app.prefs.PreferencesHelper
import bd.com.nipponpaint.bondhuapp.network.data.configuration.ConfigurationResponse
import bd.com.nipponpaint.bondhuapp.network.data.dashboard.DashboardResponse
import bd.com.nipponpaint.bondhuapp.network.data.login.LoginResponse
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

abstract class SessionManager: SessionContract, AsyncSource {

    companion object {

        @JvmField
        var cache: SessionCache? = null

        @JvmStatic
        fun checkInstantiable(c: Class<*>) {
            val modifiers = c.modifiers
            // Interfaces are checked first, so an interface is reported as such and not as
            // abstract.
            if (Modifier.isInterface(modifiers)) {
                throw UnsupportedOperationException("Interface can't be instantiated! Interface name: " + c.name)
            }
            if (Modifier.isAbstract(modifiers)) {
                throw UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + c.name)
            }
        }
    }

    abstract fun isReady(): Boolean

    abstract fun hasNetwork() : Boolean

    abstract fun canAccess(permission: Permission): Boolean

    abstract fun createRectPath(x: Float, y: Float, width: Float, height: Float): Path

    abstract fun getPreferenceStore(): PreferencesHelper

    override fun getInstance(c: Class<*>): Any? {
        // Returns null when no provider is found for the class.
        val provider = findProvider(c)
        return provider?.get()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getAllInstances(c: Class<*>): Set<Any> {
        val provider = getProvider(c)
        return provider.get() as Set<Any>
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    abstract fun createInstance(c: Class<*>): Any?

    abstract fun setTypeface(typeface: Typeface, style: Boolean)

    abstract fun setLayoutResource(itemPersonalPaperBox: Int)

    abstract fun findViewById(checkImmediate: Int): View

    abstract fun <T> filterItems(items: List<T>, query: String): List<T>

    override fun isLoggedIn(): Boolean {
        return getPreferenceStore().preferences.getBoolean("is_logged_in", false)
    }

    override fun saveToken(token: String) {
        // The login flag and the token are written in two separate calls, and isLoggedIn reads
        // only the flag.
        getPreferenceStore().preferences.edit().putBoolean("is_logged_in", true).apply()
        getPreferenceStore().putString("token", token)
    }
    override fun saveLogin(login: LoginResponse) {
        val toString = JsonMapper.toJson(login)
        getPreferenceStore().putString("login", toString)
        val user = login.loginData?.user
        // With no user in the response, the previously saved user is left in place.
        if (user != null) {
            saveUser(user)
        }
    }
    override fun getUser(): User {
        var user: User
        try {
            // Any failure while reading or parsing the stored user falls back to an empty User, so
            // callers never get an exception from this method.
            user = JsonMapper.fromJson(getPreferenceStore().getString("user"), User::class) as User
        } catch (e: Exception) {
            user = User()
        }
        return user
    }

    override fun saveUser(user: User) {
        val toString = JsonMapper.toJson(user)
        getPreferenceStore().putString("user", toString)
    }

    override fun isBengali(): Boolean {
        // Only the exact code "bn" counts as Bengali.
        return getPreferenceStore().getString("lang") == "bn"
    }

    override fun saveLanguage(lang: String) {
        getPreferenceStore().putString("lang", lang)
    }


    override fun getConfiguration(): ConfigurationResponse {
        // Unlike getUser, parse failures are not caught here and reach the caller.
        return JsonMapper.fromJson(
            getPreferenceStore().getString("config"),
            ConfigurationResponse::class
        ) as ConfigurationResponse
    }

    override fun saveConfiguration(configurationResponse: ConfigurationResponse) {
        val toString = JsonMapper.toJson(configurationResponse)
        getPreferenceStore().putString("config", toString)
    }

    override fun saveDashboard(dashboardResponse: DashboardResponse) {
        getPreferenceStore().putString("dashboard", JsonMapper.toJson(dashboardResponse))
    }

    /**
     * The "user" and "lang" entries are not removed here, so the language choice and the last
     * saved user stay after the session is cleared.
     */
    override fun clearSession() {
        getPreferenceStore().remove("is_logged_in")
        getPreferenceStore().remove("token")
        getPreferenceStore().remove("login")
        getPreferenceStore().remove("config")
        getPreferenceStore().remove("dashboard")
    }

    fun <T> asFlow(suspendBlock: suspend () -> T?): Any {
        val block = SafeApiCallLambda(suspendBlock, null)
        return CallbackFlow(block)
    }
}
