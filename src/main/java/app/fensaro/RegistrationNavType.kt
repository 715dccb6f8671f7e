package app.fensaro

import android.os.Bundle
import android.os.Parcelable
import bd.com.nipponpaint.bondhuapp.ui.data.RegistrationData
import androidx.navigation.NavBackStackEntry

internal class RegistrationNavType(val stringSerializer : sd.b_2<Parcelable>) : sd.a_2<RegistrationData?>() {

    /**
     * ud.a_2.a decodes to null; other values must deserialize to RegistrationData, or the cast
     * throws.
     */
    override fun c(value: String) = if (value == ud.a_2.a) null else stringSerializer.b(value) as RegistrationData


    /**
     * Reads the fixed key "registrationData"; returns null when there are no arguments or the key is absent.
     */
    fun getRegistrationData(navBackStackEntry: NavBackStackEntry): RegistrationData? {
        return navBackStackEntry.arguments?.getParcelable("registrationData")
    }
    override fun a(bundle: Bundle, key: String) =
        bundle.getParcelable<RegistrationData>(key)

    override fun d(bundle: Bundle, key: String, value: RegistrationData?) =
        bundle.putParcelable(key, value)
}

/** The nav type of the registration routes' RegistrationData argument. */
internal val RegistrationDataNavType = RegistrationNavType(sd.b_2(RegistrationData::class.java))
