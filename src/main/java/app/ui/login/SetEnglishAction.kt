/*
 * Switches the app to English by saving "en" through the repository, then applying the English
 * locale to the context.
 */
package app.ui.login

import android.content.Context
import locale.LanguageCodes
import app.util.setAppLocale
import bd.com.nipponpaint.bondhuapp.ui.screens.login.LoginViewModel

class SetEnglishAction(
    private val viewModel: LoginViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke(): Unit {
        viewModel.repository.saveLanguage("en")
        setAppLocale(context, LanguageCodes.english())
    }
}
