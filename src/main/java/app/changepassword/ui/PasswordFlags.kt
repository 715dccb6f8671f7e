package app.changepassword.ui

import androidx.compose.runtime.MutableState

// The change-password form reads its flags through these.

fun isFirstFlag(flag: MutableState<Boolean>): Boolean = flag.value

fun isSecondFlag(flag: MutableState<Boolean>): Boolean = flag.value

fun isThirdFlag(flag: MutableState<Boolean>): Boolean = flag.value

fun isFourthFlag(flag: MutableState<Boolean>): Boolean = flag.value

fun isFifthFlag(flag: MutableState<Boolean>): Boolean = flag.value
