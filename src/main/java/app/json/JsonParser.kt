/*
 * Uses one shared Gson to read the raw body of a Retrofit response into a given class.
 */
package app.json

import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * Turns a server response into its model.
 */
object JsonParser {

    private val gson = Gson()

    /**
     * Parses the body of a successful [response] as [cls]. A failed response throws
     * [HttpException], whose error body safeApiCall reads back; an empty body throws
     * NullPointerException with [nullMessage].
     */
    fun <T> parseBody(cls: Class<T>, response: Response<ResponseBody>, nullMessage: String = ""): T {
        if (!response.isSuccessful) throw HttpException(response)
        // string() reads the whole body and closes it, so the body can be read only once.
        return gson.fromJson(response.body()?.string(), cls) ?: throw NullPointerException(nullMessage)
    }
}
