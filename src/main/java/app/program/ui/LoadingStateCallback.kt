/*
 * Mirrors Coil image-loading progress into a shared Compose flag, true only while the painter
 * state is Loading.
 */
package app.program.ui

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

internal class LoadingStateCallback(
    private val isLoading: MutableState<Boolean>
) : (AsyncImagePainter.State) -> Unit {
    override fun invoke(state: AsyncImagePainter.State) {
        isLoading.value = state is AsyncImagePainter.State.Loading
    }
}
