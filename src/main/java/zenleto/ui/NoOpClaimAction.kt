package zenleto.ui

import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleTo

/**
 * No-op action for claim selection.
 */
object NoOpClaimAction : (ZenleTo) -> Unit {
    /**
     * The empty body makes any claim selection do nothing.
     */
    override fun invoke(claim: ZenleTo) {
    }
}
