package app.fensaro

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.primitives.DECODED_NULL
import com.ramcosta.composedestinations.navargs.primitives.ENCODED_NULL
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import bd.com.nipponpaint.bondhuapp.network.data.otp.OtpData

internal class OtpNavType(val stringSerializer : sd.b_2<Parcelable>) : sd.a_2<OtpData?>() {

    /**
     * DECODED_NULL decodes to null; other values must deserialize to OtpData, or the cast throws.
     */
    override fun parseValue(value: String) = if (value == DECODED_NULL) null else stringSerializer.fromRouteString(value) as OtpData


    override fun get(bundle: Bundle, key: String) =
        bundle.getParcelable<OtpData>(key)

    override fun put(bundle: Bundle, key: String, value: OtpData?) =
        bundle.putParcelable(key, value)

    override fun get(savedStateHandle: SavedStateHandle, key: String): OtpData? = savedStateHandle[key]

    override fun serializeValue(value: OtpData?) =
        if (value == null) ENCODED_NULL else encodeForRoute(stringSerializer.toRouteString(value))
}

/** The nav type of the OTP route's OtpData argument. */
internal object OtpDataNavType {
    val type = OtpNavType(DefaultParcelableNavTypeSerializer(OtpData::class.java))
}
