/*
 * Builds the query for the claim report over an optional date range and returns the parsed
 * response as a flow of ApiResult. The GET call and JSON parsing run inside the block handed to
 * asFlow, which is inherited from SessionManager.
 */
package history

import android.util.Log
import app.network.api.ApiResult
import app.network.api.ApiService
import app.preferences.PreferencesHelper
import app.session.SessionManager
import app.json.JsonParser
import bd.com.nipponpaint.bondhuapp.network.data.history.HistoryIcanResponse
import database.DatabaseInitializer
import kotlinx.coroutines.flow.Flow

class HistoryRepository (
    private var apiService: ApiService,
    private val preferencesHelper: PreferencesHelper,
    roomHelper: DatabaseInitializer

) : SessionManager(), HistoryContract {

    // Override to access preference store
    override fun getPreferenceStore() = preferencesHelper
    /**
     * A null or empty bound is left out of the query instead of being sent blank, so a start with
     * an empty end sends only start_date. The log line prints null bounds as the text null.
     */
    override suspend fun fetchIcanReport(start: String?, end: String?): Flow<ApiResult<HistoryIcanResponse>> {

        val params = HashMap<String, String>()

        Log.d(("history: "), "$start | $end")

        if (!start.isNullOrEmpty()) params["start_date"] = start

        if (!end.isNullOrEmpty()) params["end_date"] = end

        return asFlow {
            // An empty body throws here.
            JsonParser.parseBody(
            HistoryIcanResponse::class.java, apiService.
                get("reports/ican-claim-report", params)
            )
        }
    }

}
