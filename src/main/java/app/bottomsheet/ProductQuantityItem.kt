/*
 * Draws one product row of a lazy list: the product name, then quantity controls that change with
 * the item's count. The row only reads the list and reports taps by index through onDecrement and
 * onIncrement. The caller must update the list and recompose for a new count to show.
 */
package app.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.product_sku.ProductData
import theme.OtpColors

class ProductQuantityItem(
    private val products: List<ProductData>,
    private val onDecrement: (Int) -> Unit,
    private val onIncrement: (Int) -> Unit,
) {
    @Composable
    fun LazyItemScope.Draw(index: Int) {
        // The index must lie within products, or the lookup throws.
        val item = products[index]
        Spacer(modifier = Modifier.height(15.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null name is shown as empty text rather than failing.
            val text = item.product_name ?: ""
            // A count above zero puts the name in bold, so chosen products stand out.
            val fontWeight = if (item.product_count > 0) FontWeight.Bold else FontWeight.Normal
            val itemTextStyle = MaterialTheme.typography.caption
            // weight(1f) gives the name all the width the controls leave, pushing the controls to
            // the row's end.
            Text(
                text = text, modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                fontWeight = fontWeight, style = itemTextStyle
            )

            // A positive count shows minus, the count and a blue plus. A zero or negative count
            // shows only a plain plus, so the row offers no decrement there.
            if (item.product_count > 0) {
                Image(
                    painter = painterResource(R.drawable.ic_minus_circle),
                    contentDescription = "",
                    modifier = Modifier.clickable(onClick = {
                        onDecrement(index)
                    })
                )
                Text(
                    text = item.product_count.toString(),
                    style = itemTextStyle,
                    modifier = Modifier.align(Alignment.CenterVertically)
                        .padding(horizontal = 4.dp)
                )
                Image(
                    painter = painterResource(R.drawable.ic_add_circle_blue),
                    contentDescription = "",
                    modifier = Modifier.clickable(onClick = { onIncrement(index) })
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.ic_add_circle),
                    contentDescription = "",
                    modifier = Modifier.clickable(onClick = { onIncrement(index) })
                )
            }
        }
        Spacer(modifier = Modifier.height(15.dp))
        // The spacers above and below and this divider separate consecutive rows.
        Divider(color = OtpColors.divider)
    }
}
