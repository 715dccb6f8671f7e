/*
 * Turns a click into a coroutine launched on the given scope that animates the pager to the stored
 * index, so the click handler itself returns without waiting.
 */
package app.ui.components

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollToPageClick(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            scrollToPage(pagerState, index)
        }
    }
}
