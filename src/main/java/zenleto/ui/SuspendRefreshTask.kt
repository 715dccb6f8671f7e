package zenleto.ui

import y0.v2_2

/**
 * Suspends the caller for as long as m() runs.
 */
suspend fun v2_2.refresh() {
    hide()
}
