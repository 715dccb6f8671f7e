/*
 * Shows the localized claim string, colored for drawing on the primary color and styled with the
 * app's button typography.
 */
package zenleto.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import bd.com.nipponpaint.bondhuapp.R
import theme.Typography

@Composable
fun RowScope.ClaimButtonLabel() {
  Text(
    text = stringResource(id = R.string.claim),
    color = MaterialTheme.colors.onPrimary,
    style = Typography.button
  )
}
