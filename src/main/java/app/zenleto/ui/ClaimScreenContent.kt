/*
 * Displays a scrollable list of claim records inside a scaffold whose top bar comes from
 * ClaimHistoryTopBar. The list is read from the passed MutableState, so assigning a new list to it
 * recomposes the screen with the new entries. Each record becomes a white rounded card showing its
 * title, a colored status badge, the formatted creation date and the claimed point count.
 */
package app.zenleto.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ClaimData
import theme.OtpColors
import util.formatDate

@Composable
fun ClaimScreenContent(navController: NavController, claimListState: MutableState<List<ClaimData>>) {
    // Reading value during composition subscribes this composable to the state, so a new list
    // assignment triggers recomposition.
    val claimList = claimListState.value

    // ClaimHistoryTopBar is called directly with navController, and its result fills the
    // scaffold's top bar slot.
    Scaffold(
        modifier = Modifier,
        topBar = ClaimHistoryTopBar(navController),
        backgroundColor = OtpColors.background
    ) {
        LazyColumn(
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 20.dp)
        ) {
            // Items are produced by count and looked up by index, so each row is identified only
            // by its position in the list.
            items(claimList.size) { index ->
                val item = claimList[index]
                // A null title and an empty title both end up as empty text.
                val title = item.title?.takeIf { it.isNotEmpty() }.orEmpty()
                Box(
                    Modifier
                        .padding(bottom = 20.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(6.dp))
                        .background(Color.White)
                ) {
                    Column(Modifier.padding(horizontal = 10.dp, vertical = 14.dp)) {
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                            Text(title, style = TextStyle(color = Color.Black, fontSize = 16.sp))

                            // Uppercasing is used only for matching, so "approved" and "Approved"
                            // both pick the success color, while the badge text below keeps the
                            // original casing.
                            val status = item.status?.uppercase()
                            val color = when (status) {
                                "PENDING" -> OtpColors.highlight
                                "APPROVED" -> OtpColors.success
                                "REJECTED" -> Color.Red
                                else -> Color.Transparent
                            }
                            // The badge has a fixed 66 by 16 dp size regardless of the status
                            // text.
                            Box(
                                Modifier
                                    .clip(RoundedCornerShape(4.dp))
                                    .width(66.dp)
                                    .height(16.dp)
                                    .background(color)
                            ) {
                                Text(
                                    item.status.orEmpty(),
                                    modifier = Modifier.align(Alignment.Center),
                                    style = TextStyle(color = Color.White, fontSize = 10.sp, fontWeight = FontWeight.Bold)
                                )
                            }
                        }
                        Spacer(Modifier.height(3.dp))
                        // When createdAt is null the date line is an empty text, so the spacers
                        // around it still keep their gaps.
                        Text(
                            item.createdAt?.let { formatDate(it) }.orEmpty(),
                            style = TextStyle(color = OtpColors.subtitle, fontSize = 12.sp)
                        )
                        Spacer(Modifier.height(3.dp))
                        // The claimed-point label and its value sit side by side, separated by a 2
                        // dp spacer, with the value in bold highlight color.
                        Row {
                            Text(
                                stringResource(R.string.claimed_point),
                                style = TextStyle(color = OtpColors.subtitle, fontSize = 12.sp)
                            )
                            Spacer(Modifier.width(2.dp))
                            Text(
                                item.claimPoint.toString(),
                                style = TextStyle(color = OtpColors.highlight, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                            )
                        }
                    }
                }
            }
        }
    }
}
