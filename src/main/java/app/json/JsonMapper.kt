/*
 * Wraps one shared Gson instance for turning models into JSON strings and back, and builds the
 * OkHttp pieces of multipart uploads.
 */
package app.json

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import kotlin.reflect.KClass

/**
 * Converts between models and the JSON kept in preferences, and builds multipart request parts.
 */
object JsonMapper {

    private val gson = Gson()

    fun toJson(value: Any): String = gson.toJson(value)

    /**
     * Gson returns null for an empty string, so callers get null rather than an exception for that
     * case.
     */
    fun fromJson(json: String, cls: KClass<*>): Any? = gson.fromJson(json, cls.java)

    /** A plain-text form field. */
    fun toRequestBody(value: String): RequestBody = value.toRequestBody("text/plain".toMediaType())

    /** The file as an image part named [name]; with no file the part is empty. */
    fun createPart(file: File?, name: String): MultipartBody.Part =
        if (file == null) MultipartBody.Part.createFormData(name, "")
        else MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/*".toMediaType()))
}
