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
val TextColor = Color(0xFF202124)
val SubtitleTextColor = Color(0xFF6B6B6B)
val SecondaryTextColor = Color(0xFF5F6368)
/**
 * These aliases take the value of SecondaryTextColor when they are initialised, so SubTextColor
 * and DescriptionTextColor always hold that colour.
 */
val SubTextColor = SecondaryTextColor
val DescriptionTextColor = SecondaryTextColor
val SectionTitleColor = Color(0xFF3C4043)
val TitleColor = SectionTitleColor
val HeaderBackground = Color(0xFFE3ECF8)
val ScreenBackground = Color(0xFFF4F6FA)
val DividerColor = Color(0xFFE0E0E0)
val ErrorColor = Color(0xFFC62828)
val ErrorTextColor = ErrorColor
// A button whose label is drawn in the error or success colour gets a light tint of it behind.
val ErrorButtonColor = Color(0xFFFFEBEE)
val SuccessTextColor = Color(0xFF2E7D32)
val SuccessButtonColor = Color(0xFFE8F5E9)
/**
 * Accept and reject reuse the success and error text colours, so they change along with them.
 */
val AcceptColor = SuccessTextColor
val RejectColor = ErrorColor
val LanguageSwitchBackground = Color(0xFFB0BEC5)

/** Colours of the app beside the material palette. */
class AppColors(val statusBar: Color, val buttonText: Color)

/**
 * This is a static local. Providing a different AppColors recomposes everything under the
 * provider, and reads with no provider get this default.
 */
val LocalColors = staticCompositionLocalOf { AppColors(statusBar = PrimaryColor, buttonText = Color.White) }

/** The indicator colours of the profile form's fields. */
object ThemeColors {
    /**
     * Each colour is packed into a Long from its ULong bits. That is the form the y0 wrappers take
     * and turn back into a colour with toULong.
     */
    val defaultColor = PrimaryColor.value.toLong()
    val errorColor = ErrorColor.value.toLong()
}

/**
 * Many members alias one colour under several names, so changing a top-level colour changes every
 * alias built from it.
 */
object OtpColors {
    val primaryColor = PrimaryColor
    val textColor = TextColor
    val subtitleColor = SubtitleTextColor
    val subtitleText = SubtitleTextColor
    val subtitle = SubtitleTextColor
    val SubText = SubtitleTextColor
    val subtext = SecondaryTextColor
    val secondaryText = SecondaryTextColor
    val labelText = TitleColor
    val Hint = Color(0xFF9E9E9E)
    val unselectedColor = Hint
    val divider = Color(0xFFBDBDBD)
    val dividerColor = DividerColor
    val borderColor = Color(0xFF90A4AE)
    val lightBackground = Color(0xFFE8EEF7)
    val background = Color.White
    val buttonBackground = PrimaryColor
    /**
     * Without this name, ButtonBackground and buttonBackground would both compile to
     * getButtonBackground and clash on the JVM.
     */
    @get:JvmName("getPrimaryButtonBackground")
    val ButtonBackground = PrimaryColor
    val Accent = Color(0xFFEF6C00)
    val highlight = Color(0xFFF9A825)
    val success = SuccessTextColor
    val acceptButton = AcceptColor
    val approvedButton = SuccessButtonColor
    val rejectButton = ErrorButtonColor
    val tryAgainText = ErrorTextColor
}

/**
 * Only h1, h2, h3, h5 and caption are set; body1, button, overline and the rest keep Material's
 * defaults.
 */
val AppTypography = Typography(
    h1 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
    h2 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
    h3 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
    h5 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
    caption = TextStyle(fontSize = 12.sp),
)

val Typography = AppTypography

/** The style of a button's label. */
val Typography.buttonText: TextStyle get() = button

/**
 * Most members point at AppTypography or its default styles; label is the overline style, and
 * labelMediumBold is the button style made bold.
 */
object AppFonts {
    val typography = AppTypography
    val otp = AppTypography
    val regular = AppTypography
    val body = AppTypography.body1
    val body2 = AppTypography.body2
    val button = AppTypography.button
    val caption = AppTypography.caption
    val label = AppTypography.overline
    val labelMediumBold = AppTypography.button.copy(fontWeight = FontWeight.Bold)
    /**
     * Built apart from AppTypography.button, so changing one leaves the other as it is.
     */
    val buttonStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)

    object styles {
        val buttonText = buttonStyle
    }
}

/**
 * Nests the Material and Material3 themes so components from either library get the app's primary
 * colour; the Material3 scheme sets only primary.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // The secondary literal equals OtpColors.borderColor but is written out again, so changing one
    // leaves the other as it is.
    MaterialTheme(colors = lightColors(primary = PrimaryColor, onPrimary = Color.White, secondary = Color(0xFF90A4AE)), typography = AppTypography) {
        androidx.compose.material3.MaterialTheme(colorScheme = lightColorScheme(primary = PrimaryColor)) {
            content()
        }
    }
}

/** A whole screen in the app's theme. */
@Composable
fun ScreenScaffold(content: @Composable () -> Unit) {
    // The background comes from the lightColors set in AppTheme, which leaves background at
    // Material's light default.
    AppTheme {
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background, content = content)
    }
}
