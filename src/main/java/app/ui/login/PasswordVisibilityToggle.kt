package app.ui.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import a1.h_2
import a1.i_2
import bd.com.nipponpaint.bondhuapp.R
import d1.z0
import y0.n1_2
import y0.o1_2
import yb.a_2

class PasswordVisibilityToggle(
    private val passwordVisible: z0<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // Icon and description both read passwordVisible, so they always flip together on each
        // toggle.
        val icon = if (passwordVisible.value) h_2.c() else i_2.G()
        val description =
            a_2.v(
                if (passwordVisible.value) R.string.hide_password else R.string.show_password
            )

        // Keyed on passwordVisible, so the same click lambda is reused until a different state
        // holder is passed.
        val onClick = remember(passwordVisible) {
            { passwordVisible.value = !passwordVisible.value }
        }

        n1_2.a(onClick = onClick) {
            o1_2.b(imageVector = icon, contentDescription = description)
        }
    }
}
