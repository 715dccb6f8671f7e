/*
 * A composable with no parameters that draws only dashedDivider.
 */
package app.widgets

import androidx.compose.runtime.Composable
import app.ui.components.dashedDivider

/** The dashed frame of an empty photo box. */
@Composable
fun CaptureFrame() {
    dashedDivider()
}
