/*
 * Draws the home screen: a fixed-height header that shows the available points when
 * shouldShowPoints allows it, a section title, and a three-column grid of three fixed entries.
 * Tapping an entry hands its HomeGridItem to onItemSelected. The points come from dashboardData,
 * which may be null.
 */
package app.ui.home

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bd.com.nipponpaint.bondhuapp.R
import bd.com.nipponpaint.bondhuapp.network.data.dashboard.DashboardData
import bd.com.nipponpaint.bondhuapp.ui.data.HomeGridItem
import theme.AppTypography
import theme.HeaderBackground
import theme.SectionTitleColor
import util.shouldShowPoints
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun homeScreen(
    context: Context?,
    navController: DestinationsNavigator? = null,
    dashboardData: DashboardData?,
    onItemSelected: (HomeGridItem) -> Unit
) {

    // Rebuilt on every recomposition because stringResource must run inside the composable; list
    // order sets grid order, and three entries in three columns fill exactly one row.
    val gridItems = listOf(
        HomeGridItem(
            R.id.scan_qr,
            stringResource(R.string.scan_qr),
            R.drawable.ic_scan_qr
        ),
        HomeGridItem(
            R.id.history,
            stringResource(R.string.history_smaller),
            R.drawable.ic_order_history
        ),
        HomeGridItem(
            R.id.program_details,
            stringResource(R.string.program_details),
            R.drawable.ic_program_details
        )
    )
    // clip comes before background so the fill follows the shape; RoundedCornerShape(15.dp, 15.dp)
    // sets only topStart and topEnd, so the top corners are rounded and the bottom ones stay
    // square.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(15.dp, 15.dp))
            .background(MaterialTheme.colors.background)
    ) {

        // The 51dp height is fixed, so when the points are hidden an empty band remains and the
        // content below does not shift.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(51.dp)
                .background(HeaderBackground),
            contentAlignment = Alignment.Center
        ) {
            // context is forced non-null here, so a null context throws NullPointerException
            // during composition.
            if (shouldShowPoints(context!!)) {
                // A null dashboardData or a null available_points both show 0, for example the
                // label followed by 0.
                val totalPoints = dashboardData?.available_points ?: 0
                Text(
                    text = "${stringResource(R.string.available_point)} $totalPoints",
                    textAlign = TextAlign.Center,
                    style = AppTypography.h3
                )
            }
        }

        Spacer(modifier = Modifier.height(28.dp))
        Text(
            text = stringResource(R.string.explore_service),
            modifier = Modifier.fillMaxWidth(),
            color = SectionTitleColor,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )

        // Fixed(3) divides the width left after 30dp of padding on each side into three equal
        // columns.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.padding(horizontal = 30.dp)
        ) {
            items(gridItems.size) { index ->
                val item = gridItems[index]
                // padding comes before clickable, so the 30dp above and below each entry lies
                // outside the tap area; only the icon, gap and title respond.
                Column(
                    modifier = Modifier
                        .padding(vertical = 30.dp)
                        .clickable { onItemSelected(item) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(
                            id = item.imageRes
                        ), contentDescription = "",
                        modifier = Modifier.size(50.dp),
                        alignment = Alignment.Center
                    )
                    Spacer(modifier = Modifier.size(10.dp))
                    // fillMaxWidth with centred alignment keeps a title that wraps centred under
                    // its icon within its column.
                    Text(
                        text = item.title,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colors.primary,
                        textAlign = TextAlign.Center,
                        style = AppTypography.caption
                    )
                }
            }
        }
    }
}
