package app.fensaro

import android.os.Bundle
import android.os.Parcelable
import bd.com.nipponpaint.bondhuapp.network.data.program.ProgramData

internal class ProgramNavType(val stringSerializer : sd.b_2<Parcelable>) : sd.a_2<ProgramData?>() {

    /**
     * ud.a_2.a decodes to null; other values must deserialize to ProgramData, or the cast throws.
     */
    override fun c(value: String) = if (value == ud.a_2.a) null else stringSerializer.b(value) as ProgramData


    override fun a(bundle: Bundle, key: String) =
        bundle.getParcelable<ProgramData>(key)

    override fun d(bundle: Bundle, key: String, value: ProgramData?) =
        bundle.putParcelable(key, value)
}

/** The nav type of the program details route's ProgramData argument. */
internal val ProgramDataNavType = ProgramNavType(sd.b_2(ProgramData::class.java))
