/*
 * Holds the label shown inside the update dialog's button.
 */
package app.update.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import bd.com.nipponpaint.bondhuapp.R

import theme.AppFonts

/**
 * Content of the "Update now" button, styled with `AppFonts.buttonStyle`.
 */
object UpdateComposables {
    /**
     * Typed as a RowScope lambda so it can be passed straight in as a Button's content; the text
     * comes from string resources.
     */
    val updateButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.update_now),
            style = AppFonts.buttonStyle,
        )
    }
}
