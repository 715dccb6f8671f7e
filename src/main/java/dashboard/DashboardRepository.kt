/*
 * Supplies dashboard data by sending a GET for "dashboard" through ApiService and parsing the body
 * into DashboardResponse inside asFlow, so callers receive ApiResult values as a Flow. It also
 * returns the injected preferences helper from getPreferenceStore.
 */
package dashboard

import app.network.api.ApiResult
import app.network.api.ApiService
import app.session.SessionManager
import app.preferences.PreferencesHelper
import database.DatabaseInitializer
import kotlinx.coroutines.flow.Flow
import app.json.JsonParser
import bd.com.nipponpaint.bondhuapp.network.data.dashboard.DashboardResponse

class DashboardRepository(
    private val apiService: ApiService,
    private val preferenceStore: PreferencesHelper,
    roomHelper: DatabaseInitializer
) : SessionManager(), DashboardDataSource {

    override fun getPreferenceStore() = preferenceStore

    override suspend fun fetchDashboard(): Flow<ApiResult<DashboardResponse>> {
        // Created empty and never filled, so this map adds no parameters to the GET.
        val map=HashMap<String,String>()
        return asFlow {
            JsonParser.parseBody(
                DashboardResponse::class.java,
                apiService.get("dashboard",map),
                "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.dashboard.DashboardResponse"
            )
        }
    }
}
