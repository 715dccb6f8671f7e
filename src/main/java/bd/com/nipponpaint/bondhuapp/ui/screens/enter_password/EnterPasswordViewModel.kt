package bd.com.nipponpaint.bondhuapp.ui.screens.enter_password

import app.di.BaseApplication
import repository.otp.OtpRepository
import viewmodel.BaseViewModel

/** The OTP step: the OTP calls, and the session that keeps the verified user (the same repository). */
class EnterPasswordViewModel(
    val repository: OtpRepository = BaseApplication.component.otpRepository.get(),
) : BaseViewModel()
