/*
 * Builds the rows of a lazy product list, where each product shows its name, a count and buttons
 * that add it to or remove it from a selection. Every click passes the current selectedProducts
 * list and the tapped product to the view model's addProduct or removeProduct, so the view model
 * decides how the selection changes.
 */
package zenleto.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductData
import bd.com.nipponpaint.bondhuapp.ui.screens.loyalty_claim.ZenleToViewModel
import theme.OtpColors

/**
 * This is an extension on LazyListScope, so it must be called inside a lazy list's content block;
 * it adds one item per product and draws nothing itself.
 */
fun LazyListScope.ProductListContent(
    products: MutableState<List<ProductData>>,
    viewModel: ZenleToViewModel,
    selectedProducts: MutableState<List<ProductData>>,
) {



    // The value is read when the list content is built, so what is built depends on the current
    // value of products.
    val productList = products.value

    // When the list is null, no rows are added.
    productList?.let { list ->
        items(list) { data ->
            Spacer(modifier = Modifier.height(7.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(7.dp))
                // Weight 1f with fill makes the name take all the width the buttons leave, which
                // pushes them to the end of the row; a null name shows as empty text.
                Text(
                    text = data.product_name ?: "",
                    modifier = Modifier.weight(
                        1f,
                        fill = true
                    )
                        .align(Alignment.CenterVertically),
                    fontWeight = if (data.product_count > 0) FontWeight.Bold else FontWeight.Normal,
                    style = MaterialTheme.typography.overline
                )

                // The row's layout depends on the count. With product_count 3 the row shows minus,
                // "3" and the blue add icon; with 0 it shows only the plain add icon, so a product
                // at zero has no remove button here.
                if (data.product_count > 0) {


                    Image(
                        painter = painterResource(R.drawable.ic_minus_circle),
                        contentDescription = "",
                        modifier = Modifier
                            .clickable {
                                // The list is read inside the click handler, so it reads
                                // selectedProducts at click time, not at composition.
                                viewModel.removeProduct(selectedProducts.value, data)
                            }
                            .size(24.dp)
                    )

                    Text(
                        text = data.product_count.toString(),
                        modifier = Modifier.align(Alignment.CenterVertically)
                            .padding(horizontal = 4.dp),
                        style = MaterialTheme.typography.overline
                    )

                    Image(
                        painter = painterResource(R.drawable.ic_add_circle_blue),
                        contentDescription = "",
                        modifier = Modifier
                            .clickable {
                                // This makes the same call as the zero-count add button below;
                                // only the icon differs.
                                viewModel.addProduct(selectedProducts.value, data)
                            }
                            .size(24.dp)
                    )
                } else {

                    Image(
                        painter = painterResource(R.drawable.ic_add_circle),
                        contentDescription = "",
                        modifier = Modifier
                            .clickable {
                                viewModel.addProduct(selectedProducts.value, data)
                            }
                            .size(24.dp)
                    )
                }
                // This matches the leading spacer, so the buttons keep a 7 dp gap from the edge.
                Spacer(modifier = Modifier.width(7.dp))
            }

            Spacer(modifier = Modifier.height(7.dp))

            // Every product item ends with a divider, the last one included.
            Divider(
                color = OtpColors.dividerColor
            )
        }
    }
}
