package app.util

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.os.Build
import android.text.Spanned
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import app.barcode.scan.DatePickerListener
import bd.com.nipponpaint.bondhuapp.ui.main.MainActivity
import base.BaseActivity
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Shared top-level helpers for layout, text, navigation, permissions and activity access.
 */
object AppUtils : SubcomposeSlotReusePolicy {

    /**
     * Returns the bounds of [coordinates] in its parent, or its full size if it has no parent.
     */
    @JvmStatic
    fun getNodeBounds(coordinates: LayoutCoordinates): Rect {
        val parent = coordinates.parentLayoutCoordinates
        if (parent != null) {
            return parent.localBoundingBoxOf(coordinates, true)
        }
        val size = coordinates.size
        // Without a parent the rect starts at 0,0: width 100 and height 50 give (0, 0, 100, 50).
        return Rect(0.0f, 0.0f, size.width.toFloat(), size.height.toFloat())
    }

    /**
     * Hides the loading indicator of the main activity.
     */
    @JvmStatic
    fun hideLoading(context: Context) {
        // A context that is not MainActivity ends up in the Toast instead of being thrown; a null
        // message shows as "null".
        try {
            (context as MainActivity).viewModel.isLoading.value = false
        } catch (exception: Exception) {
            showToast(context, exception.message.toString())
        }
    }

    /**
     * Builds navigation options from [optionsBuilder].
     */
    @JvmStatic
    fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions {
        return androidx.navigation.navOptions(optionsBuilder)
    }

    /**
     * Returns the window position of the origin of [coordinates].
     */
    @JvmStatic
    fun positionInWindow(coordinates: LayoutCoordinates): Offset {
        return coordinates.localToWindow(Offset.Zero)
    }

    /**
     * Remembers the state of the given runtime [permissions] and registers the
     * launchers that request them.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    @JvmStatic
    fun rememberPermissionsState(permissions: List<String>): MultiplePermissionsState {
        return rememberMultiplePermissionsState(permissions)
    }

    /**
     * Shows the loading indicator of the main activity.
     */
    @JvmStatic
    fun showLoading(context: Context) {
        try {
            (context as MainActivity).viewModel.isLoading.value = true
        } catch (exception: Exception) {
            showToast(context, exception.message.toString())
        }
    }

    /**
     * Applies fake bold and italic to [typeface] where the loaded [font] lacks the
     * requested weight or style and [synthesis] allows it.
     */
    @JvmStatic
    fun synthesizeTypeface(
        synthesis: Int,
        typeface: Any,
        font: Font,
        requestedWeight: FontWeight,
        requestedStyle: Int
    ): Any {
        if (typeface !is Typeface) {
            return typeface
        }
        // Synthesis 1 allows weight and style, 2 only weight, and 3 only style.
        val synthesizeWeight = if ((synthesis == 1 || synthesis == 2) && font.weight != requestedWeight) {
            // Weight is faked only to reach a requested weight at or above W600 from a font below
            // it, never to make text lighter.
            requestedWeight.compareTo(FontWeight.W600) >= 0 && font.weight.compareTo(FontWeight.W600) < 0
        } else {
            false
        }
        val synthesizeStyle = (synthesis == 1 || synthesis == 3) && requestedStyle != font.style.value
        if (!synthesizeStyle && !synthesizeWeight) {
            return typeface
        }
        val result: Typeface
        // Before API 28 only the four Typeface styles exist (0 normal, 1 bold, 2 italic, 3 bold
        // italic), so the weight is reduced to bold or not.
        if (Build.VERSION.SDK_INT < 28) {
            val italic = synthesizeStyle && requestedStyle == 1
            val targetStyle = if (italic && synthesizeWeight) {
                3
            } else if (synthesizeWeight) {
                1
            } else if (italic) {
                2
            } else {
                0
            }
            result = Typeface.create(typeface, targetStyle)
        } else {
            // From API 28 on an exact weight is used, and the font's own weight is kept when
            // weight isn't faked.
            val weight = (if (!synthesizeWeight) font.weight else requestedWeight).weight
            val italic = if (synthesizeStyle) requestedStyle == 1 else font.style.value == 1
            result = Typeface.create(typeface, weight, italic)
        }
        return result
    }

    /**
     * Creates a [CancellationException] with the given [message] and [cause].
     */
    @JvmStatic
    fun createCancellationException(message: String?, cause: Throwable?): CancellationException {
        // CancellationException has no constructor that takes a cause, so initCause sets it on the
        // new instance.
        val exception = CancellationException(message)
        exception.initCause(cause)
        return exception
    }

