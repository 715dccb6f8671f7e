package app.fensaro

import android.os.Bundle
import android.os.Parcelable
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.primitives.DECODED_NULL
import bd.com.nipponpaint.bondhuapp.ui.data.NavigationHeader

internal class NavigationHeaderNavType(val stringSerializer: DestinationsNavTypeSerializer<Parcelable>) : ParcelableNavType<NavigationHeader?>() {

    /**
     * DECODED_NULL decodes to null; any other value must deserialize to NavigationHeader, or the cast
     * throws.
     */
    override fun parseValue(value: String) = if (value == DECODED_NULL) null else stringSerializer.fromRouteString(value) as NavigationHeader


    override fun get(bundle: Bundle, key: String) =
        bundle.getParcelable<NavigationHeader>(key)

    override fun put(bundle: Bundle, key: String, value: NavigationHeader?) =
        bundle.putParcelable(key, value)
}

/** The nav type of the camera route's NavigationHeader argument. */
internal val NavigationHeaderDataNavType = NavigationHeaderNavType(DefaultParcelableNavTypeSerializer(NavigationHeader::class.java))
