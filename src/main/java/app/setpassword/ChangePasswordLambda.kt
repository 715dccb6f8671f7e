package app.setpassword

import androidx.compose.runtime.Composable
import app.ui.components.TitleBar
import app.util.StringResolver
import bd.com.nipponpaint.bondhuapp.R

/**
 * When onDismiss is null, the back click does nothing.
 */
class ChangePasswordLambda(private val onDismiss: vd.d_2?): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TitleBar(title = StringResolver.resolve(R.string.change_password),
            onBackClick = { onDismiss?.b() })

    }
}
