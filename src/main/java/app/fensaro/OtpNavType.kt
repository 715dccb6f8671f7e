package app.fensaro

import android.os.Bundle
import android.os.Parcelable
import bd.com.nipponpaint.bondhuapp.network.data.otp.OtpData

internal class OtpNavType(val stringSerializer : sd.b_2<Parcelable>) : sd.a_2<OtpData?>() {

    /**
     * ud.a_2.a decodes to null; other values must deserialize to OtpData, or the cast throws.
     */
    override fun c(value: String) = if (value == ud.a_2.a) null else stringSerializer.b(value) as OtpData


    override fun a(bundle: Bundle, key: String) =
        bundle.getParcelable<OtpData>(key)

    override fun d(bundle: Bundle, key: String, value: OtpData?) =
        bundle.putParcelable(key, value)
}

/** The nav type of the OTP route's OtpData argument. */
internal object OtpDataNavType {
    val type = OtpNavType(sd.b_2(OtpData::class.java))
}
