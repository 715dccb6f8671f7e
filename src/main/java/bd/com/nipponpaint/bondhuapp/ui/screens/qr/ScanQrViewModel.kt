/*
 * Gives the QR scan screen the loyalty repository, taken from the application's component unless
 * one is passed.
 */
package bd.com.nipponpaint.bondhuapp.ui.screens.qr

import app.di.BaseApplication
import app.loyalty.data.LoyaltyRepository
import viewmodel.BaseViewModel

class ScanQrViewModel(
    val repository: LoyaltyRepository = BaseApplication.component.loyaltyRepository.get(),
) : BaseViewModel()
