/*
 * Shows a tab title in the theme's primary color when its index equals the pager's current page,
 * otherwise in the unselected color; e.g. index 1 is highlighted only while page 1 is current.
 */
package app.ui.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import theme.OtpColors
import com.google.accompanist.pager.PagerState

@Composable
fun TabTitle(title: String, pagerState: PagerState, index: Int) {
    Text(
        text = title,
        color = if (pagerState.currentPage == index)
            MaterialTheme.colors.primary
        else
            OtpColors.unselectedColor
    )
}
