/*
 * Renders the points balance panel that serves as the claim screen's Scaffold body. It stacks a
 * gift image, the raw points number, a label, a prompt to convert points to wallet money and a
 * fixed exchange-rate line, all centred in one scrollable column. Only the number depends on
 * input.
 */
package app.zenleto.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bd.com.nipponpaint.bondhuapp.R
import theme.AppFonts
import theme.OtpColors

@Composable
fun PointsSummary(points: Int) {
   // Padding is applied before background, so the surface colour covers only the inset area.
   // verticalScroll comes last, so the content scrolls inside that padding and the padding itself
   // stays fixed.
   Column(
       modifier = Modifier
           .fillMaxSize()
           .padding(horizontal = 15.dp, vertical = 20.dp)
           .background(MaterialTheme.colors.surface)
           .verticalScroll(rememberScrollState()),
       verticalArrangement = Arrangement.Top,
       horizontalAlignment = Alignment.CenterHorizontally
   ) {
       Image(painter = painterResource(id = R.drawable.ic_gift_point), contentDescription = "")
       Spacer(modifier = Modifier.height(40.dp))
       // Plain toString with no grouping or formatting: 1500 shows as 1500, and a negative balance
       // keeps its minus sign.
       Text(
           text = points.toString(),
           modifier = Modifier,
           color = MaterialTheme.colors.onSurface,
           fontWeight = FontWeight.Bold,
           textAlign = TextAlign.Center,
           style = AppFonts.body2
       )
       Spacer(modifier = Modifier.height(4.dp))
       Text(
           text = stringResource(id = R.string.available_points),
           modifier = Modifier,
           textAlign = TextAlign.Center,
           style = TextStyle(color = OtpColors.Accent, fontSize = 12.sp)
       )
       Spacer(modifier = Modifier.height(20.dp))
       Text(
           text = stringResource(id = R.string.convert_your_point_to_wallet_money),
           modifier = Modifier,
           textAlign = TextAlign.Center,
           style = TextStyle(color = OtpColors.Hint, fontSize = 12.sp)
       )
       Spacer(modifier = Modifier.height(8.dp))
       // The rate is fixed at one to one and built by concatenation around the localized words, so
       // the numerals and the equals sign stay in the same positions in every language.
       Text(
           text = "1 " + stringResource(id = R.string.point) + " = " + "1 " + stringResource(id = R.string.taka),
           modifier = Modifier,
           textAlign = TextAlign.Center,
           style = TextStyle(color = OtpColors.Accent, fontSize = 12.sp)
       )
       Spacer(modifier = Modifier.height(11.dp))
   }
}
