package app.fensaro

import android.os.Bundle
import android.os.Parcelable
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.primitives.DECODED_NULL
import bd.com.nipponpaint.bondhuapp.network.data.program.ProgramData

internal class ProgramNavType(val stringSerializer : DestinationsNavTypeSerializer<Parcelable>) : ParcelableNavType<ProgramData?>() {

    /**
     * DECODED_NULL decodes to null; other values must deserialize to ProgramData, or the cast throws.
     */
    override fun parseValue(value: String) = if (value == DECODED_NULL) null else stringSerializer.fromRouteString(value) as ProgramData


    override fun get(bundle: Bundle, key: String) =
        bundle.getParcelable<ProgramData>(key)

    override fun put(bundle: Bundle, key: String, value: ProgramData?) =
        bundle.putParcelable(key, value)
}

/** The nav type of the program details route's ProgramData argument. */
internal val ProgramDataNavType = ProgramNavType(DefaultParcelableNavTypeSerializer(ProgramData::class.java))
