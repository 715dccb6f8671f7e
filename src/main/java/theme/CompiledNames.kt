// The decompiled files call Material's Colors, Typography and FontWeight members by their compiled
// one-letter names (the getters in declaration order); these give those names the real members.
package theme

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.text.font.FontWeight

fun Colors.a() = background

fun Colors.c() = onBackground

fun Colors.e() = onPrimary

fun Colors.f() = onSecondary

fun Colors.h() = primary

val Typography.b get() = h2

val Typography.i get() = body1

val Typography.k get() = button

val Typography.l get() = caption

val Typography.m get() = overline

val FontWeight.Companion.s get() = Normal

val FontWeight.Companion.v get() = Bold
