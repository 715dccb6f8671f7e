/*
 * Holds shared empty composable lambdas: a plain one and a RowScope button body.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableLambdas {
    val emptyContent: @Composable () -> Unit = {}
    val buttonContent: @Composable RowScope.() -> Unit = {}
}
