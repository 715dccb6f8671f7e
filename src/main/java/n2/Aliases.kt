// Names the semantics copy (app/semantics) uses for Compose's semantics tree; `l_2.a` is
// SemanticsConfiguration's getOrNull.
package n2

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull

typealias t_2 = androidx.compose.ui.semantics.SemanticsNode
typealias v_2 = androidx.compose.ui.semantics.SemanticsProperties

object l_2 {
    fun <T> a(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? = config.getOrNull(key)
}
