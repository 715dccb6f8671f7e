package app.registration

import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.R
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text

/**
 * Label of the dealer field: the dealer-name text when [dealerType] is "Dealer",
 * the linked-dealer-name text otherwise.
 */
internal class DealerTitleText(private val dealerType: String) {
    @Composable
    operator fun invoke() {
        // Exact, case-sensitive match: any other value, including "dealer" or an empty string,
        // gets the linked-dealer label.
        Text(
            text = stringResource(if (dealerType != "Dealer") R.string.linked_dealer_name else R.string.dealer_name)
        )
    }
}
