package app.navigation.routes

import spec.ContentDestination

/**
 * A screen of the navigation graph whose navigation arguments are parsed into [T].
 */
interface NavDestination<T : Any> : ContentDestination<T>
