/*
 * Bridges pointer input into a MotionEvent callback. The handler exposes pointerTracker through
 * t0, and the tracker's z0 passes each pointer event through e_2.l to onTouchEvent. A small state
 * machine in the tracker controls delivery. The answer to ACTION_DOWN moves it to STATE_ACCEPT or
 * STATE_CANCEL. Accepted gestures have their changes consumed. Cancelled ones get no further
 * dispatches until every change satisfies l_2.d on the Final pass.
 */
package pointerinput

import android.os.SystemClock
import android.view.MotionEvent
import pointerinput.e0_2
import pointerinput.k_2
import pointerinput.l_2
import pointerinput.m_2
import pointerinput.w_2
import pointerinput.x_2
import androidx.compose.ui.geometry.Offset
import y.e_2

class PointerEventHandler : x_2 {

    /**
     * Must be assigned before the first event is dispatched; reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var onTouchEvent: (MotionEvent) -> Boolean

    var pointerScope: e0_2? = null

    /**
     * Decides which pass dispatches and what pointerEvent.b?.c is set to; reset to false when a
     * gesture ends and in o().
     */
    var isTracking = false

    val pointerTracker = object : w_2() {
        // Starts idle; only STATE_ACCEPT makes o() send a cancel, and only STATE_CANCEL blocks
        // dispatch in z0.
        var state = STATE_IDLE

        fun dispatchPointer(pointerEvent: k_2) {
            val changes = pointerEvent.a

            if (changes.any { it.c() }) {
                // Another handler took the event: cancel what the view has already received
                if (state == STATE_ACCEPT) {
                    // The layout coordinates m must be set before any dispatch, otherwise error()
                    // throws IllegalStateException.
                    val coordinates = m ?: error("layoutCoordinates not set")
                    // Same call as the normal path below, but with the last flag true and
                    // onTouchEvent's answer ignored.
                    e_2.l(
                        pointerEvent,
                        coordinates.M(Offset.c),
                        { ev -> onTouchEvent(ev) },
                        true
                    )
                }
                // Set from any prior state, so the rest of the gesture is not dispatched until the
                // Final-pass reset.
                state = STATE_CANCEL
            } else {
                val coordinates = m ?: error("layoutCoordinates not set")
                e_2.l(
                    pointerEvent,
                    coordinates.M(Offset.c),
                    { ev ->
                        // The answer to the down event decides whether the view gets the gesture
                        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
                            // For example, if onTouchEvent returns false for the down event, state
                            // becomes STATE_CANCEL and z0 stops dispatching the rest of the
                            // gesture.
                            state = if (onTouchEvent(ev)) STATE_ACCEPT else STATE_CANCEL
                        } else {
                            onTouchEvent(ev)
                        }
                    },
                    false
                )
                if (state == STATE_ACCEPT) {
                    // The view accepted the gesture: consume the changes
                    for (i in changes.indices) {
                        changes[i].a()
                    }
                    // Set only for accepted gestures; when isTracking is false, this assigns true.
                    pointerEvent.b?.c = !isTracking
                }
            }
        }

        override fun z0(pointerEvent: k_2,
                                            pass: m_2,
                                            bounds: Long) {
            val changes = pointerEvent.a
            // Dispatch on the initial pass while tracking or when a pointer goes down or up
            val dispatchOnInitial = isTracking || changes.any { l_2.b(it) || l_2.d(it) }
            if (state != STATE_CANCEL) {
                // The two conditions use opposite values of dispatchOnInitial, so each event is
                // dispatched on at most one of the two passes.
                if (pass == m_2.Initial && dispatchOnInitial) {
                    dispatchPointer(pointerEvent)
                }
                if (pass == m_2.Final && !dispatchOnInitial) {
                    dispatchPointer(pointerEvent)
                }
            }

            if (pass == m_2.Final) {
                // all() is also true for an empty change list, so an event with no changes resets
                // the state too.
                val pointersGone = changes.all { l_2.d(it) }
                // all pointers are up, reset for the next gesture
                if (pointersGone) {
                    state = STATE_IDLE
                    isTracking = false
                }
            }
        }
        // Only an accepted gesture gets a synthetic ACTION_CANCEL at (0, 0); idle or cancelled
        // states are left unchanged.
        override fun o() {
            if (state == STATE_ACCEPT) {
                val uptime = SystemClock.uptimeMillis()
                val ev = MotionEvent.obtain(
                    /* downTime = */ uptime,
                    /* eventTime = */ uptime,
                    /* action = */ MotionEvent.ACTION_CANCEL,
                    /* x = */ 0f,
                    /* y = */ 0f,
                    /* metaState = */ 0
                )
                ev.source = 0
                onTouchEvent(ev)
                // Recycling returns the event to the pool, so onTouchEvent must not keep a
                // reference to it after it returns.
                ev.recycle()

                state = STATE_IDLE
                isTracking = false
            }
        }
    }

    /**
     * Returns the same tracker instance on every call, so its state carries across calls.
     */
    override fun t0(): w_2 = pointerTracker
}

// Dispatch states of the pointer tracker
private const val STATE_IDLE = 1
private const val STATE_ACCEPT = 2
private const val STATE_CANCEL = 3
