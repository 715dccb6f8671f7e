package ui.composition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableContentHost

/**
 * Composable wrapper that shows content only while state.active holds true.
 */
class ConditionalContent constructor(
    val state: StateHolder,
    private val content: @Composable () -> Unit) {

    @Composable
    operator fun invoke() {
        // Inactive content is deactivated for reuse instead of being dropped
        ReusableContentHost(state.active.value, content)
    }
}
