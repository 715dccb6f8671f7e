package app.fensaro

import android.os.Bundle
import android.os.Parcelable
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.primitives.DECODED_NULL
import bd.com.nipponpaint.bondhuapp.network.data.dashboard.DashboardData

internal class DashboardNavType(val stringSerializer : DestinationsNavTypeSerializer<Parcelable>) : ParcelableNavType<DashboardData?>() {

    /**
     * DECODED_NULL decodes to null; any other value must deserialize to DashboardData, or the cast
     * throws.
     */
    override fun parseValue(value: String) = if (value == DECODED_NULL) null else stringSerializer.fromRouteString(value) as DashboardData


    override fun get(bundle: Bundle, key: String) =
        bundle.getParcelable<DashboardData>(key)

    override fun put(bundle: Bundle, key: String, value: DashboardData?) =
        bundle.putParcelable(key, value)
}

/** The nav type of the dashboard routes' DashboardData argument. */
internal val DashboardDataNavType = DashboardNavType(DefaultParcelableNavTypeSerializer(DashboardData::class.java))
