package bd.com.nipponpaint.bondhuapp.ui.data

import java.io.File

/**
 * The edited profile as the form sends it: [address] carries the date of birth and [territory]
 * the area; [image] is the new photo, or null to keep the old one.
 */
data class ProfileData(
    val name: String,
    val dealer: Int?,
    val division: Int?,
    val district: Int?,
    val address: String,
    val image: File?,
    val territory: String,
)