    /**
     * Combines [f] into the high 32 bits and [f1] into the low 32 bits of a packed value.
     */
    @JvmStatic
    fun packFloats(f: Float, f1: Float): Long {
        // The mask stops sign extension: -1f has bits 0xBF800000, which as a Long without the mask
        // would fill the high half with ones and wipe out f.
        return (java.lang.Float.floatToIntBits(f).toLong() shl 32) or
                (java.lang.Float.floatToIntBits(f1).toLong() and 0xFFFFFFFFL)
    }

    /**
     * If [f] is not 1f, wraps [h] in a clipping graphics layer with alpha [f].
     */
    @JvmStatic
    fun alpha(h: Modifier, f: Float): Modifier {
        // At exactly 1f h is returned unchanged, so no graphics layer is added.
        return if (f != 1.0f) h.graphicsLayer(alpha = f, clip = true) else h
    }

    /**
     * Returns the bounds of [coordinates] in the coordinates of its root.
     */
    @JvmStatic
    fun getNodeBoundsInRoot(coordinates: LayoutCoordinates): Rect {
        return findRootNode(coordinates).localBoundingBoxOf(coordinates)
    }

    /**
     * Sets the app locale to [locale].
     */
    @JvmStatic
    fun setAppLocale(context: Context, locale: Locale) {
        try {
            (context as BaseActivity).updateLocale(locale, true)
        } catch (exception: Exception) {
            showToast(context, exception.message.toString())
        }
    }

    /**
     * Creates a date picker starting at today that does not allow future dates.
     */
    @JvmStatic
    fun createDatePicker(context: Context, onDatePick: (String) -> Unit): DatePickerDialog {
        val calendar = Calendar.getInstance()
        // MONTH is counted from 0.
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.time = Date()
        val dialog = DatePickerDialog(context, DatePickerListener(onDatePick), year, month, day)
        // Capping maxDate at the current time blocks picking any day after today.
        dialog.datePicker.maxDate = Date().time
        return dialog
    }

    /**
     * Returns the root of the hierarchy of [coordinates].
     */
    @JvmStatic
    fun findRootNode(coordinates: LayoutCoordinates): LayoutCoordinates {
        var root = coordinates
        var parent = root.parentLayoutCoordinates
        while (parent != null) {
            root = parent
            parent = root.parentLayoutCoordinates
        }
        return root
    }

    /**
     * Signs the user out through the main activity, calling logout first when [withLogout].
     */
    @JvmStatic
    fun signOut(context: Context, withLogout: Boolean) {
        try {
            (context as MainActivity).signOut(withLogout)
        } catch (exception: Exception) {
            showToast(context, exception.message.toString())
        }
    }

    /**
     * Returns whether [spanned] contains any span of type [clazz].
     */
    @JvmStatic
    fun hasSpan(spanned: Spanned, clazz: Class<*>): Boolean {
        // Starting at -1 also counts a span that begins at offset 0; with no span of that type the
        // call returns the length, so empty text gives false.
        return spanned.nextSpanTransition(-1, spanned.length, clazz) != spanned.length
    }

    /**
     * Invokes [composable] with [composer] and changed flags of 1.
     */
    @JvmStatic
    fun invokeComposable(composer: Composer, composable: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        (composable as Function2<Composer, Int, Any?>).invoke(composer, 1)
    }

    /**
     * Shows a short Toast message with [text].
     */
    @JvmStatic
    fun showToast(context: Context, text: String) {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, text, 0).show()
    }

    /**
     * Returns the class name of [obj] followed by its identity hash in hex.
     */
    @JvmStatic
    fun identityString(obj: Any): String {
        // Anonymous classes have an empty simple name, so their full name is used.
        val name = if (obj.javaClass.isAnonymousClass) obj.javaClass.name else obj.javaClass.simpleName
        // Padded to at least 7 hex digits: hash 0xabc gives "0000abc".
        val hash = String.format("%07x", System.identityHashCode(obj))
        return "$name@$hash"
    }

    /**
     * Returns the pivot offset of [origin] within a box of [size].
     */
    @JvmStatic
    fun transformOriginOffset(size: Size, origin: TransformOrigin): Offset {
        val width = size.width
        // Origin parts are fractions of the size: a 200 by 100 box with origin 0.5, 0.5 gives
        // pivot 100, 50.
        val pivotX = origin.pivotFractionX * width
        val height = size.height
        return Offset(pivotX, origin.pivotFractionY * height)
    }

    // No slot is kept for reuse
    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) {
        slotIds.clear()
    }

    /**
     * Always false, whatever is passed.
     */
    override fun areCompatible(first: Any?, second: Any?): Boolean {
        return false
    }
}
