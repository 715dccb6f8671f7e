/*
 * Role tests on User; the match is exact and case-sensitive, so a null role is not a dealer.
 */
package app.user

import bd.com.nipponpaint.bondhuapp.network.data.login.User

object UserRoles {
    fun isDealer(user: User): Boolean = user.role == "dealer"
}
