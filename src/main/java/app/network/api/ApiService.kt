/*
 * Declares generic Retrofit endpoints where callers pass the whole relative path and its
 * parameters, instead of having one method per route. get sends parameters as a query string,
 * postForm sends them as form-url-encoded fields, and the two upload methods send multipart
 * bodies. Each method returns the raw Response<ResponseBody>, so status checks and JSON parsing
 * are left to the caller. @JvmSuppressWildcards keeps Kotlin from emitting wildcard generic types,
 * which Retrofit's map parameters need.
 */
package app.network.api

import retrofit2.Response

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.MultipartBody

interface ApiService {

    /**
     * With encoded = true, slashes in the action are kept as they are, so a value like
     * "user/profile" stays a multi-segment path.
     */
    @GET("{url}")
    @JvmSuppressWildcards
    suspend fun get(
        @Path(value = "url", encoded = true) action: String,
        @QueryMap params: Map<String, String>
    ): Response<ResponseBody>

    @POST("{url}")
    @FormUrlEncoded
    @JvmSuppressWildcards
    suspend fun postForm(
        @Path(value = "url", encoded = true) uri: String,
        @FieldMap fields: Map<String, String>
    ): Response<ResponseBody>

    @Multipart
    @JvmSuppressWildcards
    @POST("{url}")
    suspend fun uploadImage(
        @Path(value = "url", encoded = true) uri: String,
        @PartMap fields: Map<String, RequestBody>,
        @Part image: MultipartBody.Part
    ): Response<ResponseBody>

    @Multipart
    @JvmSuppressWildcards
    @POST("{url}")
    suspend fun uploadImages(
        @Path(value = "url", encoded = true) uri: String,
        @PartMap fields: Map<String, RequestBody>,
        @Part nidFrontImage: MultipartBody.Part,
        @Part nidBackImage: MultipartBody.Part
    ): Response<ResponseBody>

}
