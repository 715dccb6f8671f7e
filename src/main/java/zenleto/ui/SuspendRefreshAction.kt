package zenleto.ui

import y0.v2_2

/**
 * Same body as refresh(), under a separate name.
 */
suspend fun v2_2.refreshAction() {
    hide()
}
