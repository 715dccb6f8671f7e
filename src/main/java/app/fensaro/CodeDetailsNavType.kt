package app.fensaro

import android.os.Bundle
import android.os.Parcelable
import bd.com.nipponpaint.bondhuapp.network.data.qr.CodeDetailsData

internal class CodeDetailsNavType(val stringSerializer: sd.b_2<Parcelable>) :
    sd.a_2<CodeDetailsData?>() {

    /**
     * ud.a_2.a decodes to null; any other value must deserialize to CodeDetailsData, or the cast
     * throws.
     */
    override fun c(value: String) =
        if (value == ud.a_2.a) null else stringSerializer.b(value) as CodeDetailsData

    override fun a(bundle: Bundle, key: String) =
        bundle.getParcelable<CodeDetailsData>(key)

    override fun d(bundle: Bundle, key: String, value: CodeDetailsData?) =
        bundle.putParcelable(key, value)
}

/** The nav type of the scanned-data route's CodeDetailsData argument. */
internal val CodeDetailsNavTypeHolder = CodeDetailsNavType(sd.b_2(CodeDetailsData::class.java))
