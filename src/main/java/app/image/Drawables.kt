/*
 * Resolves a drawable resource through AppCompatResources, throwing IllegalStateException when
 * none is returned for the ID.
 */
package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

fun Context.getDrawableOrThrow(@DrawableRes id: Int): Drawable {
    return AppCompatResources.getDrawable(this, id) ?: error("Invalid resource ID: $id")
}
