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
     * Sends the edited profile: [ProfileData.address] holds the date of birth, [ProfileData.territory] the area and
     * [ProfileData.dealer] the linked dealer's id.
     */
    suspend fun updateProfile(profileData: ProfileData) = userRepository.updateProfile(
        profileData.name, profileData.territory, profileData.division, profileData.district, profileData.address,
        profileData.dealer, profileData.image,
    )
}
