/*
 * Binds a fixed claim to a (ZenleTo?) callback, yielding a no-argument click handler.
 */
package zenleto.ui

import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleTo

class ZenleToClickAction(private val onClick: (ZenleTo?) -> Unit, private val claim: ZenleTo?) : () -> Unit {

    override fun invoke() {
        onClick(claim)
    }

}
