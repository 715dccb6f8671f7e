package app.util

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** A string resource, under the name the profile's labels call. */
@Composable
fun StringResolver(@StringRes id: Int): String = strings.StringResolver.resolve(id)
