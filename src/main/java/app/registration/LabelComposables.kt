/*
 * Keeps ready-made composable lambdas for form field labels and the continue button. Each lambda
 * resolves its text through stringResource when it is composed, so it follows the current
 * configuration. Callers pass these lambdas into text fields or buttons as label or content slots.
 */
package app.registration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import bd.com.nipponpaint.bondhuapp.R
import theme.AppFonts

/**
 * Because the lambdas are vals on an object, every caller reuses the same instance instead of
 * creating one per composition.
 */
internal object LabelComposables {
    val nameLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.name))
    }
    val rocketNoLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.rocket_no))
    }
    /**
     * Shows the same rocket_no resource as rocketNoLabel.
     */
    val rocketNoCopyLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.rocket_no))
    }
    val dealerCodeLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.dealer_code))
    }
    val dateOfBirthLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.date_of_birth))
    }
    // Button content: the continue label in the button's content colour
    val continueButton: @Composable RowScope.() -> Unit = {
            Text(
                stringResource(R.string.continue_title),
                color = LocalContentColor.current,
                style = AppFonts.styles.buttonText,
            )
    }
}
