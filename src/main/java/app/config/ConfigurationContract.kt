/*
 * Declares one suspend call that yields a flow of ApiResult wrapping the configuration response.
 */
package app.config

import app.network.api.ApiResult
import bd.com.nipponpaint.bondhuapp.network.data.configuration.ConfigurationResponse
import kotlinx.coroutines.flow.Flow

/**
 * The app's configuration from the server: version check, dealers, divisions and districts.
 */
interface ConfigurationContract {
    suspend fun fetchConfiguration(): Flow<ApiResult<ConfigurationResponse>>
}
