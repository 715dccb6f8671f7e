/*
 * Exposes the AuthRepository, taken from the application component, that MainActivity's sign-out
 * uses.
 */
package bd.com.nipponpaint.bondhuapp.ui.main

import app.di.BaseApplication
import app.repository.AuthRepository
import viewmodel.BaseViewModel

class MainViewModel(
    val authRepository: AuthRepository = BaseApplication.component.authRepository.get()
) : BaseViewModel()
