/*
 * Builds the loyalty-claim form as a column whose top part grows and whose submit button stays at
 * the bottom. All state comes in from the caller as MutableState holders, so this function only
 * reads and writes them. The dealer field and the add-SKU box both write to sheetContent, which
 * chooses what the shared bottom sheet shows. selectedSkus decides whether the SKU section appears
 * and whether the button is enabled. The button hands dealerCode, selectedSkus and showDealerError
 * to SubmitClaimAction.
 */
package zenleto.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductData
import bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim.ZenleToViewModel
import app.bottomsheet.ModalBottomSheetWithField
import kotlinx.coroutines.CoroutineScope
import theme.OtpColors
import app.ui.components.dashedDivider
import app.ui.components.errorMessage

/**
 * Content of the loyalty-claim screen.
 *
 * Contains:
 *  - Dealer selection field (ModalBottomSheetWithField)
 *  - Dealer error message
 *  - Selected SKU list
 *  - "Add SKU" box
 *  - Button, enabled once at least one SKU is selected
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DealerSkuContent(
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    focusManager: FocusManager,
    sheetContent: MutableState<Int?>,
    skuListState: LazyListState,
    dealerCode: MutableState<String>,
    showDealerError: MutableState<Boolean>,
    selectedSkus: MutableState<List<ProductData>>,
    viewModel: ZenleToViewModel,
    skuList: MutableState<List<ProductData>>
) {
    // The outer Column takes the whole screen, and the inner weighted column fills whatever height
    // is left, so the button ends up at the bottom edge.
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 15.dp)) {
        // weight(1f) gives this column all height not used by the 50dp button, which also bounds
        // the LazyColumn below.
        Column(modifier = Modifier.weight(1f)) {
            // A picked list item is stored in sheetContent as an Int, while the field shows
            // dealerCode's String, so the two states are updated separately.
            ModalBottomSheetWithField(
                sheetId = R.id.dealer_bottom_sheet,
                value = dealerCode.value,
                label = stringResource(R.string.linked_dealer_code),
                isError = showDealerError.value,
                bottomSheetState = sheetState,
                coroutineScope = coroutineScope,
                focusManager = focusManager,
                onOpenClick = { sheetContent.value = it }
            )

            // The spacer is inside the condition so that no empty 12dp gap is left when there is
            // no error.
            if (showDealerError.value) {
                Spacer(modifier = Modifier.height(12.dp))
                errorMessage(stringResource(R.string.select_a_valid_dealer_code))
            }

            // --- Show selected product details if found ---
            if (!selectedSkus.value.isNullOrEmpty()) {
                // This section is skipped when selectedSkus is empty, so the caption and the
                // bordered list appear only after the first SKU is picked.
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = stringResource(R.string.prodcut_sku),
                    color = OtpColors.primaryColor,
                    style = MaterialTheme.typography.caption
                )
                Spacer(modifier = Modifier.height(6.dp))
                // The scroll position is kept in the caller's skuListState rather than in local
                // state.
                LazyColumn(
                    modifier = Modifier.border(1.dp, OtpColors.borderColor, RoundedCornerShape(5.dp)),
                    state = skuListState
                ) {
                    // The rows come from skuList, but the section is shown only when selectedSkus
                    // is non-empty, so both states need to be updated together.
                    ProductListContent(skuList, viewModel, selectedSkus)
                }
            }

            // This gap is always drawn, so it separates the add box from whichever section is
            // directly above it: the list, the error, or the dealer field.
            Spacer(modifier = Modifier.height(12.dp))

            // --- Add SKU box ---
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(TextFieldDefaults.MinHeight)
                    .background(OtpColors.lightBackground, RoundedCornerShape(4.dp))
                    .clickable { openAddSkuSheet(coroutineScope, sheetContent, sheetState) }
            ) {
                // Box stacks its children in order, so the divider is drawn first and the Row with
                // the label and icon is painted over it.
                dashedDivider(
                    backgroundColor = Color.Transparent,
                    lineColor = OtpColors.primaryColor
                )
                // The Row fills the box, so the label and icon are centred vertically within the
                // text-field minimum height.
                Row(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the label take the free width and pushes the icon to the
                    // right edge.
                    Text(
                        text = stringResource(R.string.add_sku),
                        modifier = Modifier.weight(1f),
                        color = OtpColors.primaryColor,
                        style = MaterialTheme.typography.caption
                    )
                    Icon(Icons.Default.Add, contentDescription = "", tint = OtpColors.primaryColor)
                }
            }
        }

        // SubmitClaimAction is called during composition, which is the only place
        // LocalContext.current can be read, and the value it returns is used as the click handler.
        Button(
            onClick = SubmitClaimAction(coroutineScope, LocalContext.current, viewModel, dealerCode, selectedSkus, showDealerError),
            modifier = Modifier.fillMaxWidth().height(50.dp),
            enabled = !selectedSkus.value.isNullOrEmpty(),
            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary)
        ) {
            Text(text = stringResource(R.string.submit))
        }
    }
}
