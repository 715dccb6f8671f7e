/*
 * Holds two composable lambdas for an add-claim control: a standalone 30 dp plus icon, and a row
 * pairing a plus icon with the localized add-claim text. Colours are read from MaterialTheme
 * during composition, so they follow whichever theme wraps the caller.
 */
package zenleto.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bd.com.nipponpaint.bondhuapp.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add

object ClaimTextComposables {
    /**
     * A plain unscoped lambda, so it fits any content slot; its description is a fixed literal,
     * not a string resource, so it is not localized.
     */
    @JvmField
    val localizedDescriptionLambda: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Add,
            "Localized description",
            Modifier.size(30.dp),
            MaterialTheme.colors.onPrimary,
        )
    }

    // Icon and label of the add-claim button, both centred vertically in one row.
    @JvmField
    val addClaimButtonLambda: @Composable RowScope.() -> Unit = {
        Row {
            // No size modifier is given, so the icon keeps Icon's default size; its tint is the
            // theme's background colour.
            Icon(
                Icons.Filled.Add,
                "",
                Modifier.align(Alignment.CenterVertically),
                MaterialTheme.colors.background,
            )
            // No colour is set, so the text takes the ambient content colour from the enclosing
            // container, unlike the icon.
            Text(
                stringResource(R.string.add_claim),
                Modifier.align(Alignment.CenterVertically),
                fontSize = 15.sp,
            )
        }
    }
}
