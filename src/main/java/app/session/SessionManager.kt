/*
 * Keeps session state in a preference store that subclasses supply: a logged-in flag, a token, a
 * language code, and JSON copies of the login, user, configuration and dashboard objects. Reads
 * turn the stored JSON back into objects through JsonMapper. saveLogin also saves the nested user
 * when one is present. clearSession removes the flag, token, login, config and dashboard entries
 * but leaves "user" and "lang".
 */
package app.session

import app.json.JsonMapper
import app.network.api.ApiResult
import app.network.safeApiCall
import app.preferences.PreferencesHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import bd.com.nipponpaint.bondhuapp.network.data.configuration.ConfigurationResponse
import bd.com.nipponpaint.bondhuapp.network.data.dashboard.DashboardResponse
import bd.com.nipponpaint.bondhuapp.network.data.login.LoginResponse
import bd.com.nipponpaint.bondhuapp.network.data.login.User

abstract class SessionManager: SessionContract {

    /**
     * Every read and write in this class goes through this store, so subclasses decide where
     * session data lives.
     */
    abstract fun getPreferenceStore(): PreferencesHelper

    /**
     * A missing flag reads as false, so a store with no saved flag counts as logged out.
     */
    override fun isLoggedIn(): Boolean {
        return getPreferenceStore().preferences.getBoolean("is_logged_in", false)
    }

    override fun saveToken(token: String) {
        getPreferenceStore().preferences.edit().putBoolean("is_logged_in", true).apply()
        getPreferenceStore().putString("token", token)
    }
    override fun saveLogin(login: LoginResponse) {
        val json = JsonMapper.toJson(login)
        getPreferenceStore().putString("login", json)
        val user = login.loginData?.user
        if (user != null) {
            saveUser(user)
        }
    }
    /**
     * Any exception while reading or parsing the stored user gives back a default User instead of
     * reaching the caller.
     */
    override fun getUser(): User {
        var user: User
        try {
            user = JsonMapper.fromJson(getPreferenceStore().getString("user"), User::class) as User
        } catch (e: Exception) {
            user = User()
        }
        return user
    }

    override fun saveUser(user: User) {
        val json = JsonMapper.toJson(user)
        getPreferenceStore().putString("user", json)
    }

    /**
     * Only the exact value "bn" counts as Bengali; any other stored value does not.
     */
    override fun isBengali(): Boolean {
        return getPreferenceStore().getString("lang") == "bn"
    }

    override fun saveLanguage(lang: String) {
        getPreferenceStore().putString("lang", lang)
    }


    /**
     * Unlike getUser, this does not catch errors, so a failed parse or cast reaches the caller.
     */
    override fun getConfiguration(): ConfigurationResponse {
        return JsonMapper.fromJson(
            getPreferenceStore().getString("config"),
            ConfigurationResponse::class
        ) as ConfigurationResponse
    }

    override fun saveConfiguration(configurationResponse: ConfigurationResponse) {
        val json = JsonMapper.toJson(configurationResponse)
        getPreferenceStore().putString("config", json)
    }

    override fun saveDashboard(dashboardResponse: DashboardResponse) {
        getPreferenceStore().putString("dashboard", JsonMapper.toJson(dashboardResponse))
    }

    override fun clearSession() {
        getPreferenceStore().remove("is_logged_in")
        getPreferenceStore().remove("token")
        getPreferenceStore().remove("login")
        getPreferenceStore().remove("config")
        getPreferenceStore().remove("dashboard")
    }

    /**
     * The flow is built as ApiResult<Any?> and then cast without a check; nothing runs until it is
     * collected, and then safeApiCall is called with the block.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> asFlow(suspendBlock: suspend () -> T?): Flow<ApiResult<T>> {
        return flow<ApiResult<Any?>> { safeApiCall(suspendBlock) } as Flow<ApiResult<T>>
    }
}
