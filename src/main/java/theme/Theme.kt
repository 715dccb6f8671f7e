package theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The app's one theme: colours, type and the wrappers every screen is shown in.

val PrimaryColor = Color(0xFF0B4EA2)
val SubtitleTextColor = Color(0xFF6B6B6B)
val SecondaryTextColor = Color(0xFF5F6368)
val SectionTitleColor = Color(0xFF3C4043)
val HeaderBackground = Color(0xFFE3ECF8)
val ErrorColor = Color(0xFFC62828)
val DividerColor = Color(0xFFE0E0E0)
val TitleColor = Color(0xFF3C4043)
val SubTextColor = SecondaryTextColor
val LanguageSwitchBackground = Color(0xFFB0BEC5)

/** Colours of the app beside the material palette. */
class AppColors(val statusBar: Color, val buttonText: Color)

val LocalColors = staticCompositionLocalOf { AppColors(statusBar = PrimaryColor, buttonText = Color.White) }

object OtpColors {
    val subtitleColor = SubtitleTextColor
    val divider = Color(0xFFBDBDBD)
    val lightBackground = Color(0xFFE8EEF7)
    val textColor = Color(0xFF202124)
    val secondaryText = SecondaryTextColor
    val labelText = TitleColor
    val unselectedColor = Color(0xFF9E9E9E)
}

val AppTypography = Typography(
    h1 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
    h2 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
    h3 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
    caption = TextStyle(fontSize = 12.sp),
)

val Typography = AppTypography

object AppFonts {
    val typography = AppTypography
    val buttonStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
}

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = lightColors(primary = PrimaryColor, onPrimary = Color.White, secondary = Color(0xFF90A4AE)), typography = AppTypography) {
        androidx.compose.material3.MaterialTheme(colorScheme = lightColorScheme(primary = PrimaryColor)) {
            content()
        }
    }
}

/** A whole screen in the app's theme. */
@Composable
fun ScreenScaffold(content: @Composable () -> Unit) {
    AppTheme {
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background, content = content)
    }
}
