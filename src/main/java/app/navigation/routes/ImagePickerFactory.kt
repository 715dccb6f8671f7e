// The names ProfileUpdateDestination uses for compose-destinations' result recipient: the inlined
// form of `resultRecipient<CameraDestination, ImageBody>()`, built on the screen's back stack entry.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.result.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * Both extensions return the same back stack entry, which serves as view model store owner and as
 * lifecycle owner.
 */
val DestinationScope<*>.viewModelStoreOwner: NavBackStackEntry get() = navBackStackEntry
val DestinationScope<*>.lifecycleOwner: LifecycleOwner get() = navBackStackEntry

object ImagePickerFactory {
    /**
     * Hands the store owner and the two classes to compose-destinations' resultRecipient, which
     * delivers results of type R sent back to this entry from a destination of type D.
     */
    @Composable
    fun <D : DestinationSpec<*>, R> create(
        viewModelStoreOwner: NavBackStackEntry, lifecycleOwner: LifecycleOwner, resultOriginType: Class<D>, resultType: Class<R>,
    ): ResultRecipient<D, R> = resultRecipient(viewModelStoreOwner, resultOriginType, resultType)
}
