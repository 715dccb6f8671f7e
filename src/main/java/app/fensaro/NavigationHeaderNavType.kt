package app.fensaro

import android.os.Bundle
import android.os.Parcelable
import bd.com.nipponpaint.bondhuapp.ui.data.NavigationHeader

internal class NavigationHeaderNavType(val stringSerializer: sd.b_2<Parcelable>) : sd.a_2<NavigationHeader?>() {

    /**
     * ud.a_2.a decodes to null; any other value must deserialize to NavigationHeader, or the cast
     * throws.
     */
    override fun c(value: String) = if (value == ud.a_2.a) null else stringSerializer.b(value) as NavigationHeader


    override fun a(bundle: Bundle, key: String) =
        bundle.getParcelable<NavigationHeader>(key)

    override fun d(bundle: Bundle, key: String, value: NavigationHeader?) =
        bundle.putParcelable(key, value)
}

/** The nav type of the camera route's NavigationHeader argument. */
internal object NavigationHeaderNavTypeHolder {
    val navType = NavigationHeaderNavType(sd.b_2(NavigationHeader::class.java))
}

/** compose-destinations' Boolean navigation type, under the name some routes import. */
typealias BooleanNavType = com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
