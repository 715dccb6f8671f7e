package bd.com.nipponpaint.bondhuapp.ui.data

import android.net.Uri
import android.os.Parcelable
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import kotlinx.parcelize.Parcelize

/** What the registration form collects, carried to the NID upload and the summary. */
@Parcelize
data class RegistrationData(
    val name: String? = null,
    val rocket_no: String? = null,
    val dealer_code: String? = null,
    val dealer_name: String? = null,
    val division: Division? = null,
    val district: District? = null,
    val dob: String? = null,
    val type: String? = null,
    val nid_front_image: Uri? = null,
    val nid_back_image: Uri? = null,
    val isManuallyRegisteredUser: Boolean = false,
) : Parcelable
