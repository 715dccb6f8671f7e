package app.registration

import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import androidx.compose.foundation.layout.RowScope
import widgets.MaterialText

/**
 * Text of one division menu item; empty when the division has no name.
 */
internal class DivisionMenuItem(
    private val each: Division
) {

    @Composable
    operator fun invoke(scope: RowScope) {

        // A division with no name still appears as a clickable item, just with empty text.
        MaterialText(
            text = each.name ?: "",
        )
    }
}
