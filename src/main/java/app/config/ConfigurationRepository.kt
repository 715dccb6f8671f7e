package app.config

import database.DatabaseInitializer
import app.network.api.ApiService
import app.preferences.PreferencesHelper
import app.session.SessionManager
import b3.b_2
import bd.com.nipponpaint.bondhuapp.network.data.configuration.ConfigurationResponse

class ConfigurationRepository(
    private val apiService: ApiService,
    preferencesHelper: PreferencesHelper,
    roomHelper: DatabaseInitializer
): SessionManager(), StateReader{

    override val preferenceStore: PreferencesHelper  = preferencesHelper

    override suspend fun fetchConfiguration() : Any? {

        val params = HashMap<String, String>()
        params["version"] = "1.2.4"

        return asFlow {
            b_2.e(
                ConfigurationResponse::class.java,
                apiService.get(action =  "get-configuration", params = params ),
                "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.configuration.ConfigurationResponse"
            ) as ConfigurationResponse
        }
    }
}
