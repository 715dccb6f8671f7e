package app.fensaro

import android.os.Bundle
import android.os.Parcelable
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.primitives.DECODED_NULL
import bd.com.nipponpaint.bondhuapp.network.data.RedeemData

internal class RedeemNavType(val stringSerializer : DestinationsNavTypeSerializer<Parcelable>) : ParcelableNavType<RedeemData?>() {

    /**
     * DECODED_NULL decodes to null; other values must deserialize to RedeemData, or the cast throws.
     */
    override fun parseValue(value: String) = if (value == DECODED_NULL) null else stringSerializer.fromRouteString(value) as RedeemData


    override fun get(bundle: Bundle, key: String) =
        bundle.getParcelable<RedeemData>(key)

    override fun put(bundle: Bundle, key: String, value: RedeemData?) =
        bundle.putParcelable(key, value)
}

/** The nav type of the QR result route's RedeemData argument. */
internal val RedeemDataNavType = RedeemNavType(DefaultParcelableNavTypeSerializer(RedeemData::class.java))
