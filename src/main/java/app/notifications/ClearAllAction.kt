package app.notifications

import vd.d_2

/**
 * Function invoked from the top bar's action.
 * This function calls b() on the controller when one is given.
 *
 * @param navController The controller to call, may be null.
 */
internal fun clearAll(navController: d_2?) {
    // With a null controller this returns without calling anything.
    navController?.popBackStack()
}
