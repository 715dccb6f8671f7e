/*
 * Detaches the tracker's current delegate, disposing it via setDelegate(null).
 */
package app.request

internal class ClearRequestLambda(val tracker: ViewRequestTracker) {
    suspend operator fun invoke() {
        tracker.setDelegate(null)
    }
}
