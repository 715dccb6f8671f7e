package app.util

import android.content.Context
import util.shouldShowPoints

object AccountUtils {
    /** Painters collect loyalty points, so only their history has a loyalty page. */
    fun hasLoyaltyHistory(context: Context): Boolean = shouldShowPoints(context)
}
