/*
 * Renders the division dropdown's items, one DropdownMenuItem per division, labelled by
 * DivisionMenuItem, whose click runs DivisionSelectAction. Clicking writes the chosen division
 * into the caller's selectedDivision, clears selectedDistrict and closes showDivisionMenu, so the
 * caller sees all three changes at once.
 */
package app.registration

import androidx.compose.runtime.Composable
import bd.com.nipponpaint.bondhuapp.network.data.configuration.District
import bd.com.nipponpaint.bondhuapp.network.data.configuration.Division
import androidx.compose.runtime.MutableState
import androidx.compose.material.DropdownMenuItem

/**
 * One menu item per division; nothing is shown when [divisions] is null.
 */
internal class DivisionMenuList(
    private val divisions: List<Division>?,
    private val selectedDivision: MutableState<Division?>,
    private val selectedDistrict: MutableState<District?>,
    private val showDivisionMenu: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {

        // An empty list renders nothing, just like null. Items keep the list's order, and
        // duplicate entries each get their own item.
        divisions?.forEach { division ->
            DropdownMenuItem(
                onClick = DivisionSelectAction(
                    division = division,
                    selectedDivision = selectedDivision,
                    selectedDistrict = selectedDistrict,
                    showDivisionMenu = showDivisionMenu,
                ),
                content = {
                    val content = DivisionMenuItem(division = division)
                    content.invoke(scope = this)
                },
            )
        }

    }
}
