package app.fensaro

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
import com.ramcosta.composedestinations.navargs.primitives.DECODED_NULL
import com.ramcosta.composedestinations.navargs.primitives.ENCODED_NULL
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import bd.com.nipponpaint.bondhuapp.ui.data.RegistrationData
import q4.h_2

internal class RegistrationNavType(val stringSerializer : sd.b_2<Parcelable>) : sd.a_2<RegistrationData?>() {

    /**
     * DECODED_NULL decodes to null; other values must deserialize to RegistrationData, or the cast
     * throws.
     */
    override fun parseValue(value: String) = if (value == DECODED_NULL) null else stringSerializer.fromRouteString(value) as RegistrationData


    /**
     * Reads the fixed key "registrationData"; returns null when there are no arguments or the key
     * is absent.
     */
    fun getRegistrationData(navBackStackEntry: h_2): RegistrationData? {
        return navBackStackEntry.arguments?.getParcelable("registrationData")
    }
    override fun get(bundle: Bundle, key: String) =
        bundle.getParcelable<RegistrationData>(key)

    override fun put(bundle: Bundle, key: String, value: RegistrationData?) =
        bundle.putParcelable(key, value)

    override fun get(savedStateHandle: SavedStateHandle, key: String): RegistrationData? = savedStateHandle[key]

    override fun serializeValue(value: RegistrationData?) =
        if (value == null) ENCODED_NULL else encodeForRoute(stringSerializer.toRouteString(value))
}

/** The nav type of the registration routes' RegistrationData argument. */
internal val RegistrationDataNavType = RegistrationNavType(DefaultParcelableNavTypeSerializer(RegistrationData::class.java))
