package app.fensaro

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.primitives.DECODED_NULL
import com.ramcosta.composedestinations.navargs.primitives.ENCODED_NULL
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import bd.com.nipponpaint.bondhuapp.network.data.dashboard.DashboardData

internal class DashboardNavType(val stringSerializer : sd.b_2<Parcelable>) : sd.a_2<DashboardData?>() {

    /**
     * DECODED_NULL decodes to null; any other value must deserialize to DashboardData, or the cast
     * throws.
     */
    override fun parseValue(value: String) = if (value == DECODED_NULL) null else stringSerializer.fromRouteString(value) as DashboardData


    override fun get(bundle: Bundle, key: String) =
        bundle.getParcelable<DashboardData>(key)

    override fun put(bundle: Bundle, key: String, value: DashboardData?) =
        bundle.putParcelable(key, value)

    override fun get(savedStateHandle: SavedStateHandle, key: String): DashboardData? = savedStateHandle[key]

    override fun serializeValue(value: DashboardData?) =
        if (value == null) ENCODED_NULL else encodeForRoute(stringSerializer.toRouteString(value))
}

/** The nav type of the dashboard routes' DashboardData argument. */
internal object DashboardDataNavType {
    val type = DashboardNavType(DefaultParcelableNavTypeSerializer(DashboardData::class.java))
}
