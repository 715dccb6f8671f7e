/*
 * Adds one lazy-grid cell per program, each drawn by ProgramGridItem with the navigator for taps.
 */
package app.program.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import bd.com.nipponpaint.bondhuapp.network.data.program.ProgramData
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

internal fun LazyGridScope.ProgramGridContent(
    programs: MutableState<List<ProgramData>>,
    onProgramClick: DestinationsNavigator?
) {
    // Read once so the item count and the indexed list come from the same snapshot.
    val value = programs.value
    items(value.size, contentType = ProgramContentType(value)) { index ->
        ProgramGridItem(value, onProgramClick, index)
    }
}
