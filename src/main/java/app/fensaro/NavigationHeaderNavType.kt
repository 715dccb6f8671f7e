package app.fensaro

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.primitives.DECODED_NULL
import com.ramcosta.composedestinations.navargs.primitives.ENCODED_NULL
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import bd.com.nipponpaint.bondhuapp.ui.data.NavigationHeader

internal class NavigationHeaderNavType(val stringSerializer: sd.b_2<Parcelable>) : sd.a_2<NavigationHeader?>() {

    /**
     * DECODED_NULL decodes to null; any other value must deserialize to NavigationHeader, or the cast
     * throws.
     */
    override fun parseValue(value: String) = if (value == DECODED_NULL) null else stringSerializer.fromRouteString(value) as NavigationHeader


    override fun get(bundle: Bundle, key: String) =
        bundle.getParcelable<NavigationHeader>(key)

    override fun put(bundle: Bundle, key: String, value: NavigationHeader?) =
        bundle.putParcelable(key, value)

    override fun get(savedStateHandle: SavedStateHandle, key: String): NavigationHeader? = savedStateHandle[key]

    override fun serializeValue(value: NavigationHeader?) =
        if (value == null) ENCODED_NULL else encodeForRoute(stringSerializer.toRouteString(value))
}

/** The nav type of the camera route's NavigationHeader argument. */
internal object NavigationHeaderNavTypeHolder {
    val navType = NavigationHeaderNavType(DefaultParcelableNavTypeSerializer(NavigationHeader::class.java))
}

/** compose-destinations' Boolean navigation type, under the name some routes import. */
typealias BooleanNavType = com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
