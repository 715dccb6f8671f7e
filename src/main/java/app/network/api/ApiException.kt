/*
 * An exception that carries a message, an optional parsed error response and an unauthorized flag.
 */
package app.network.api

import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse

class ApiException(
    message: String,
    val response: BaseResponse? = null,
    val unauthorized: Boolean = false
) : Exception() {

    override val message: String = message

    companion object
}
