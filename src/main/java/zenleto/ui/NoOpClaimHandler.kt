/*
 * Claim callback singleton that does nothing with any claim passed.
 */
package zenleto.ui

import bd.com.nipponpaint.bondhuapp.network.data.loyalty_claim.ZenleTo

public object NoOpClaimHandler : Function1<ZenleTo, Unit> {
  override fun invoke(loyaltydata: ZenleTo) {
  }
}
