package app.program.ui

import app.navigation.routes.ProgramDirection
import bd.com.nipponpaint.bondhuapp.network.data.program.ProgramData
import vd.d_2

internal class ProgramClickAction(
    private val onProgramClick: d_2?,
    private val program: ProgramData
) : () -> Unit {
    /**
     * Taps are ignored without onProgramClick. Otherwise it receives a ProgramDirection wrapping
     * this program.
     */
    override fun invoke() {
        onProgramClick?.let {
            it.navigate(ProgramDirection(program))
        }
    }
}
