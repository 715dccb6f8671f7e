/*
 * Receiver-style wrappers that pass the Context straight to AppUtils, plus a scale modifier that
 * adds nothing at exactly 1f. With that modifier, 0.5f halves the size and 1f leaves the modifier
 * chain as it was.
 */
package app.util

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import java.util.Locale

// The AppUtils helpers in the form the screens call them.

fun Context.showToast(message: String) = AppUtils.showToast(this, message)

fun Context.signOut(withLogout: Boolean) = AppUtils.signOut(this, withLogout)

fun Context.showLoading() = AppUtils.showLoading(this)

fun Context.hideLoading() = AppUtils.hideLoading(this)

fun setAppLocale(context: Context, locale: Locale) = AppUtils.setAppLocale(context, locale)

/** Scales the element by [scale]; at exactly 1f it is left as it is. */
fun Modifier.scaleIfNotOne(scale: Float): Modifier = if (scale != 1f) scale(scale) else this
