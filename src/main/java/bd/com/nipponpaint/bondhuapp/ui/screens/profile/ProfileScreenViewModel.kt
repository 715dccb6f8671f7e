package bd.com.nipponpaint.bondhuapp.ui.screens.profile

import app.di.BaseApplication
import app.repository.AuthRepository
import bd.com.nipponpaint.bondhuapp.ui.data.ProfileData
import viewmodel.BaseViewModel

/**
 * The profile's account: one repository serves as the user store, the configuration, the session
 * and the language setting.
 */
class ProfileScreenViewModel(
    val userRepository: AuthRepository = BaseApplication.component.authRepository.get(),
) : BaseViewModel() {
    /**
     * Sends the edited profile.
     */
    suspend fun updateProfile(profileData: ProfileData) = userRepository.updateProfile(
        profileData.name, profileData.area, profileData.division, profileData.district, profileData.dateOfBirth,
        profileData.dealerId, profileData.image,
    )
}
