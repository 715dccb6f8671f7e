/*
 * Draws one claim as a clickable card. The top row holds the requester's name, which fills the
 * spare width, beside a coloured status badge. The request time sits below that row. A null claim
 * is allowed, and each text then shows an empty string.
 */
package zenleto.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleTo
import claimstatus.ClaimStatusColors
import theme.SecondaryTextColor

@Composable
fun ZenleToItem(
    claim: ZenleTo? = null,
    onItemClicked: (ZenleTo?) -> Unit
) {
    // The clickable modifier sits on the Card itself, so the whole card, padding included, is the
    // touch target.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary, RoundedCornerShape(6.dp))
            .clickable {
                // Passes the nullable claim straight through, so the handler must cope with null
                // when the item was drawn without a claim.
                onItemClicked(claim)
            }
    ) {
        // This padding is inside the card, so the content sits 11 dp from the sides and 14 dp from
        // the top and bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 11.dp, vertical = 14.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // weight(1f) makes the Row measure the badge first, so a long name is squeezed
                // instead of pushing the badge off the row.
                Text(
                    text = claim?.request_from?.name ?: "",
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colors.secondary,
                    fontSize = 16.sp
                )
                // Badge colour depends on the claim status, with a fallback for unknown statuses
                Text(
                    text = claim?.status ?: "",
                    modifier = Modifier
                        .background(
                            ClaimStatusColors.statusColors[claim?.status ?: ""] ?: ClaimStatusColors.defaultColor,
                            RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = Color.White,
                    fontSize = 12.sp
                )
            }
            Spacer(modifier = Modifier.height(3.dp))
            // The request time is shown as the raw string, with no formatting.
            Text(
                text = claim?.requested_at ?: "",
                modifier = Modifier.align(Alignment.Start),
                color = SecondaryTextColor,
                fontSize = 12.sp
            )
            // This trailing spacer adds to the 14 dp bottom padding, leaving 24 dp below the date.
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
