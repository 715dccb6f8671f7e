package bd.com.nipponpaint.bondhuapp.ui.screens.registration

import app.di.BaseApplication
import app.repository.AuthRepository
import viewmodel.BaseViewModel

/** The registration's account: the session's user and configuration, and the register calls. */
class RegistrationViewModel(
    val repository: AuthRepository = BaseApplication.component.authRepository.get(),
) : BaseViewModel()
