/*
 * Wraps a network call for a flow: it emits Loading, runs block and turns the outcome into one
 * ApiResult. A BaseResponse with a success code is emitted as Success. Every failure, whether a
 * bad code, a transport error, an HTTP error or anything else, is mapped to an ApiException and
 * emitted as Error with that exception's response and unauthorized flag. The collector must accept
 * ApiResult<Any?>, since Success carries the response as a BaseResponse.
 */
package app.network

import app.network.api.ApiException
import app.network.api.ApiResult
import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse
import com.google.gson.GsonBuilder
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits Loading first, then exactly one Success or Error for each call.
 */
suspend fun <T> FlowCollector<ApiResult<Any?>>.safeApiCall(block: suspend () -> T) {
    // Emitted before block runs, so collectors see Loading even when the call fails at once.
    emit(ApiResult.Loading)
    try {

        // A result that is not a BaseResponse fails this cast and ends in the generic error
        // branch.
        val response = block() as BaseResponse
        // Only 200 and 201 count as success; any other code becomes an ApiException, with 401
        // flagged as unauthorized.
        if (response.code == 200 || response.code == 201) {
            emit(ApiResult.Success(response))
        } else {
            throw ApiException(
                message = response.message ?: "Something went wrong!",
                response = response,
                unauthorized = (response.code == 401)
            )
        }

    } catch (e: Exception) {
        e.printStackTrace()

        // Examples: a timeout yields "connection error!"; a BaseResponse with code 404 and no
        // message yields "Something went wrong!" with that response; an HTTP error whose body
        // parses with code 401 yields an unauthorized error carrying that body.
        val exception = when (e) {
            is SocketTimeoutException -> {
                ApiException("connection error!")
            }
            is ConnectException -> {
                ApiException("no internet access!")
            }
            is UnknownHostException -> {
                ApiException("Please check your internet connection and try again!")
            }
            is HttpException -> {
                // A missing error body makes the cast fail, which yields "unexpected error!!".
                try {
                    // The error body of the failed call is read back as a BaseResponse
                    val response = e.response()?.errorBody()?.let {
                        // Lenient parsing accepts error bodies that are not strict JSON.
                        GsonBuilder().apply {
                            setLenient()
                        }.create().fromJson(it.string(), BaseResponse::class.java)
                    } as BaseResponse
                    ApiException(
                        message = response.status ?: "request failed",
                        response = response,
                        unauthorized = (response.code == 401),
                    )
                } catch (ex: Exception) {
                    ApiException(
                        message = "unexpected error!!",
                    )
                }
            }
            is ApiException -> {
                // The ApiException thrown for a non-success code keeps its message and response.
                e
            }
            else -> {
                ApiException(
                    message = "Something went wrong!"
                )
            }
        }
        emit(ApiResult.Error(exception, exception.response, exception.unauthorized))
    }
}
