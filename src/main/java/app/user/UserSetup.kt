package app.user

import bd.com.nipponpaint.bondhuapp.network.data.login.User

/**
 * A user the office registered by hand logs in for the first time: the account is set up
 * (number verified, registration completed) before the dashboard opens.
 */
fun User.needsSetup(): Boolean = is_first_attempt == 1
