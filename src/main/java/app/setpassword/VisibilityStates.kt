package app.setpassword

import androidx.compose.runtime.MutableState

/** Whether the new password is shown in plain text. */
fun isPasswordInvalid(passwordVisible: MutableState<Boolean>): Boolean = passwordVisible.value

/** Whether the retyped password is shown in plain text. */
fun isConfirmInvalid(confirmVisible: MutableState<Boolean>): Boolean = confirmVisible.value
