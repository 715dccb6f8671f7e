package app.fensaro

import android.os.Bundle
import android.os.Parcelable
import bd.com.nipponpaint.bondhuapp.network.data.dashboard.DashboardData

internal class DashboardNavType(val stringSerializer : sd.b_2<Parcelable>) : sd.a_2<DashboardData?>() {

    /**
     * ud.a_2.a decodes to null; any other value must deserialize to DashboardData, or the cast
     * throws.
     */
    override fun c(value: String) = if (value == ud.a_2.a) null else stringSerializer.b(value) as DashboardData


    override fun a(bundle: Bundle, key: String) =
        bundle.getParcelable<DashboardData>(key)

    override fun d(bundle: Bundle, key: String, value: DashboardData?) =
        bundle.putParcelable(key, value)
}

/** The nav type of the dashboard routes' DashboardData argument. */
internal object DashboardDataNavType {
    val type = DashboardNavType(sd.b_2(DashboardData::class.java))
}

/** The nav type of the points route's Int argument. */
internal object PointsNavType {
    val type = com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
}
