// Names the decompiled nav-type files use for compose-destinations' nav-type classes, with the
// members they override and call under their compiled names: c = parseValue, a = get, d = put,
// and the serializer's b = fromRouteString. Values go into routes as compose-destinations writes
// Parcelables.
package sd

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.primitives.ENCODED_NULL
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

abstract class a_2<T> : DestinationsNavType<T>() {
    abstract fun c(value: String): T

    abstract fun a(bundle: Bundle, key: String): T

    abstract fun d(bundle: Bundle, key: String, value: T)

    override fun parseValue(value: String): T = c(value)

    override fun get(bundle: Bundle, key: String): T = a(bundle, key)

    override fun put(bundle: Bundle, key: String, value: T) = d(bundle, key, value)

    override fun get(savedStateHandle: SavedStateHandle, key: String): T = savedStateHandle.get<T>(key) as T

    override fun serializeValue(value: T): String =
        if (value == null) ENCODED_NULL else encodeForRoute(routeSerializer.toRouteString(value as Parcelable))

    private companion object {
        val routeSerializer = DefaultParcelableNavTypeSerializer(Parcelable::class.java)
    }
}

/** The Parcelable serializer of values of class [type], as the nav types take it. */
class b_2<T>(type: Class<out Parcelable>) : DestinationsNavTypeSerializer<Parcelable> by DefaultParcelableNavTypeSerializer(type) {
    fun b(value: String): Parcelable = fromRouteString(value)
}
