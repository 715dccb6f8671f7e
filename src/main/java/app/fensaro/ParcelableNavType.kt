/*
 * Bridges Parcelable values and compose-destinations routes: reading takes the value straight from
 * the SavedStateHandle, and writing encodes it with the library's default Parcelable serializer.
 */
package app.fensaro

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.primitives.ENCODED_NULL
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

/**
 * The nav type of a Parcelable route argument: values go into routes as compose-destinations
 * writes them.
 */
abstract class ParcelableNavType<T> : DestinationsNavType<T>() {

    /**
     * The unchecked cast lets a missing key pass through as null.
     */
    override fun get(savedStateHandle: SavedStateHandle, key: String): T = savedStateHandle.get<T>(key) as T

    /**
     * A null value becomes ENCODED_NULL; any other value must be Parcelable, or the cast throws.
     */
    override fun serializeValue(value: T): String =
        if (value == null) ENCODED_NULL else encodeForRoute(routeSerializer.toRouteString(value as Parcelable))

    private companion object {
        val routeSerializer = DefaultParcelableNavTypeSerializer(Parcelable::class.java)
    }
}
