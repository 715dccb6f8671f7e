/*
 * Keeps front and back image Uris, both null until set; @Parcelize lets the pair be written to a
 * Parcel.
 */
package bd.com.nipponpaint.bondhuapp.ui.data

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NidImageCache(
        var frontImageUri: Uri?= null,
        var backImageUri:Uri?=null
): Parcelable
