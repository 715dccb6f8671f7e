package app.fensaro

import android.os.Bundle
import android.os.Parcelable
import bd.com.nipponpaint.bondhuapp.ui.data.RegistrationData
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.primitives.DECODED_NULL
import androidx.navigation.NavBackStackEntry

internal class RegistrationNavType(val stringSerializer : DestinationsNavTypeSerializer<Parcelable>) : ParcelableNavType<RegistrationData?>() {

    /**
     * DECODED_NULL decodes to null; other values must deserialize to RegistrationData, or the cast
     * throws.
     */
    override fun parseValue(value: String) = if (value == DECODED_NULL) null else stringSerializer.fromRouteString(value) as RegistrationData


    /**
     * Reads the fixed key "registrationData"; returns null when there are no arguments or the key is absent.
     */
    fun getRegistrationData(navBackStackEntry: NavBackStackEntry): RegistrationData? {
        return navBackStackEntry.arguments?.getParcelable("registrationData")
    }
    override fun get(bundle: Bundle, key: String) =
        bundle.getParcelable<RegistrationData>(key)

    override fun put(bundle: Bundle, key: String, value: RegistrationData?) =
        bundle.putParcelable(key, value)
}

/** The nav type of the registration routes' RegistrationData argument. */
internal val RegistrationDataNavType = RegistrationNavType(DefaultParcelableNavTypeSerializer(RegistrationData::class.java))
