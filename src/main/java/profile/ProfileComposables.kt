/*
 * Holds the profile screen's text slots as composable lambda values, so the labels and the update
 * button content can be passed as slot parameters. Each lambda reads its string from resources
 * when it is composed.
 */
package profile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppFonts
import theme.LocalColors
import bd.com.nipponpaint.bondhuapp.R
import androidx.compose.ui.res.stringResource

internal object ProfileComposables {
    
    val nameLabel: @Composable () -> Unit = {
        Text(text = stringResource(R.string.name))
    }
    
    val linkedDealerNameLabel: @Composable () -> Unit = {
        Text(text = stringResource(R.string.linked_dealer_name))
    }
    
    val areaLabel: @Composable () -> Unit = {
        Text(text = stringResource(R.string.area))
    }
    
    val dateOfBirthLabel: @Composable () -> Unit = {
        Text(text = stringResource(R.string.date_of_birth))
    }
    
    /**
     * The RowScope receiver lets this lambda serve as a button's content slot. The text colour
     * comes from LocalColors at the point where it is composed.
     */
    val updateButton: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Text(text = stringResource(R.string.update), style = AppFonts.labelMediumBold, color = LocalColors.current.buttonText)
    }
}
