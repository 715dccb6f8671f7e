package app.program.ui

import app.navigation.routes.ProgramDetailsDestination
import bd.com.nipponpaint.bondhuapp.network.data.program.ProgramData
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

internal class ProgramClickAction(
    private val onProgramClick: DestinationsNavigator?,
    private val program: ProgramData
) : () -> Unit {
    /**
     * Taps are ignored without onProgramClick. Otherwise it navigates to the details of this
     * program.
     */
    override fun invoke() {
        onProgramClick?.let {
            it.navigate(ProgramDetailsDestination(program))
        }
    }
}
