package app.notifications

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Function invoked from the top bar's action.
 * This function pops the back stack when a navigator is given.
 *
 * @param navController The controller to call, may be null.
 */
internal fun clearAll(navController: DestinationsNavigator?) {
    // With a null controller this returns without calling anything.
    navController?.popBackStack()
}
