/*
 * Gives the program screens the program data source, taken from the application's component unless
 * one is passed.
 */
package bd.com.nipponpaint.bondhuapp.ui.screens.program

import app.di.BaseApplication
import data.program.ProgramDataSource
import viewmodel.BaseViewModel

class ProgramViewModel(
    val repository: ProgramDataSource = BaseApplication.component.programRepository.get(),
) : BaseViewModel()
