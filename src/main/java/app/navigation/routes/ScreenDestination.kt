package app.navigation.routes

import spec.ContentDestination
import spec.NavRoute

/** A screen that takes no navigation arguments. */
interface ScreenDestination : NavDestination<Unit>, ContentDestination<Unit>, NavRoute
