/*
 * Renders one loyalty claim as a Material card: a header row of sender name and request time, a
 * row of sender rocket_no and total points, a divider, then a footer chosen by the claim's status
 * string. Every callback receives the claim passed in, which may be null. The card reports item
 * clicks itself, while the accept and reject callbacks are wired only in the PENDING footer.
 * Status colours come from OtpColors and button contents from ClaimButtonComposables, so this
 * function only handles layout and routes events.
 */
package zenleto.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleTo
import theme.OtpColors

/**
 * Holds no state of its own, so all output derives from claim. Claim defaults to null, in which
 * case every text uses its elvis fallback and no footer is drawn.
 */
@Composable
fun ZenleToCard(
    claim: ZenleTo? = null,
    onItemClicked: (ZenleTo?) -> Unit,
    onAcceptClicked: (ZenleTo?) -> Unit,
    onRejectClicked: (ZenleTo?) -> Unit,
){

    // The card-level clickable reports the whole claim to onItemClicked, while taps on the footer
    // buttons are handled by those buttons.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary, RoundedCornerShape(6.dp))
            .clickable{ onItemClicked(claim) },
    ) {

        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 11.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // weight(1f) gives the name all the width the timestamp leaves, keeping
                // requested_at pinned to the right edge even for long names.
                Text(
                    text = claim?.request_from?.name ?: "",
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                    color = MaterialTheme.colors.secondary
                )
                // requested_at is shown as received, with no date parsing or formatting here.
                Text(
                    text = claim?.requested_at ?: "",
                    fontSize = 12.sp,
                    color = OtpColors.subtext
                )
            }

            Spacer(modifier = Modifier.height(3.dp))

            Row(modifier = Modifier.fillMaxWidth()) {
                // Uses the same weighted layout as the first row, so rocket_no and the points
                // figure line up under the name and the date.
                Text(
                    text = claim?.request_from?.rocket_no ?: "",
                    modifier = Modifier.weight(1f),
                    fontSize = 12.sp,
                    color = OtpColors.subtext
                )
                // total_points is nullable, and toString runs only when it is present, so a null
                // claim or null points shows the fallback.
                Text(
                    text = claim?.total_points?.toString() ?: "",
                    fontSize = 16.sp,
                    color = MaterialTheme.colors.secondary
                )
                // Bottom alignment sets the 14sp label on the lower edge beside the larger 16sp
                // number, instead of at the top of the row.
                Text(
                    text = stringResource(id = R.string.points),
                    modifier = Modifier.align(Alignment.Bottom),
                    fontSize = 14.sp,
                    color = OtpColors.subtext
                )
            }

            Spacer(modifier = Modifier.height(7.dp))

            Divider()

            Spacer(modifier = Modifier.height(15.dp))

            // Matches status exactly and case-sensitively. A null claim, a null status or any
            // other value such as "pending" draws no footer, leaving only the header rows and the
            // divider.
            when(claim?.status){

                "PENDING" -> {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // ZenleToClickAction binds claim to onRejectClicked, making the same call
                        // that the accept button makes through its inline lambda.
                        Button(
                            onClick = ZenleToClickAction(onRejectClicked, claim),
                            modifier = Modifier
                                .background(OtpColors.rejectButton, RoundedCornerShape(7.dp))
                                .align(Alignment.CenterVertically),
                            colors = ButtonDefaults.buttonColors(backgroundColor = OtpColors.rejectButton),
                            content = ClaimButtonComposables.rejectButtonLambda
                        )
                        Button(
                            onClick = { onAcceptClicked(claim) },
                            modifier = Modifier
                                .background(OtpColors.acceptButton, RoundedCornerShape(7.dp))
                                .align(Alignment.CenterVertically),
                            colors = ButtonDefaults.buttonColors(backgroundColor = OtpColors.acceptButton),
                            content = ClaimButtonComposables.acceptButtonLambda
                        )
                        Image(
                            painterResource(id = R.drawable.ic_edit_with_bg),
                            "",
                            modifier = Modifier
                                .size(ButtonDefaults.MinHeight)
                                .clickable { },
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }

                "APPROVED" -> {
                    // Approved and rejected claims get one full-width button styled as a status
                    // label, in place of the accept and reject pair.
                    Button(
                        onClick = { },
                        modifier = Modifier
                            .background(OtpColors.approvedButton, RoundedCornerShape(7.dp))
                            .fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(backgroundColor = OtpColors.approvedButton),
                        content = ClaimButtonComposables.acceptedLabelLambda
                    )
                }

                "REJECTED" -> {
                    // Reuses the reject colour, so a rejected claim matches the colour of the
                    // reject action.
                    Button(
                        onClick = { },
                        modifier = Modifier
                            .background(OtpColors.rejectButton, RoundedCornerShape(7.dp))
                            .fillMaxWidth(),
                        colors = ButtonDefaults.buttonColors(backgroundColor = OtpColors.rejectButton),
                        content = ClaimButtonComposables.rejectedLabelLambda
                    )
                }
            }

        }

    }

}
