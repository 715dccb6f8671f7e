/*
 * Plays a raw-resource Lottie animation that fills its parent and loops forever unless iterations
 * says otherwise.
 */
package app.ui.components

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LottieAnimation(
    @RawRes rawRes: Int,
    iterations: Int = LottieConstants.IterateForever
) {
    // The composition starts null while it loads, so nothing draws at first, and it is remembered
    // across recompositions.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    LottieAnimation(
        composition = composition,
        modifier = Modifier.fillMaxSize(),
        iterations = iterations
    )
}
