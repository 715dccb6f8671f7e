package zenleto.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.login.User
import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleTo
import bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim.ZenleToViewModel
import zenleto.ui.ClaimTextComposables
import kotlinx.coroutines.CoroutineScope
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import theme.AppTypography
import theme.ScreenBackground
import theme.SecondaryTextColor
import androidx.compose.foundation.lazy.items

/**
 * Draws the claim list screen by reading several shared MutableState holders. Compose tracks those
 * reads, so changing claims, showEmptyState or userState elsewhere recomposes this function and
 * can switch between the empty view and the list. Only the dealer branch uses actionScope,
 * viewModel, context and isRefreshing, which it hands on to each row.
 */
@Composable
fun ZenleToScreenContent(
    claims: MutableState<List<ZenleTo>>,
    showEmptyState: MutableState<Boolean>,
    navigator: DestinationsNavigator?,
    userState: MutableState<User>,
    actionScope: CoroutineScope,
    viewModel: ZenleToViewModel,
    context: Context,
    isRefreshing: MutableState<Boolean>,
    paddingValues: PaddingValues
) {
    // The outer column takes the caller's paddingValues, so both the empty view and the lists sit
    // inside the insets it passes.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
    ) {
        // Both conditions must hold. An empty list with showEmptyState false skips this view and
        // goes to the role branches, which then build a LazyColumn with no rows.
        if (claims.value.isEmpty() && showEmptyState.value) {
            // --- No Data UI ---
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The folder image is fixed at 128 dp and centred by the column above, along with
                // the texts and button below it.
                Image(
                    painter = painterResource(R.drawable.ic_folder),
                    contentDescription = "",
                    modifier = Modifier.size(128.dp)
                )

                Spacer(modifier = Modifier.height(47.dp))

                Text(
                    text = stringResource(R.string.no_claim_data),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body1
                )

                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = stringResource(R.string.please_add_your_claim_list),
                    modifier = Modifier.fillMaxWidth(),
                    color = SecondaryTextColor,
                    textAlign = TextAlign.Center,
                    style = AppTypography.subtitle1
                )

                Spacer(modifier = Modifier.height(30.dp))

                // OpenClaimFormAction builds the click handler from navigator, which may be null
                // here. The modifier order clips first, so the primary-coloured background is
                // drawn inside the rounded corners at 25 percent of the button's size.
                Button(
                    onClick = OpenClaimFormAction(navigator),
                    modifier = Modifier
                        .clip(RoundedCornerShape(25))
                        .background(MaterialTheme.colors.primary)
                        .height(50.dp)
                ) {
                    // The button's RowScope is passed explicitly, so the shared label composable
                    // is laid out as a child of the button's row.
                    ClaimTextComposables.addClaimButtonLambda(this)
                }
            }
        } else {
            // Role is matched as exact strings. Any other value, including different casing,
            // matches no branch and leaves the column blank, without the empty-state view.
            when (userState.value.role) {
                "manager" -> Box(
                    modifier = Modifier
                        .background(ScreenBackground)
                        .fillMaxSize()
                ) {
                    // Each branch fills the screen with ScreenBackground behind a list inset 15 dp
                    // at the sides and 20 dp at top and bottom.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 15.dp, vertical = 20.dp)
                    ) {
                        // ClaimItemsContent(claims) yields a function that takes the
                        // LazyListScope, so it is invoked with this to add its rows to this list.
                        ClaimItemsContent(claims)(this)
                    }
                }

                "painter" -> Box(
                    modifier = Modifier
                        .background(ScreenBackground)
                        .fillMaxSize()
                ) {
                    // The painter branch builds the same layout and rows as the manager branch.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 15.dp, vertical = 20.dp)
                    ) {
                        ClaimItemsContent(claims)(this)
                    }
                }

                "dealer" -> Box(
                    modifier = Modifier
                        .background(ScreenBackground)
                        .fillMaxSize()
                ) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 15.dp, vertical = 20.dp)
                    ) {
                        // items is given a count, so each row receives its index rather than the
                        // claim itself. With three claims the rows receive 0, 1 and 2, and
                        // DealerClaimItemContent gets the shared claims state alongside that
                        // index.
                        items(claims.value.size) { DealerClaimItemContent(it, claims, actionScope, viewModel, context, isRefreshing) }
                    }
                }
            }
        }
    }
}
