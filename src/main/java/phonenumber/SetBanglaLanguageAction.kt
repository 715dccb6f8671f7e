/*
 * A no-argument function object that saves "bn" through the view model's repository, then applies
 * the Bangla locale to the given context.
 */
package phonenumber

import android.content.Context
import app.util.AppUtils
import bd.com.nipponpaint.bondhuapp.ui.screens.phone_number.PhoneNumberViewModel
import locale.LanguageCodes

class SetBanglaLanguageAction(
    private val viewModel: PhoneNumberViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        viewModel.repository.saveLanguage("bn")
        AppUtils.setAppLocale(context, LanguageCodes.bangla())
    }
}
