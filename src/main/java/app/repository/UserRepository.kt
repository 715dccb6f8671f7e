/*
 * Sends the account operations (register, re-register, login, set and change password, profile
 * update and logout) to ApiService as form requests. Each result comes back as a Flow of ApiResult
 * built by asFlow. Text values become RequestBody parts when files go with them, and stay plain
 * strings otherwise. Nullable inputs are mostly left out of the request. Each reply is parsed by
 * JsonParser.parseBody into its response class. The same PreferencesHelper is returned by
 * getPreferenceStore and written directly by logout.
 */
package app.repository

import app.network.api.ApiResult
import app.network.api.ApiService
import app.session.SessionManager
import bd.com.nipponpaint.bondhuapp.network.data.BaseResponse
import bd.com.nipponpaint.bondhuapp.network.data.login.LoginResponse
import bd.com.nipponpaint.bondhuapp.network.data.profile.ProfileUpdateResponse
import database.DatabaseInitializer
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import app.json.JsonParser
import java.io.File
import app.preferences.PreferencesHelper
import app.json.JsonMapper

/**
 * apiService carries every HTTP call made here. preferencesHelper is the store this class hands
 * out and updates.
 */
class UserRepositoryImpl(
    private val apiService: ApiService,
    private val preferencesHelper: PreferencesHelper,
    roomHelper: DatabaseInitializer
) : AuthRepository, SessionManager() {


    /**
     * Returns the constructor-supplied helper, so callers of this override see the same store that
     * logout writes to.
     */
    override fun getPreferenceStore(): PreferencesHelper {
        return preferencesHelper
    }

    override suspend fun register(
        name: String,
        rocketNo: String,
        dealerCode: String?,
        dealerName: String?,
        divisionId: Int,
        districtId: Int,
        dob: String,
        type: String,
        nidFrontImage: File?,
        nidBackImage: File?,
        code: String?,
    ): Flow<ApiResult<BaseResponse>> {

        // The keys are the server's form names. Values are wrapped as RequestBody because this
        // request is multipart, sent together with the two file parts.
        val fields = HashMap<String, RequestBody>()
        fields["name"] = JsonMapper.toRequestBody(name)
        fields["rocket_no"] = JsonMapper.toRequestBody(rocketNo)
        // Dealer fields and the code are left out of the request when null rather than sent empty.
        // Every other field is always sent.
        dealerCode?.let { fields["dealer_code"] = JsonMapper.toRequestBody(dealerCode) }
        dealerName?.let { fields["dealer_name"] = JsonMapper.toRequestBody(dealerName) }
        // The ids go as decimal text; for example, a divisionId of 3 becomes the part "3".
        fields["division_id"] = JsonMapper.toRequestBody(java.lang.String.valueOf(divisionId))
        fields["district_id"] = JsonMapper.toRequestBody(java.lang.String.valueOf(districtId))
        fields["dob"] = JsonMapper.toRequestBody(dob)
        fields["type"] = JsonMapper.toRequestBody(type)
        code?.let { fields["code"] = JsonMapper.toRequestBody(code) }

        // Call the API with form data (including images)
        return asFlow {
            // The nullable NID files are passed to createPart as they stand, under the form names
            // nid_front_image and nid_back_image.
            val nidFrontImagePart = JsonMapper.createPart(nidFrontImage, "nid_front_image")
            val nidBackImagePart = JsonMapper.createPart(nidBackImage, "nid_back_image")

            // uploadImages posts the text fields and both image parts to the register path, and
            // parseBody reads the reply into BaseResponse.
            JsonParser.parseBody(
                BaseResponse::class.java,
                apiService.uploadImages(
                    uri = "register",
                    fields = fields,
                    nidFrontImage = nidFrontImagePart,
                    nidBackImage = nidBackImagePart
                ),
                "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.BaseResponse"
            )
        }
    }

    override suspend fun updateProfile(
        name: String,
        area: String,
        divisionId: Int?,
        districtId: Int?,
        dob: String,
        dealerId: Int?,
        image: File?
    ): Flow<ApiResult<ProfileUpdateResponse>> {
        // checking image null/not
        if (image != null) {
            // With an image, the update goes as multipart, so every text value is wrapped as a
            // RequestBody next to the image part.
            val fields = HashMap<String, RequestBody>()
            fields["name"] = JsonMapper.toRequestBody(name)
            // Null division, district or dealer ids are omitted. Name, dob and area are always
            // sent.
            divisionId?.let { fields["division_id"] = JsonMapper.toRequestBody(java.lang.String.valueOf(divisionId)) }
            districtId?.let { fields["district_id"] = JsonMapper.toRequestBody(java.lang.String.valueOf(districtId)) }
            fields["dob"] = JsonMapper.toRequestBody(dob)
            // area is already a non-null String, so valueOf returns its text unchanged.
            fields["area"] = JsonMapper.toRequestBody(java.lang.String.valueOf(area))
            dealerId?.let { fields["dealer_id"] = JsonMapper.toRequestBody(java.lang.String.valueOf(dealerId)) }

            // Call the API to update profile with image upload
            return asFlow {
                // The file goes under the form name image, and uploadImage posts it with the
                // fields to profile-update.
                val imagePart = JsonMapper.createPart(image, "image")
                JsonParser.parseBody(
                    ProfileUpdateResponse::class.java,
                    apiService.uploadImage(
                        uri = "profile-update",
                        fields = fields,
                        image = imagePart,
                    ),
                    "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.profile.ProfileUpdateResponse"
                )
            }
        } else {
            // update without image
            val fields = HashMap<String, String>()
            // Without an image, the same keys go through postForm as plain strings, because no
            // file part needs multipart encoding.
            fields["name"] = name
            divisionId?.let { fields["division_id"] = java.lang.String.valueOf(divisionId) }
            districtId?.let { fields["district_id"] = java.lang.String.valueOf(districtId) }
            fields["dob"] = dob
            fields["area"] = java.lang.String.valueOf(area)
            dealerId?.let { fields["dealer_id"] = java.lang.String.valueOf(dealerId) }
            // The image key is still sent, with an empty value, so the form carries it even when
            // no file is uploaded.
            fields["image"] = ""

            return asFlow {
                JsonParser.parseBody(
                    ProfileUpdateResponse::class.java,
                    apiService.postForm(
                        uri = "profile-update",
                        fields = fields
                    ),
                    "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.profile.ProfileUpdateResponse"
                )
            }
        }

    }

    override suspend fun setPassword(
        newPassword: String,
        confirmPassword: String,
        type: String
    ): Flow<ApiResult<BaseResponse>> {
        //creates a HashMap fields that will hold the data to be sent in the API request.
        val fields = HashMap<String, String>()
        // Both passwords are sent as given; this method does not compare them.
        fields["new_password"] = newPassword
        fields["confirm_password"] = confirmPassword
        // type is forwarded unchanged to set-password.
        fields["type"] = type

        return asFlow {
            JsonParser.parseBody(
                BaseResponse::class.java,
                apiService.postForm("set-password", fields),
                "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.BaseResponse"
            )
        }
    }



    override suspend fun login(rocketNo: String, password: String): Flow<ApiResult<LoginResponse>> {
        //creates a HashMap fields that will hold the data to be sent in the API request.
        val fields = HashMap<String, String>()
        // This method only posts rocket_no and password and stores nothing locally; the parsed
        // LoginResponse goes to whoever collects the flow.
        fields["rocket_no"] = rocketNo
        fields["password"] = password
        return asFlow {
            JsonParser.parseBody(
                LoginResponse::class.java,
                apiService.postForm("login", fields),
                "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.login.LoginResponse"
            )
        }
    }

    override suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): Flow<ApiResult<BaseResponse>> {
        //creates a HashMap fields that will hold the data to be sent in the API request.
        val fields = HashMap<String, String>()
        // All three values are sent as given, with no comparison between the new and confirmed
        // password here.
        fields["current_password"] = currentPassword
        fields["new_password"] = newPassword
        fields["confirm_password"] = confirmPassword
        return asFlow {
            JsonParser.parseBody(
                BaseResponse::class.java,
                apiService.postForm("change-password", fields),
                "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.BaseResponse"
            )
        }
    }

    override suspend fun reRegister(
        name: String,
        rocketNo: String,
        divisionId: Int,
        districtId: Int,
        dob: String,
        nidFrontImage: File?,
        nidBackImage: File?
    ): Flow<ApiResult<BaseResponse>> {

        //creates a HashMap fields that will hold the data to be sent in the API request.
        val fields = HashMap<String, RequestBody>()
        // This has the same multipart shape as register, but without dealer fields, type or code,
        // and it is posted to re-register.
        fields["name"] = JsonMapper.toRequestBody(name)
        fields["rocket_no"] = JsonMapper.toRequestBody(rocketNo)
        fields["division_id"] = JsonMapper.toRequestBody(java.lang.String.valueOf(divisionId))
        fields["district_id"] = JsonMapper.toRequestBody(java.lang.String.valueOf(districtId))
        fields["dob"] = JsonMapper.toRequestBody(dob)

        // Call the API with form data (including images)
        return asFlow {
            val nidFrontImagePart = JsonMapper.createPart(nidFrontImage, "nid_front_image")
            val nidBackImagePart = JsonMapper.createPart(nidBackImage, "nid_back_image")

            JsonParser.parseBody(
                BaseResponse::class.java,
                apiService.uploadImages(
                    uri = "re-register",
                    fields = fields,
                    nidFrontImage = nidFrontImagePart,
                    nidBackImage = nidBackImagePart
                ),
                "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.BaseResponse"
            )
        }
    }

    override suspend fun logout(): Flow<ApiResult<BaseResponse>> {

        // The logout request carries no fields.
        val fields = HashMap<String, String>()

        // The is_logged_in flag is cleared as soon as logout is called, before the returned flow
        // runs, so the local session ends even if the server call later fails. apply updates the
        // in-memory preferences at once and writes them to disk in the background.
        preferencesHelper.preferences.edit().run {
            putBoolean("is_logged_in", false)
            apply()
        }

        return asFlow {
            // The reply is still parsed into BaseResponse, so the caller can see whether the
            // server accepted the logout.
            JsonParser.parseBody(
                BaseResponse::class.java,
                apiService.postForm("logout", fields),
                "null cannot be cast to non-null type bd.com.nipponpaint.bondhuapp.network.data.BaseResponse"
            )
        }
    }


}
