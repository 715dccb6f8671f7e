package app.fensaro

import android.os.Bundle
import android.os.Parcelable
import bd.com.nipponpaint.bondhuapp.network.data.RedeemData

internal class RedeemNavType(val stringSerializer : sd.b_2<Parcelable>) : sd.a_2<RedeemData?>() {

    /**
     * ud.a_2.a decodes to null; other values must deserialize to RedeemData, or the cast throws.
     */
    override fun c(value: String) = if (value == ud.a_2.a) null else stringSerializer.b(value) as RedeemData


    override fun a(bundle: Bundle, key: String) =
        bundle.getParcelable<RedeemData>(key)

    override fun d(bundle: Bundle, key: String, value: RedeemData?) =
        bundle.putParcelable(key, value)
}

/** The nav type of the QR result route's RedeemData argument. */
internal val RedeemNavType.serializer get() = stringSerializer

internal object RedeemDataNavTypeHolder {
    val navType = RedeemNavType(sd.b_2(RedeemData::class.java))
}
