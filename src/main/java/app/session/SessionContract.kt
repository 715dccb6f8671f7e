/*
 * Declares the locally kept session: a token and login response, the user, the language choice,
 * the configuration and the dashboard. Each has a save method, and only the user and the
 * configuration can be read back.
 */
package app.session

import bd.com.nipponpaint.bondhuapp.network.data.configuration.ConfigurationResponse
import bd.com.nipponpaint.bondhuapp.network.data.dashboard.DashboardResponse
import bd.com.nipponpaint.bondhuapp.network.data.login.LoginResponse
import bd.com.nipponpaint.bondhuapp.network.data.login.User

/**
 * What the app keeps of the signed-in session.
 */
interface SessionContract {
    fun isLoggedIn(): Boolean
    fun saveToken(token: String)
    fun saveLogin(login: LoginResponse)
    fun getUser(): User
    fun saveUser(user: User)
    fun isBengali(): Boolean
    fun saveLanguage(lang: String)
    fun getConfiguration(): ConfigurationResponse
    fun saveConfiguration(configurationResponse: ConfigurationResponse)
    fun saveDashboard(dashboardResponse: DashboardResponse)
    /**
     * AuthRepository extends this contract, so clearing is reachable through the repository as
     * well.
     */
    fun clearSession()
}
