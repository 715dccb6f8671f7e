/*
 * Singleton acting as both a response handler and a destination; create looks up ExifTags in the
 * session container, then returns a fresh SessionComponent on each call.
 */
package network.callback

import app.session.SessionContainer
import app.session.SessionContract
import app.session.SimpleDestination
import components.SessionComponent
import exif.ExifTags
import transport.ResponseHandler
import transport.ServerRequest
import transport.ServerResponse

object DefaultInterceptor: ResponseHandler, SimpleDestination {
    override fun create(session: SessionContract): Any {
        (session as SessionContainer).get(ExifTags::class.java)
        return SessionComponent()
    }
    override fun handle(request: ServerRequest?, response: ServerResponse) {
    }
}
