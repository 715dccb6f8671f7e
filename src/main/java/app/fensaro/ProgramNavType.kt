package app.fensaro

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.primitives.DECODED_NULL
import com.ramcosta.composedestinations.navargs.primitives.ENCODED_NULL
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import bd.com.nipponpaint.bondhuapp.network.data.program.ProgramData

internal class ProgramNavType(val stringSerializer : sd.b_2<Parcelable>) : sd.a_2<ProgramData?>() {

    /**
     * DECODED_NULL decodes to null; other values must deserialize to ProgramData, or the cast throws.
     */
    override fun parseValue(value: String) = if (value == DECODED_NULL) null else stringSerializer.fromRouteString(value) as ProgramData


    override fun get(bundle: Bundle, key: String) =
        bundle.getParcelable<ProgramData>(key)

    override fun put(bundle: Bundle, key: String, value: ProgramData?) =
        bundle.putParcelable(key, value)

    override fun get(savedStateHandle: SavedStateHandle, key: String): ProgramData? = savedStateHandle[key]

    override fun serializeValue(value: ProgramData?) =
        if (value == null) ENCODED_NULL else encodeForRoute(stringSerializer.toRouteString(value))
}

/** The nav type of the program details route's ProgramData argument. */
internal val ProgramDataNavType = ProgramNavType(DefaultParcelableNavTypeSerializer(ProgramData::class.java))
