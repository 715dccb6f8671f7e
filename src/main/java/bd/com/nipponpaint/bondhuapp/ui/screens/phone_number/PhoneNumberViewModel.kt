/*
 * Gives the phone-number screen the OTP repository, taken from the application's component unless
 * one is passed.
 */
package bd.com.nipponpaint.bondhuapp.ui.screens.phone_number

import app.di.BaseApplication
import repository.otp.OtpRepository
import viewmodel.BaseViewModel

class PhoneNumberViewModel(
    val repository: OtpRepository = BaseApplication.component.otpRepository.get(),
) : BaseViewModel()
