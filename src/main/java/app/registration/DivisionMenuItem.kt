package app.registration

import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text

/**
 * Text of one division menu item; empty when the division has no name.
 */
internal class DivisionMenuItem(
    private val division: Division
) {

    @Composable
    operator fun invoke(scope: RowScope) {

        // A division with no name still appears as a clickable item, just with empty text.
        Text(
            text = division.name ?: "",
        )
    }
}
