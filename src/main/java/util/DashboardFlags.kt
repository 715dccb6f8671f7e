package util

import android.content.Context
import app.di.BaseApplication

/**
 * Whether the home header shows the user's loyalty points: painters collect points, dealers
 * approve the claims for them.
 */
fun shouldShowPoints(context: Context): Boolean =
    BaseApplication.component.dataRepository.get().getUser().role == "painter"
