package app.fensaro

import android.os.Bundle
import android.os.Parcelable
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.primitives.DECODED_NULL
import bd.com.nipponpaint.bondhuapp.network.data.otp.OtpData

internal class OtpNavType(val stringSerializer : DestinationsNavTypeSerializer<Parcelable>) : ParcelableNavType<OtpData?>() {

    /**
     * DECODED_NULL decodes to null; other values must deserialize to OtpData, or the cast throws.
     */
    override fun parseValue(value: String) = if (value == DECODED_NULL) null else stringSerializer.fromRouteString(value) as OtpData


    override fun get(bundle: Bundle, key: String) =
        bundle.getParcelable<OtpData>(key)

    override fun put(bundle: Bundle, key: String, value: OtpData?) =
        bundle.putParcelable(key, value)
}

/** The nav type of the OTP route's OtpData argument. */
internal val OtpDataNavType = OtpNavType(DefaultParcelableNavTypeSerializer(OtpData::class.java))
