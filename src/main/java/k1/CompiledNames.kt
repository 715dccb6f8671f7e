// The name the profile form's compiled code casts a modifier's materializer to before running it
// with the node's skippable updater and its composer.
package k1

import androidx.compose.runtime.Composer

fun interface b_2 {
    /**
     * h2 s_2 supplies the implementation, which runs the materializer with this composer.
     */
    fun invoke(updater: Any?, composer: Composer, changed: Int)
}
