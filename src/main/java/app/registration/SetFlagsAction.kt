/*
 * Writes eight Boolean states in one call, so a caller can set a whole group of flags together.
 */
package app.registration

import androidx.compose.runtime.MutableState

/**
 * Arguments map to flags by position: invoke(true, false, …) sets flag1 true and flag2 false, and
 * so on up to flag8.
 */
class SetFlagsAction(private val flag1: MutableState<Boolean>, private val flag2: MutableState<Boolean>, private val flag3: MutableState<Boolean>, private val flag4: MutableState<Boolean>, private val flag5: MutableState<Boolean>, private val flag6: MutableState<Boolean>, private val flag7: MutableState<Boolean>, private val flag8: MutableState<Boolean>) : (Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean) -> Unit {
    override fun invoke(f1: Boolean, f2: Boolean, f3: Boolean, f4: Boolean, f5: Boolean, f6: Boolean, f7: Boolean, f8: Boolean) {
        // Every flag is overwritten on each call, and there is no way to leave one unchanged.
        flag1.value = f1; flag2.value = f2; flag3.value = f3; flag4.value = f4; flag5.value = f5; flag6.value = f6; flag7.value = f7; flag8.value = f8
    }
}
