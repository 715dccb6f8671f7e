package app.otp

import a0.j_2
import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.s0_2
import b3.k_2
import d1.r2_2
import d1.z0
import ui.composition.s_2
import java.util.Objects
import kotlin.NoWhenBranchMatchedException
import kotlin.text.StringsKt
import p0.a1_2
import p0.h1_2
import p2.x_2
import r1.b0_2
import r1.r_2
import r1.u_2
import r1.w_2
import r1.y_2
import r1.z_2
import t1.t_2
import input.q_2
import w0.b1_2
import w0.r0_2
import y0.b6_2
import y0.c6_2
import y0.y2_2

/**
 * Shows length single-digit boxes, each holding at most one character, and reports the joined
 * digits once the last box is filled.
 */
fun digitInput(modifier: o1.h_2?, length: Int, onFilled: (String) -> Unit, composer: d1.h_2, changed: Int, defaultMask: Int) {
    var mask = changed
    val composer2 = composer.w(-1142680488)
    // Each parameter keeps a three-bit slot in mask. A default-marked parameter takes the fixed
    // pattern, and otherwise the composer decides changed (32) or same (16).
    if (defaultMask and 2 != 0) {
        mask = mask or 0x30
    } else if (mask and 0x70 == 0) {
        mask = mask or (if (composer2.j(length)) 32 else 16)
    }
    if (defaultMask and 4 != 0) {
        mask = mask or 0x180
    } else if (mask and 0x380 == 0) {
        mask = mask or (if (composer2.J(onFilled)) 256 else 128)
    }
    // When no parameter is marked changed and the composer allows skipping, the whole body is
    // skipped and the incoming modifier is kept.
    val resultModifier = if (mask and 0x2d1 != 144 || !composer2.A()) {
        val resultModifier = if (defaultMask and 1 != 0) o1.h_2.a_2.m else modifier
        composer2.f(-492369756)
        var current = composer2.g()
        val empty = d1.h_2.a_2.b
        // Built once, then kept across recompositions, so typed digits survive redraws.
        if (current === empty) {
            current = b1_2.H(emptyList<Char>())
            composer2.y(current)
        }
        composer2.E()
        val digits = current as z0<List<Char>>
        composer2.f(-492369756)
        var current2 = composer2.g()
        // The requester list is created once, with the length seen on first composition.
        if (current2 === empty) {
            val nodes = ArrayList<w_2>()
            for (index in 0 until length) {
                nodes.add(w_2())
            }
            current2 = nodes
            composer2.y(current2)
        }
        composer2.E()
        val nodes = current2 as List<w_2>
        val spacing = h1_2.h(o1.h_2.a_2.m, 50f)
        composer2.f(693286680)
        val rowMeasurePolicy = a1_2.a(p0.c_2.b, o1.a_2.a_3.i, composer2)
        composer2.f(-1323940314)
        val localDensity = composer2.K(s0_2.e_4)
        val density = localDensity as b3.c_2
        val localLayoutDirection = composer2.K(s0_2.k_3)
        val layoutDirection = localLayoutDirection as k_2
        val localFocusManager = composer2.K(s0_2.o_3)
        val focusManager = localFocusManager as f2_2
        Objects.requireNonNull(j2.a_2.c_5)
        val constructor = j2.a_2.a_3.b_4
        val modifierWithLayout = s_2.a(spacing)
        if (composer2.I() !is d1.d_2) {
            d1.g_2.b()
            throw NullPointerException()
        }
        composer2.z()
        if (composer2.n()) {
            composer2.M(constructor)
        } else {
            composer2.r()
        }
        composer2.G()
        r2_2.r(composer2, rowMeasurePolicy, j2.a_2.a_3.e_4)
        r2_2.r(composer2, density, j2.a_2.a_3.d_4)
        r2_2.r(composer2, layoutDirection, j2.a_2.a_3.f)
        val rowComposer = j_2.e(composer2, focusManager, j2.a_2.a_3.g, composer2, "composer", composer2)
        val row = modifierWithLayout as k1.b_2
        row.invoke(rowComposer, composer2, 0)
        composer2.f(2058660585)
        composer2.f(-678309503)
        for (index in 0 until length) {
            val fieldModifier = h1_2.h(h1_2.m(o1.h_2.a_2.m, 50f), 50f)
            val focusNode = nodes[index]
            val focusModifier = u_2.a(y_2.a(fieldModifier, focusNode), r_2 { nodes[index + 1].a() })
            val localTextInput = composer2.K(c6_2.a_5)
            val inputState = localTextInput as b6_2
            val fieldTextStyle = x_2.a(inputState.j, t_2.c, null, a3.e_2(3), 245758)
            val character = digits.value.getOrNull(index) as Char?
            val value = if (character == null || !character.isDigit()) "" else character.toString()
            val keyboardOptions = r0_2.f
            val fieldOptions = r0_2(keyboardOptions.a, keyboardOptions.b, 3, 6)
            val mask2 = q_2('\u0000', 1, null)

            y2_2.a(value, object : Function1<String, Unit> {
                override fun invoke(value: String) {
                    if (nodes[index].a.m()) {
                        // Input is taken only when one of this field's focus targets is, or is made, active.
                        val modifiers = nodes[index].a
                        val size = modifiers.o
                        var freed = false
                        if (size > 0) {
                            val content = modifiers.m
                            var i = 0
                            do {
                                val target = (content[i] as z_2).c()
                                if (target != null) {
                                    // Ordinals 0 and 2 count as freed, and 2 is first set Active.
                                    // Every other state leaves input ignored.
                                    val released = when (target.p.ordinal) {
                                        0 -> true
                                        1 -> false
                                        2 -> {
                                            target.b(b0_2.Active)
                                            true
                                        }
                                        3, 4, 5 -> false
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                    if (released) {
                                        freed = true
                                    }
                                }
                            } while (++i < size)
                        }
                        if (freed) {
                            val entries = digits.value.toMutableList()
                            // An empty value is a deletion. It drops this entry and moves focus
                            // back one box. Past the entered digits it does nothing.
                            if (value == "") {
                                if (entries.size > index) {
                                    entries.removeAt(index)
                                    digits.value = entries
                                    nodes.getOrNull(index - 1)?.a()
                                    return
                                }
                                return
                            }

                            if (digits.value.size > index) {
                                // A null result from k is stored as a space.
                                val ch = StringsKt.k(value) ?: ' '
                                entries[index] = ch
                                return
                            }

                            // A new digit is appended and focus moves on. With no following box,
                            // onFilled receives every digit, e.g. "1234" for length 4.
                            val ch = StringsKt.k(value) ?: ' '
                            entries.add(ch)
                            digits.value = entries
                            val next = nodes.getOrNull(index + 1)?.let { it.a() }
                            if (next == null) {
                                onFilled(digits.value.joinToString(""))
                                return
                            }
                            return
                        }
                        return
                    }

                    // Reached when this box's requester has no attached focus targets.
                    throw IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n")
                }
            }, focusModifier, false, false, fieldTextStyle, null, null, null, null, false, mask2, fieldOptions, null, true, 0, null, null, null, composer2, 0, 24576, 501720)
            yb.a_2.a(h1_2.m(o1.h_2.a_2.m, 15f), composer2, 6)
        }
        d.a_2.f(composer2)
        resultModifier
    } else {
        composer2.e()
        modifier
    }
    val endRestartGroup = composer2.L()
    if (endRestartGroup != null) {
        // Re-runs with bit 1 set in changed, so this call recomposes with the same arguments.
        endRestartGroup.a { nextComposer: d1.h_2, _: Int ->
            digitInput(resultModifier, length, onFilled, nextComposer, changed or 1, defaultMask)
        }
    }
}
