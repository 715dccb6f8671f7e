/*
 * Keeps one view's deferred request, job and delegate, and reacts to the view's window attach
 * state. Attaching re-enqueues the delegate's request with isRestarted set, so the next
 * updateRequest on the main thread reuses the existing DeferredRequest instead of replacing it.
 * Detaching disposes the delegate.
 */
package app.request

import android.os.Looper
import android.view.View
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/**
 * A [View.OnAttachStateChangeListener] that handles requests based on
 * [View.isAttachedToWindow].
 */
class ViewRequestTracker(
    val view: View
) : View.OnAttachStateChangeListener {

    @JvmField
    var job: Job? = null
    @JvmField
    var request: DeferredRequest? = null
    @JvmField
    var delegate: ViewTargetRequestDelegate? = null
    @JvmField
    var isRestarted = false

    @Synchronized
    fun updateRequest(deferred: Deferred<ImageResult>): DeferredRequest {
        val currentRequest = request
        // Reuse happens once per restart: the flag is cleared and only the deferred is swapped, so
        // code holding the old handle still sees the new work.
        if (currentRequest != null && isRestarted &&
            Looper.myLooper() == Looper.getMainLooper()) {
            isRestarted = false
            currentRequest.deferred = deferred
            return currentRequest
        }

        // Any other call cancels the tracked job before a fresh handle replaces the stored one.
        job?.cancel(null)
        job = null

        val newRequest = DeferredRequest(deferred)
        request = newRequest
        return newRequest
    }

    /** Replace the current delegate, releasing the previous one. */
    fun setDelegate(delegate: ViewTargetRequestDelegate?) {
        this.delegate?.dispose()
        this.delegate = delegate
    }

    override fun onViewAttachedToWindow(view: View) {
        delegate?.let {
            // Mark the next request as a restart.
            isRestarted = true
            it.imageLoader.enqueue(it.request)
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        delegate?.dispose()
    }
}
