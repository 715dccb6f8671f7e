/*
 * Holds the label and button-text lambdas that the QR form passes to its text fields and submit
 * button. Each one shows a single string resource.
 */
package app.ui.qr

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import bd.com.nipponpaint.bondhuapp.R
import theme.Typography

internal object QrFormFields {

    val UniqueCodeField: @Composable () -> Unit = {
        Text(stringResource(R.string.unique_code_auto_fill))
    }

    val ProductSkuField: @Composable () -> Unit = {
        Text(stringResource(R.string.product_sku_auto_fill))
    }

    val TokenValueField: @Composable () -> Unit = {
        Text(stringResource(R.string.token_value_auto_fill))
    }

    val PointValueField: @Composable () -> Unit = {
        Text(stringResource(R.string.point_value_auto_fill))
    }

    /**
     * This one takes a RowScope receiver because Button's content slot needs one. The other
     * lambdas fit OutlinedTextField's plain label slot.
     */
    val SubmitButton: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.submit),
            style = Typography.button
        )
    }
}
