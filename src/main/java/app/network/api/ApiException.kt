package app.network.api

import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse

class ApiException(
    errorMessage: String,
    val response: BaseResponse? = null,
    val unauthorized: Boolean = false
) : Exception() {

    /**
     * Overridden as non-null, so callers can read message without a null check.
     */
    override val message: String = errorMessage

    companion object
}
