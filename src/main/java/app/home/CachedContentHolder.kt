package app.home

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CachedContentHolder {
    /**
     * Built once and shared, so every recent-claim row reuses this same content object.
     */
    val content: @Composable LazyItemScope.(Int) -> Unit = {
            // One entry of the recent claim list, followed by a thin divider
                RecentClaimItem(null, NoOpStringCallback)
                val modifier = Modifier.height(0.5.dp)
                Divider(modifier)
    }
}
