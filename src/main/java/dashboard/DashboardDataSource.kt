/*
 * Fetches the dashboard as a flow of API results; as a SessionContract it also carries the
 * session's calls.
 */
package dashboard

import app.network.api.ApiResult
import app.session.SessionContract
import bd.com.nipponpaint.bondhuapp.network.data.dashboard.DashboardResponse
import kotlinx.coroutines.flow.Flow

interface DashboardDataSource : SessionContract {
    suspend fun fetchDashboard(): Flow<ApiResult<DashboardResponse>>
}
