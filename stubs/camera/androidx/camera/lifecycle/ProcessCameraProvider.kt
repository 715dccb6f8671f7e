// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle), members the app
// calls: it binds use cases to the camera device stand-in for as long as the lifecycle lives.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class ProcessCameraProvider private constructor() {

    private val bound = mutableListOf<UseCase>()

    /**
     * Use cases start at once here, whatever the lifecycle state, while CameraX runs them only
     * while the owner is started.
     */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        val camera = Camera(selector.lensFacing)
        useCases.forEach { useCase ->
            bound.add(useCase)
            useCase.onBind(camera)
        }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) unbind(*useCases)
        })
        return camera
    }

    fun unbind(vararg useCases: UseCase) {
        useCases.forEach { if (bound.remove(it)) it.onUnbind() }
    }

    fun unbindAll() = unbind(*bound.toTypedArray())

    companion object {
        private val instance = ProcessCameraProvider()

        fun getInstance(context: Context): Future<ProcessCameraProvider> = CompletableFuture.completedFuture(instance)
    }
}
