/*
 * Switches the app to English: it saves the code "en" through the view model's user repository,
 * then sets the context's locale from LanguageCodes.english() via AppUtils.
 */
package profile

import android.content.Context
import bd.com.nipponpaint.bondhuapp.ui.screens.profile.ProfileScreenViewModel
import locale.LanguageCodes
import app.util.AppUtils

class SetEnglishLanguageAction(
    private val viewModel: ProfileScreenViewModel,
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        viewModel.userRepository.saveLanguage("en")
        AppUtils.setAppLocale(context, LanguageCodes.english())
    }
}
