/*
 * Fetches the report for an optional start and end date as a flow of API results.
 */
package history

import app.network.api.ApiResult
import bd.com.nipponpaint.bondhuapp.network.data.history.HistoryIcanResponse
import kotlinx.coroutines.flow.Flow

interface HistoryContract {
    suspend fun fetchIcanReport(start: String?, end: String?): Flow<ApiResult<HistoryIcanResponse>>
}
