/*
 * Holds one shared button content lambda, a confirm label styled with the app's button text style,
 * so that callers can reuse the same instance.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.AppTypography
import bd.com.nipponpaint.bondhuapp.R
import theme.buttonText

internal object ButtonSingletons {
    /**
     * The RowScope receiver lets it fill the content slot of a Material Button directly.
     */
    internal val confirmButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.confirm),
            color = MaterialTheme.colors.onSecondary,
            style = AppTypography.buttonText
        )
    }
}
