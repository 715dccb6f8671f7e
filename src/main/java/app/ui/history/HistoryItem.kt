/*
 * Composes one row of a history list from a nullable HistoryItem and a type string. The row holds
 * a fixed 32 dp icon, then a weighted text column with the serial line, the date and the card
 * number, then an amount row on the right. The row has no click handling. Its only logic is the
 * per-field null handling and the type check that decides whether the currency sign appears.
 */
package app.ui.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import bd.com.nipponpaint.bondhuapp.network.data.history.HistoryItem
import bd.com.nipponpaint.bondhuapp.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import theme.AppTypography
import theme.SecondaryTextColor
import util.formatDate

/**
 * One history row: icon, a text column and the amount. Every field of item is read null-safely, so
 * a null item still renders.
 */
@Composable
fun HistoryItemCard(navController: DestinationsNavigator? = null, item: HistoryItem? = null, type: String)
{
  // background comes before padding in the chain, so the color also fills the 15 dp and 18 dp
  // padded margins around the content.
  Row(
   Modifier
    .fillMaxWidth()
    .background(MaterialTheme.colors.background)
    .padding(horizontal = 15.dp, vertical = 18.dp),
   verticalAlignment = Alignment.CenterVertically
  ) {
   // The same drawable is shown for every item and every type.
   Image(painter = painterResource(id = R.drawable.ic_payback), contentDescription = "", modifier = Modifier.size(32.dp))
   // With the 10 dp gap here and the 4 dp gap before the amount, the fixed widths are 32 + 10 + 4
   // dp; the weighted column takes whatever remains after the amount row.
   Spacer(modifier = Modifier.width(10.dp))

   // weight(1f) gives this column all leftover width, pinning the amount row to the right edge.
   Column(Modifier.fillMaxHeight().weight(1f), verticalArrangement = Arrangement.Center) {
     // Each step of the chain is null-safe, so a missing product or productName gives null here
     // rather than throwing.
     val product = item?.product?.productName
     val sku = item?.sku?.sku
    // Missing values print literally, e.g. a null item gives "SL: null - null - null".
    Text(
     text = "SL: ${item?.id} - $product - $sku",
     modifier = Modifier.fillMaxWidth(),
     color = MaterialTheme.colors.onBackground,
     textAlign = TextAlign.Start,
     style = AppTypography.subtitle1
    )
    // The 4 dp gaps between the three lines remain even when the line below them is empty.
    Spacer(modifier = Modifier.height(4.dp))
    // The date is formatted only when created_at is present, otherwise "N/A" is shown.
    Text(text = item?.created_at?.let { formatDate(it) } ?: "N/A", modifier = Modifier.fillMaxWidth(), color = SecondaryTextColor, fontSize = 12.sp, textAlign = TextAlign.Start)
    Spacer(modifier = Modifier.height(4.dp))
    // A null card number becomes an empty string, so this Text is still emitted.
    Text(text = item?.card_no ?: "", modifier = Modifier.fillMaxWidth(), color = SecondaryTextColor, fontSize = 12.sp, textAlign = TextAlign.Start)
   }

   Spacer(modifier = Modifier.width(4.dp))

   // This row is not weighted, so it is measured at its natural width first, and the text column
   // shrinks to make room for it.
   Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
    // The currency sign appears only for type "token"; other types get an empty Text, and the
    // spacer stays.
    Text(text = if (type == "token") "৳" else "", color = MaterialTheme.colors.onBackground, fontSize = 18.sp, textAlign = TextAlign.Center, style = AppTypography.subtitle1)
    // The 3 dp gap stays even when the sign is empty, so for other types the amount starts 3 dp in
    // from where the sign would be.
    Spacer(modifier = Modifier.width(3.dp))
    // amount converts to the text "null" when item or amount is null.
    Text(text = item?.amount.toString(), color = MaterialTheme.colors.onBackground, fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
   }
  }


 }
