package app.fensaro

import android.os.Bundle
import android.os.Parcelable
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.primitives.DECODED_NULL
import bd.com.nipponpaint.bondhuapp.network.data.qr.CodeDetailsData

internal class CodeDetailsNavType(val stringSerializer: DestinationsNavTypeSerializer<Parcelable>) :
    ParcelableNavType<CodeDetailsData?>() {

    /**
     * DECODED_NULL decodes to null; any other value must deserialize to CodeDetailsData, or the cast
     * throws.
     */
    override fun parseValue(value: String) =
        if (value == DECODED_NULL) null else stringSerializer.fromRouteString(value) as CodeDetailsData

    override fun get(bundle: Bundle, key: String) =
        bundle.getParcelable<CodeDetailsData>(key)

    override fun put(bundle: Bundle, key: String, value: CodeDetailsData?) =
        bundle.putParcelable(key, value)
}

/** The nav type of the scanned-data route's CodeDetailsData argument. */
internal val CodeDetailsDataNavType = CodeDetailsNavType(DefaultParcelableNavTypeSerializer(CodeDetailsData::class.java))
