/*
 * Wraps a callback and one claim into a no-argument function that passes that claim.
 */
package zenleto.ui

import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleTo

class ClaimClickAction(
    private val onClick: (ZenleTo) -> Unit,
    private val claim: ZenleTo
) : () -> Unit {
    override fun invoke() {
        onClick(claim)
    }
}
