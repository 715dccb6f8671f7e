/*
 * Describes a picture by Uri or File with optional id and name; all fields are nullable and
 * mutable, and @Parcelize makes it Parcelable.
 */
package bd.com.nipponpaint.bondhuapp.ui.data

import android.net.Uri
import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageBody(
        var id: Int? = null,
        var name:String? = null,
        var imageUri:Uri?= null,
        var imageFile:File?= null
): Parcelable
