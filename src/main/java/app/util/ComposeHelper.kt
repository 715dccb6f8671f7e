package app.util

import android.content.Context
import util.shouldShowPoints

object ComposeHelper {
    /** The redeem result's points button is for painters, who collect the points. */
    fun shouldShowButton(context: Context): Boolean = shouldShowPoints(context)
}

/** Compose-destinations' encoding of a value placed in a route. */
fun encodeForRoute(value: String): String = com.ramcosta.composedestinations.navargs.utils.encodeForRoute(value)
