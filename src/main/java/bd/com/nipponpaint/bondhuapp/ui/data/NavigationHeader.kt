/*
 * Holds an optional id, title and subtitle for a navigation header; @Parcelize generates its
 * Parcelable implementation.
 */
package bd.com.nipponpaint.bondhuapp.ui.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NavigationHeader(
        var id : Int? = null,
        var title : String? = null,
        var subtitle : String? = null
): Parcelable
