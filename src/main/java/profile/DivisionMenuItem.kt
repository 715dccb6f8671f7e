/*
 * Shows a division's name as plain menu text, or empty text when it is null.
 */
package profile

import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun DivisionMenuItem(
    division: Division,
) {
    Text(text = division.name ?: "")
}
