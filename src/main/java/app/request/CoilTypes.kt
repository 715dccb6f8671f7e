// Coil's own ImageResult is sealed and its ViewTargetRequestDelegate and deferred-request holder are
// internal, so the Coil copies in app.request use these small ones: a delegate holds the loader,
// the request and the request's job, and dispose() cancels it.
package app.request

import android.graphics.drawable.Drawable
import coil.ImageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

abstract class ImageResult {
    abstract val drawable: Drawable?
    abstract val request: ImageRequest
}

class DeferredRequest(var deferred: Deferred<ImageResult>)

class ViewTargetRequestDelegate(val imageLoader: ImageLoader, val request: ImageRequest, private val job: Job) {
    fun dispose() = job.cancel()
}

