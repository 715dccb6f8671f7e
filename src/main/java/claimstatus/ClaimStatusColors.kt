/*
 * Looks up a claim's badge colour by exact, case-sensitive status string; any other status gets
 * defaultColor, which is transparent.
 */
package claimstatus

import androidx.compose.ui.graphics.Color
import theme.OtpColors

/** The colour of a claim's status badge; an unknown status has none. */
object ClaimStatusColors {
    val statusColors: Map<String, Color> = mapOf(
        "PENDING" to OtpColors.highlight,
        "APPROVED" to OtpColors.success,
        "REJECTED" to Color.Red,
    )

    val defaultColor = Color.Transparent
}
