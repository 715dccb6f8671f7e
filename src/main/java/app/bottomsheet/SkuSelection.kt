/*
 * Renders a full-height bottom sheet for choosing product SKUs. It has a header with a count
 * supplied by the caller and a close icon, a scrolling list of per-product quantity rows, and a
 * Confirm button pinned to the bottom. Apart from the list's scroll position, all state lives with
 * the caller. The sheet only forwards close and confirm events, and hands the increment and
 * decrement callbacks on to each row.
 */
package app.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.DividerColor
import theme.TextColor
import theme.Typography
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductData

@Composable
fun SkuSelectionSheet(
    products: List<ProductData>,
    onSelect: (ProductData) -> Unit,
    onCloseClick: () -> Unit,
    onIncrement: (Int) -> Unit,
    onDecrement: (Int) -> Unit,
    onConfirm: () -> Unit,
    selectedCount: Int = 0,
) {
    val context = LocalContext.current
    // The list state is remembered so the list keeps its scroll position across recompositions.
    val listState = rememberLazyListState()
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives this column all the height left after the button, so the list scrolls
        // inside it and Confirm stays at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = 20.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // selectedCount is shown as given, defaulting to 0, and is not derived from
                // products. For example, 3 renders as 3 followed by the sku_selected string.
                Text(
                    text = "$selectedCount ${stringResource(R.string.sku_selected)}",
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    color = TextColor,
                    fontWeight = FontWeight.Bold,
                    style = Typography.h5,
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_close_2),
                    contentDescription = "",
                    modifier = Modifier.clickable { onCloseClick() },
                )
            }

            Spacer(modifier = Modifier.height(20.dp))
            Divider(color = DividerColor)

            // With no products the list is left out entirely, so only the header and divider
            // appear above the button.
            if (products.isNotEmpty()) {
                LazyColumn(state = listState) {
                    items(
                        products.size,
                        contentType = ProductContentType(products)
                    ) {
                        // A new ProductQuantityItem is built for each item and drawn for index it,
                        // which runs from 0 to products.size minus 1.
                        ProductQuantityItem(
                            products,
                            onDecrement,
                            onIncrement
                        ).run { Draw(it) }
                    }
                }
            }
        }

        // Confirm passes no data, so the caller must already hold whatever was chosen.
        Button(
            onClick = { onConfirm() },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.primary),
        ) {
            Text(text = "Confirm")
        }
    }
}
