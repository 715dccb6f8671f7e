package strings

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A string resource in the current language. */
object StringResolver {
    @Composable
    fun stringOf(@StringRes id: Int): String = stringResource(id)

    @Composable
    fun resolve(@StringRes id: Int): String = stringResource(id)
}
