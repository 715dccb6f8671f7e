package app.util

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.os.Build
import android.text.Spanned
import android.widget.Toast
import bd.com.nipponpaint.bondhuapp.ui.main.MainActivity
import d1.i0_2
import d1.v0_2
import ui.composition.u0_2
import ui.composition.z0
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import ka.q8_2
import q4.b0_2
import q4.c0_2
import u2.e0_2

/**
 * Shared top-level helpers for layout, text, navigation, permissions and activity access.
 */
object AppUtils : z0 {

    @JvmField
    var sharedInstance: SharedInstance? = null

    /**
     * Returns the bounds of [coordinates] in its parent, or its full size if it has no parent.
     */
    @JvmStatic
    fun getNodeBounds(coordinates: h2.p_2): s1.d_2 {
        // Any other h2.p_2 implementation fails here with ClassCastException.
        val coordinator = coordinates as j2.t_2
        val parent = coordinator.z()
        if (parent != null) {
            return (parent as j2.t_2).w(coordinator, true)
        }
        val size = coordinator.o
        // Without a parent the rect starts at 0,0; width comes from the high 32 bits of the packed
        // size, so width 100 and height 50 give (0, 0, 100, 50).
        return s1.d_2(0.0f, 0.0f, (size shr 32).toInt().toFloat(), b3.j_2.b(size).toFloat())
    }

