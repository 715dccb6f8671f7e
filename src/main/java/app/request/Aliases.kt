// Names the Coil copies in app.request use. ImageRequest, DataSource and ImageLoader are Coil 2's public
// classes, and `s_2` is this package's ViewRequestTracker. Coil's own ImageResult is sealed and its
// ViewTargetRequestDelegate and deferred-request holder are internal, so this file keeps small ones:
// a delegate holds the loader (`m`), the request (`n`) and the request's job, and `e()` disposes it.
package app.request

import android.graphics.drawable.Drawable
import coil.ImageLoader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

typealias ImageRequest = coil.request.ImageRequest
typealias DataSource = coil.decode.DataSource
typealias s_2 = ViewRequestTracker

abstract class ImageResult {
    abstract val drawable: Drawable?
    abstract val request: ImageRequest
}

class DeferredRequest(var deferred: Deferred<ImageResult>)

class ViewTargetRequestDelegate(val m: ImageLoader, val n: ImageRequest, private val job: Job) {
    fun e() = job.cancel()
}

// ImageLoader.enqueue and Job.cancel under the compiled names ViewRequestTracker calls.
fun ImageLoader.a(request: ImageRequest) = enqueue(request)

fun Job.f(cause: CancellationException?) = cancel(cause)
