// Names the profile's compiled code calls: the box scope, clipping, a picked photo's file, and the
// launch of a profile save on the form's coroutine scope.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package a1

import android.net.Uri
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.core.net.toFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import profile.ProfileSaveAction
import profile.UpdateProfileAction
import kotlin.coroutines.CoroutineContext

object b_2 {
    val b: BoxScope = BoxScopeInstance
}

object i_2 {
    fun p(modifier: Modifier, shape: Shape) = modifier.clip(shape)
}

object d_2 {
    fun y(uri: Uri) = uri.toFile()
}

object f_2 {
    fun f(scope: CoroutineScope, context: CoroutineContext?, start: Int, action: UpdateProfileAction, defaults: Int) =
        scope.launch { action.run() }

    fun f(scope: CoroutineScope, context: CoroutineContext?, start: Int, action: ProfileSaveAction, defaults: Int) =
        scope.launch { action.run() }
}
