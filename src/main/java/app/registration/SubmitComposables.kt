/*
 * Provides the submit button's content as one shared lambda, styled like the continue button in
 * LabelComposables.
 */
package app.registration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import bd.com.nipponpaint.bondhuapp.R
import theme.AppFonts

internal object SubmitComposables {
    // Button content: the submit label in the button's content colour
    val submitButton: @Composable RowScope.() -> Unit = {
            Text(
                stringResource(R.string.submit_now),
                color = LocalContentColor.current,
                style = AppFonts.styles.buttonText,
            )
    }
}
