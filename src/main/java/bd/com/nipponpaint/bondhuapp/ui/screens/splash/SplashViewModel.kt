package bd.com.nipponpaint.bondhuapp.ui.screens.splash

import app.config.ConfigurationRepository
import app.di.BaseApplication
import viewmodel.BaseViewModel

/**
 * The splash screen's configuration check; the session tells where the app goes next.
 */
class SplashViewModel(
    val configRepository: ConfigurationRepository = BaseApplication.component.configurationRepository.get(),
) : BaseViewModel()
