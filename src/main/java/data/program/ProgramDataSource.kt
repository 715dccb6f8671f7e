/*
 * Fetches the list of programs as a flow of ApiResult values.
 */
package data.program

import app.network.api.ApiResult
import bd.com.nipponpaint.bondhuapp.network.data.program.ProgramListResponse
import kotlinx.coroutines.flow.Flow

interface ProgramDataSource {
    suspend fun fetchPrograms(): Flow<ApiResult<ProgramListResponse>>
}
