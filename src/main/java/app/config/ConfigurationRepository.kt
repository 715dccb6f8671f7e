/*
 * Fetches the app configuration from the remote API and exposes the preference store, combining an
 * ApiService for network calls with an injected PreferencesHelper. fetchConfiguration builds a
 * fixed query map, sends a GET for the get-configuration action, and parses the body into
 * ConfigurationResponse inside asFlow from SessionManager. Callers therefore receive a Flow of
 * ApiResult rather than the raw response.
 */
package app.config

import database.DatabaseInitializer
import app.network.api.ApiService
import app.preferences.PreferencesHelper
import app.session.SessionManager
import app.json.JsonParser
import app.network.api.ApiResult
import kotlinx.coroutines.flow.Flow
import bd.com.nipponpaint.bondhuapp.network.data.configuration.ConfigurationResponse

class ConfigurationRepository(
    private val apiService: ApiService,
    private val preferencesHelper: PreferencesHelper,
    roomHelper: DatabaseInitializer
): SessionManager(), ConfigurationContract{

    override fun getPreferenceStore() = preferencesHelper

    override suspend fun fetchConfiguration() : Flow<ApiResult<ConfigurationResponse>> {

        val params = HashMap<String, String>()
        params["version"] = "1.2.4"

        return asFlow {
            JsonParser.parseBody(
                ConfigurationResponse::class.java,
                apiService.get(action =  "get-configuration", params = params ),
                "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.configuration.ConfigurationResponse"
            )
        }
    }
}
