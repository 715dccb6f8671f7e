// The names ProfileForm uses for compose-destinations' result recipient and its results: a value
// arrives as PickSuccess and a cancel as PickFailure (profile's `pick` listens as onNavResult does).
package wd

import com.ramcosta.composedestinations.result.ResultRecipient

sealed class PickResult<out R> {
    object PickFailure : PickResult<Nothing>()
    class PickSuccess<R>(val body: R) : PickResult<R>()
}
