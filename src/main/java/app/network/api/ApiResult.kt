/*
 * Models a network call as Loading, Success holding data, or Error holding an ApiException;
 * Loading and Error extend ApiResult<Nothing>, so covariance lets them stand for any result type.
 */
package app.network.api

import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse

sealed class ApiResult<out T> {

    object Loading : ApiResult<Nothing>()

    data class Success<T>(var data: T) : ApiResult<T>() {
        override fun toString(): String = "Data(data=$data)"
    }

    data class Error(
        var exception: ApiException,
        var errorBody: BaseResponse? = null,
        var unauthorized: Boolean = false
    ) : ApiResult<Nothing>()

}
