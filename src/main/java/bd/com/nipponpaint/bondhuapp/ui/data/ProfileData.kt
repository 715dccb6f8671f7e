package bd.com.nipponpaint.bondhuapp.ui.data

import java.io.File

/**
 * The edited profile as the form sends it: [dealerId] is the linked dealer; [image] is the new
 * photo, or null to keep the old one.
 */
data class ProfileData(
    val name: String,
    val dealerId: Int?,
    val division: Int?,
    val district: Int?,
    val dateOfBirth: String,
    val image: File?,
    val area: String,
)