    /**
     * Returns whether any of the optional values of [q] is set.
     */
    @JvmStatic
    fun hasAnyValue(q: p2.q_2): Boolean {
        return (q.f != null) || (q.d != null) || (q.c != null)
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
    fun navOptions(optionsBuilder: Function1<c0_2, Unit>): b0_2 {
        val builder = c0_2()
        optionsBuilder.invoke(builder)
        val optionsBuilderResult = builder.a
        // Field b is always reset to false, whatever the builder holds.
        optionsBuilderResult.a = builder.b
        optionsBuilderResult.b = false
        val route = builder.d
        // A route wins over a destination id; when a route is set the id is forced to -1, and
        // otherwise the route is cleared.
        if (route != null) {
            val inclusive = builder.e
            optionsBuilderResult.d = route
            optionsBuilderResult.c = -1
            optionsBuilderResult.e = false
            optionsBuilderResult.f = inclusive
        } else {
            val destinationId = builder.c
            val inclusive = builder.e
            optionsBuilderResult.c = destinationId
            optionsBuilderResult.d = null
            optionsBuilderResult.e = false
            optionsBuilderResult.f = inclusive
        }
        return optionsBuilderResult.a()
    }

    /**
     * Returns the window position of the origin of [coordinates].
     */
    @JvmStatic
    fun positionInWindow(coordinates: h2.p_2): Long {
        return coordinates.M(s1.c_2.c)
    }

    /**
     * Remembers the state of the given runtime [permissions] and registers the
     * launchers that request them.
     */
    @JvmStatic
    fun rememberPermissionsState(permissions: List<String>, composer: d1.h_2): z8.a_2 {
        composer.f(-916785894)
        composer.f(-1585749351)
        composer.f(-1458104751)
        val context = composer.K(androidx.compose.ui.platform.y_2.b_4) as Context
        var current: Context = context
        // Walk the wrapper chain until the hosting Activity is found
        while (current is ContextWrapper) {
            if (current is Activity) {
                val activity: Activity = current
                composer.f(-3686930)
                val permissionsChanged = composer.J(permissions)
                var cachedStates = composer.g()
                // Per-permission states are rebuilt only when the permissions list changes or
                // nothing is cached yet.
                if (permissionsChanged || cachedStates == d1.h_2.a_2.b) {
                    cachedStates = permissions.map { permission -> z8.i_2(permission, context, activity) }
                    composer.y(cachedStates)
                }
                composer.E()
                @Suppress("UNCHECKED_CAST")
                val states = cachedStates as List<z8.i_2>
                for (state in states) {
                    // Keyed by state.a, so each permission keeps its own launcher and callback.
                    composer.x(-1458104231, state.a)
                    val contract = c.d_2()
                    composer.f(-3686930)
                    val stateChanged = composer.J(state)
                    var callback = composer.g()
                    if (stateChanged || callback == d1.h_2.a_2.b) {
                        callback = z8.h_2(state)
                        composer.y(callback)
                    }
                    composer.E()
                    @Suppress("UNCHECKED_CAST")
                    val launcher = q8_2.v(contract, callback as Function1<Boolean, Unit>, composer)
                    i0_2.b(launcher, z8.g_2(state, launcher), composer)
                    composer.D()
                }
                // Together with the two E calls before the return, this closes the three f calls
                // at the top of the method.
                composer.E()
                z8.m_2.a(states, null, composer, 8, 2)
                composer.f(-3686930)
                val listChanged = composer.J(permissions)
                var cachedState = composer.g()
                if (listChanged || cachedState == d1.h_2.a_2.b) {
                    cachedState = z8.b_2(states)
                    composer.y(cachedState)
                }
                composer.E()
                val permissionsState = cachedState as z8.b_2
                val launcher = q8_2.v(c.c_2(), z8.e_2(permissionsState), composer)
                i0_2.a(permissionsState, launcher, z8.d_2(permissionsState, launcher), composer)
                composer.E()
                composer.E()
                return permissionsState
            }
            current = current.baseContext
        }
        throw IllegalStateException("Permissions should be called in the context of an Activity")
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
        font: u2.j_2,
        requestedWeight: u2.u_2,
        requestedStyle: Int
    ): Any {
        if (typeface !is Typeface) {
            return typeface
        }
        // Synthesis 1 allows weight and style, 2 only weight, and 3 only style.
        val synthesizeWeight = if ((synthesis == 1 || synthesis == 2) && font.c() != requestedWeight) {
            // Weight is faked only to reach a requested weight at or above a1.d_2.p() from a font
            // below it, never to make text lighter.
            requestedWeight.compareTo(a1.d_2.p()) >= 0 && font.c().compareTo(a1.d_2.p()) < 0
        } else {
            false
        }
        val synthesizeStyle = (synthesis == 1 || synthesis == 3) && requestedStyle != font.a()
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
            val weight = (if (!synthesizeWeight) font.c() else requestedWeight).m
            val italic = if (synthesizeStyle) requestedStyle == 1 else font.a() == 1
            result = e0_2.a.a(typeface, weight, italic)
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
     * Creates the item provider for a lazy layout.
     */
    @JvmStatic
    fun <T> itemsProvider(
        intervals: s0.f_2<T>,
        nearestItemsRange: IntRange,
        itemContent: Function4<T, Int, d1.h_2, Int, Unit>
    ): s0.m_2 {
        return s0.c_2(itemContent, intervals, nearestItemsRange)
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
    fun alpha(h: o1.h_2, f: Float): o1.h_2 {
        // At exactly 1f h is returned unchanged, so no graphics layer is added.
        return if (f != 1.0f) a1.e_2.k(h, 0.0f, 0.0f, f, 0.0f, null, true, 61435) else h
    }

    /**
     * Returns the bounds of [coordinates] in the coordinates of its root.
     */
    @JvmStatic
    fun getNodeBoundsInRoot(coordinates: h2.p_2): s1.d_2 {
        return d.a_2.a(findRootNode(coordinates), coordinates, false, 2, null)
    }

    /**
     * Sets the app locale to [locale].
     */
    @JvmStatic
    fun setAppLocale(context: Context, locale: Locale) {
        try {
            (context as l6.a_2).w(locale, true)
        } catch (exception: Exception) {
            showToast(context, exception.message.toString())
        }
    }

    /**
     * Creates a date picker starting at today that does not allow future dates.
     */
    @JvmStatic
    fun createDatePicker(context: Context, onDatePick: Function1<Any?, Unit>): DatePickerDialog {
        val calendar = Calendar.getInstance()
        // Calendar fields 1, 2 and 5 are YEAR, MONTH (counted from 0) and DAY_OF_MONTH.
        val year = calendar.get(1)
        val month = calendar.get(2)
        val day = calendar.get(5)
        calendar.time = Date()
        val dialog = DatePickerDialog(context, n7.g_2(onDatePick), year, month, day)
        // Capping maxDate at the current time blocks picking any day after today.
        dialog.datePicker.maxDate = Date().time
        return dialog
    }

    /**
     * Returns the root of the hierarchy of [coordinates], descending to the innermost
     * wrapped coordinator of that root.
     */
    @JvmStatic
    fun findRootNode(coordinates: h2.p_2): h2.p_2 {
        var root = coordinates
        var parent = root.z()
        while (parent != null) {
            root = parent
            parent = root.z()
        }
        // Below the root it follows r until null, so a j2.t_2 root gives its innermost wrapped
        // coordinator.
        var coordinator = root as? j2.t_2 ?: return root
        while (true) {
            val wrapped = coordinator.r ?: return coordinator
            coordinator = wrapped
        }
    }

    /**
     * Forwards [enabled] to the main activity.
     */
    @JvmStatic
    fun setActivityFlag(context: Context, enabled: Boolean) {
        try {
            (context as MainActivity).launchAuthCheck(enabled)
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
    fun invokeComposable(composer: d1.h_2, composable: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        (composable as Function2<d1.h_2, Int, Any?>).invoke(composer, 1)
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
    fun transformOriginOffset(size: Long, origin: Long): Long {
        val width = s1.f_2.d(size)
        // Origin parts are fractions of the size: a 200 by 100 box with origin 0.5, 0.5 gives
        // pivot 100, 50.
        val pivotX = u0_2.a(origin) * width
        val height = s1.f_2.b(size)
        return v0_2.h(pivotX, u0_2.b(origin) * height)
    }

    // No slot is kept for reuse
    override fun a(slotIds: z0.a_2) {
        slotIds.clear()
    }

    /**
     * Always false, whatever is passed.
     */
    override fun b(first: Any?, second: Any?): Boolean {
        return false
    }
}
