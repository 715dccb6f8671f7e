/*
 * A single-child view group: setView swaps in the hosted view and reruns the update block, and
 * setUpdate replaces the block and runs it at once.
 */
package app.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.platform.ViewRootForInspector

/** The update block AndroidViewHolder starts with: it does nothing. */
val NoOp: (View) -> Unit = {}

/**
 * Base of AndroidViewHolder: a view group that hosts the one Android view its factory made, measured
 * and placed as its only child, and runs the update block when it is set and when the view arrives.
 * The composition context and nested-scroll dispatcher are kept for the hosted view.
 */
abstract class ComposeViewBase(
    context: Context,
    val parentContext: CompositionContext?,
    val dispatcher: NestedScrollDispatcher,
) : ViewGroup(context), ViewRootForInspector {
    /**
     * Until setUpdate is called this is empty, so a setView before it runs no update.
     */
    private var update: () -> Unit = {}

    fun setView(view: View) {
        // Removing first keeps at most one child, which onMeasure and onLayout read as child 0.
        removeAllViews()
        addView(view)
        update()
    }

    fun setUpdate(block: () -> Unit) {
        update = block
        block()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = getChildAt(0) ?: return setMeasuredDimension(0, 0)
        child.measure(widthMeasureSpec, heightMeasureSpec)
        // Example: a child measured at 200 by 100 makes this group 200 by 100.
        setMeasuredDimension(child.measuredWidth, child.measuredHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The child fills the group from its own top-left corner, with width r - l and height b -
        // t.
        getChildAt(0)?.layout(0, 0, r - l, b - t)
    }
}
