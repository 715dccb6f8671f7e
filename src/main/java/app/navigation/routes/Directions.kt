package app.navigation.routes

import app.fensaro.ProgramDataNavType
import bd.com.nipponpaint.bondhuapp.network.data.program.ProgramData
import com.ramcosta.composedestinations.spec.Direction

// Directions to the screens that take arguments, as compose-destinations' generated code builds them.

/** The phone-number screen: forgot-password mode when [status] is true, else registration. */
fun FlaggedRoute(status: Boolean): Direction = Direction("phone_number_screen/$status")

/** The details of [program]. */
fun ProgramDirection(program: ProgramData): Direction =
    Direction("${ProgramDetailsDestination.name}/${ProgramDataNavType.serializeValue(program)}")

/** Setting a new password: after a forgotten one when [isForgotPassword], else after registering. */
fun PasswordResetDestination(isForgotPassword: Boolean): Direction =
    Direction("${PasswordScreenDestination.routeName}/$isForgotPassword")

/** Setting the password of a newly registered account. */
fun ProfileRoute(isForgotPassword: Boolean): Direction = PasswordResetDestination(isForgotPassword)
