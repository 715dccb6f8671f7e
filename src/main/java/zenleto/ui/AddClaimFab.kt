/*
 * Shows a floating add button over the claims list, but only while the shared claims state holds
 * claims. claimsState.value is read during composition, so replacing the list with a non-empty or
 * an empty one makes the button appear or vanish on the next recomposition.
 */
package zenleto.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleTo
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Button for adding a claim, shown when there are existing claims.
 */
@Composable
fun AddClaimFab(
    claimsState: MutableState<List<ZenleTo>>,
    navigator: DestinationsNavigator?
) {
    // Nothing is drawn while the list is empty. The button appears once a load returns at least
    // one claim.
    if (claimsState.value.isNotEmpty()) {

        // Fixed 60 dp size; a click opens AddClaimScreen, or does nothing when navigator is null.
        FloatingActionButton(
            onClick = OpenClaimFormAction(navigator),
            modifier = Modifier.size(60.dp),
            backgroundColor = MaterialTheme.colors.primary
        ) {
            // With no content description, accessibility services treat the icon as decorative.
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
    }

}
