/*
 * Loads the program list for the data layer: fetchPrograms sends a GET to the programs endpoint,
 * parses the body into ProgramListResponse and wraps the work with asFlow to yield an ApiResult
 * flow. getPreferenceStore hands the injected PreferencesHelper to whichever supertype asks for
 * it.
 */
package data.program

import app.json.JsonParser
import app.network.api.ApiResult
import app.network.api.ApiService
import app.preferences.PreferencesHelper
import app.session.SessionManager
import bd.com.nipponpaint.bondhuapp.network.data.program.ProgramListResponse
import database.DatabaseInitializer
import kotlinx.coroutines.flow.Flow

class ProgramRepository(
    private val apiService: ApiService,
    private val preferencesHelper: PreferencesHelper,
    roomHelper: DatabaseInitializer,
) : ProgramDataSource, SessionManager() {

    override fun getPreferenceStore(): PreferencesHelper {
        return preferencesHelper
    }

    override suspend fun fetchPrograms(): Flow<ApiResult<ProgramListResponse>> {
        // An empty map is passed, so the request carries no extra parameters.
        val params = HashMap<String, String>()
        // Requests "programs" with empty params. An empty body throws inside the asFlow block.
        return asFlow {
            JsonParser.parseBody(
                ProgramListResponse::class.java,
                apiService.get("programs", params),
                "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.program.ProgramListResponse"
            )
        }
    }
}
