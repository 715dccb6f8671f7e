/*
 * Three stateless Compose widgets: a dashed rounded outline, an icon-and-caption error row, and a
 * two-option language toggle. None keeps state of its own. The toggle reads its selection only
 * from isBengali and reports taps through its callbacks, so the caller must change isBengali for
 * the highlight to move.
 */
package app.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppTypography
import theme.ErrorColor
import theme.OtpColors
import bd.com.nipponpaint.bondhuapp.R

// Fills the available space and draws a dashed rounded outline over a rounded background.
@Composable
fun dashedDivider(height: Float = 10f, strokeWidth: Float = 2f, backgroundColor: Color = MaterialTheme.colorScheme.surfaceVariant, lineColor: Color = OtpColors.divider) {
    // The height parameter sets the corner radius in dp, not the widget's height. The same value
    // shapes both the background and the outline, so their curves match; the size comes from the
    // caller's constraints through fillMaxSize.
    Canvas(modifier = Modifier.fillMaxSize().background(backgroundColor, shape = RoundedCornerShape(height.dp))) {

        // The dash intervals are raw pixels (10 on, 10 off), not dp, so dashes look shorter on
        // denser screens.
        val intervals = floatArrayOf(10f, 10f)
        val strokeStyle = Stroke(width = strokeWidth, pathEffect = PathEffect.dashPathEffect(intervals, 0f))
        // The dp value is converted to pixels for the stroke, for example height 10 at density 2
        // gives a radius of 20 px, matching RoundedCornerShape(10.dp) behind it.
        val radius = height.dp.toPx()
        drawRoundRect(lineColor, cornerRadius = CornerRadius(radius, radius), style = strokeStyle)
    }
}

@Composable
fun errorMessage(errorText: String) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(R.drawable.ic_info), contentDescription = "", modifier = Modifier.align(Alignment.CenterVertically))
        Spacer(modifier = Modifier.width(8.dp))
        // fillMaxWidth inside the Row takes only the width left after the icon and the 8 dp gap,
        // so long messages wrap beside the icon.
        Text(text = errorText, modifier = Modifier.fillMaxWidth().align(Alignment.CenterVertically), color = ErrorColor, style = AppTypography.caption)
    }
}

@Composable
fun languageSwitch(isBengali: Boolean, onEnClick: () -> Unit, onBnClick: () -> Unit) {
    // The 100 dp row is split exactly into two 50 dp halves, so each option fills half the pill.
    Row(
        modifier = Modifier
            .background(OtpColors.lightBackground, shape = RoundedCornerShape(13.dp))
            .width(100.dp)
            .height(30.dp),
        verticalAlignment = Alignment.CenterVertically) {

        // Each option paints one of two colours depending on isBengali, so only one side shows as
        // selected at a time.
        Box(
            modifier = Modifier.fillMaxHeight().width(50.dp)
                .background(
                    if (!isBengali) MaterialTheme.colorScheme.primary else Color.Transparent,
                    shape = RoundedCornerShape(11.dp)
                )
                .clickable {
                    // Tapping the already-selected option does nothing; the callback fires only
                    // when switching away from the current language.
                    if (isBengali) {
                        onEnClick()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text("Eng", style = MaterialTheme.typography.labelLarge)
        }
        Box(
            modifier = Modifier.fillMaxHeight().width(50.dp)
                .background(
                    if (isBengali) MaterialTheme.colorScheme.primary else Color.Transparent,
                    shape = RoundedCornerShape(11.dp)
                )
                .clickable {
                    // Same guard as the English option: onBnClick runs only while English is
                    // selected.
                    if (!isBengali) {
                        onBnClick()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text("বাংলা", style = MaterialTheme.typography.labelLarge)
        }
    }

}
