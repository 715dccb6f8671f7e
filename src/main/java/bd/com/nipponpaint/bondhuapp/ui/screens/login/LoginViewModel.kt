/*
 * Gives the login screen the auth repository, taken from the application's component unless one is
 * passed.
 */
package bd.com.nipponpaint.bondhuapp.ui.screens.login

import app.di.BaseApplication
import app.repository.AuthRepository
import viewmodel.BaseViewModel

class LoginViewModel(
    val repository: AuthRepository = BaseApplication.component.authRepository.get(),
) : BaseViewModel()
