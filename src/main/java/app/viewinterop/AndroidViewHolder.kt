/*
 * Wraps a factory-built Android View for Compose. Setting factory creates the view from the
 * context, keeps it in typedView and attaches it through setView. updateBlock is then rerun
 * against that view via setUpdate.
 */
package app.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher

internal class AndroidViewHolder<T : View>(
    context: Context,
    compositionContext: CompositionContext?,
    dispatcher: NestedScrollDispatcher,
) : ComposeViewBase(context, compositionContext, dispatcher) {
    internal var typedView: T? = null

    var factory: ((Context) -> T)? = null
        set(value) {
            field = value
            if (value != null) value(context).also { typedView = it; setView(it) }
        }

    override val subCompositionView: AbstractComposeView?
        get() = null

    override val viewRoot: View
        get() = this

    /**
     * Called with the current view on every update, once the factory has created one.
     */
    var updateBlock: (T) -> Unit = NoOp
        set(value) {
            field = value
            // If factory has not produced a view yet, typedView is null and the update does
            // nothing.
            setUpdate { typedView?.let(updateBlock) }
        }

}
