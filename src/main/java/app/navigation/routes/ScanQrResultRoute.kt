/*
 * Builds the concrete route string for ScanQrResultDestination from an error flag, optional
 * RedeemData and an optional message.
 */
package app.navigation.routes

import app.fensaro.RedeemDataNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import bd.com.nipponpaint.bondhuapp.network.data.RedeemData
import com.ramcosta.composedestinations.spec.Direction

/**
 * The message branches are tried in order: null first, then the literal placeholder text
 * {message}, then empty, and otherwise the message is encoded; data is serialized by
 * RedeemDataNavType before encoding. Example: false, null and "" give the null marker for data and
 * the empty marker for message.
 */
public class ScanQrResultRoute(
        isError: Boolean,
        `data`: RedeemData?,
        message: String?,
    ) : Direction {
        // "%@null@", "%02%03" and "%@def@" mark null, empty and default values in the route
        override val route: String =
                "${ScanQrResultDestination.baseRoute}/${isError}?data=${if (`data` == null) "%@null@" else encodeForRoute(RedeemDataNavType.stringSerializer.toRouteString(`data`))}?message=${when {
                    message == null -> "%@null@"
                    message == "{message}" -> "%@def@" + encodeForRoute(message)
                    message.isEmpty() -> "%02%03"
                    else -> encodeForRoute(message)
                }}"
}
