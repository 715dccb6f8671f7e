/*
 * Gives the set-password screen the auth repository, taken from the application's component unless
 * one is passed.
 */
package bd.com.nipponpaint.bondhuapp.ui.screens.set_password

import app.di.BaseApplication
import app.repository.AuthRepository
import viewmodel.BaseViewModel

class SetPasswordViewModel(
    val repository: AuthRepository = BaseApplication.component.authRepository.get(),
) : BaseViewModel()
