package util

import android.content.Context
import app.di.BaseApplication

/**
 * Whether the home header shows the user's loyalty points: painters collect points, dealers
 * approve the claims for them.
 */
fun shouldShowPoints(context: Context): Boolean =
    BaseApplication.component.authRepository.get().getUser().role == "painter"

/** Whether the app holds the INTERNET permission; the scanned-data form shows the points then. */
fun Context.hasInternetPermission(): Boolean =
    checkSelfPermission(android.Manifest.permission.INTERNET) == android.content.pm.PackageManager.PERMISSION_GRANTED
