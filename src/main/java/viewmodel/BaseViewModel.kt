/*
 * Gives every subclass one observable loading flag that starts false. The MutableState itself is
 * public, so callers outside the view model can also set it.
 */
package viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * View model base; [isLoading] drives the app's loading overlay.
 */
open class BaseViewModel : ViewModel() {
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
}
