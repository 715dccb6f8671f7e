package app.navigation.routes

import com.ramcosta.composedestinations.spec.Direction

// Directions to the screens that take arguments, as compose-destinations' generated code builds them.

/** The phone-number screen: forgot-password mode when [status] is true, else registration. */
fun FlaggedRoute(status: Boolean): Direction = Direction("phone_number_screen/$status")
