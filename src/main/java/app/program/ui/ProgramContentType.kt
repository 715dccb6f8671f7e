/*
 * Gives a lazy list of programs the same null content type at every index; the list is read only
 * so that a bad index throws.
 */
package app.program.ui

import bd.com.nipponpaint.bondhuapp.network.data.program.ProgramData

internal class ProgramContentType(private val programs: List<ProgramData>) : (Int) -> Any? {
    // Looks the item up but gives every item the same (null) content type
    override fun invoke(index: Int): Any? {
        // An index outside the list throws IndexOutOfBoundsException here.
        programs[index]
        return null
    }
}
