/*
 * Switches the app to Bangla: it saves the code "bn" through the view model's user repository,
 * then sets the context's locale from LanguageCodes.bangla() via AppUtils.
 */
package profile

import android.content.Context
import bd.com.nipponpaint.bondhuapp.ui.screens.profile.ProfileScreenViewModel
import locale.LanguageCodes
import app.util.AppUtils

class SetBanglaLanguageAction(
    private val viewModel: ProfileScreenViewModel,
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        viewModel.userRepository.saveLanguage("bn")
        AppUtils.setAppLocale(context, LanguageCodes.bangla())
    }
}
