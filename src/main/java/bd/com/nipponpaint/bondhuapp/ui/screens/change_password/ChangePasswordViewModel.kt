/*
 * Holds an AuthRepository, by default the application component's; because the property is var, it
 * can be reassigned later.
 */
package bd.com.nipponpaint.bondhuapp.ui.screens.change_password

import app.repository.AuthRepository
import viewmodel.BaseViewModel

class ChangePasswordViewModel(
    var authRepository: AuthRepository = app.di.BaseApplication.component.authRepository.get(),
) : BaseViewModel()
