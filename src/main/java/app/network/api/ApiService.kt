package app.network.api

import if_.a0_2

import kf.d_2
import kf.e_2
import kf.f_2
import kf.l_2
import kf.o_2
import kf.q_2
import kf.r_2
import kf.s_2
import kf.u_2

import te.c0_2
import te.e0_2
import okhttp3.MultipartBody

/**
 * Every call fills the "{url}" template from path, so one interface serves any relative endpoint
 * path.
 */
interface ApiService {

    @f_2("{url}")
    @JvmSuppressWildcards
    suspend fun get(
        @s_2(value = "url", encoded = true) action: String,
        @u_2 params: Map<String, String>
    ): a0_2<e0_2>

    @o_2("{url}")
    @e_2
    @JvmSuppressWildcards
    suspend fun postForm(
        @s_2(value = "url", encoded = true) uri: String,
        @d_2 fields: Map<String, String>
    ): a0_2<e0_2>

    @l_2
    @JvmSuppressWildcards
    @o_2("{url}")
    suspend fun uploadImage(
        @s_2(value = "url", encoded = true) uri: String,
        @r_2 fields: Map<String, c0_2>,
        @q_2 image: MultipartBody.Part
    ): a0_2<e0_2>

    /**
     * The two images go as separate parts, front before back.
     */
    @l_2
    @JvmSuppressWildcards
    @o_2("{url}")
    suspend fun uploadImages(
        @s_2(value = "url", encoded = true) uri: String,
        @r_2 fields: Map<String, c0_2>,
        @q_2 nidFrontImage: MultipartBody.Part,
        @q_2 nidBackImage: MultipartBody.Part
    ): a0_2<e0_2>

}
