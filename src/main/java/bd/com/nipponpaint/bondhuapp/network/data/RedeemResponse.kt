package bd.com.nipponpaint.bondhuapp.network.data

import uc.b_2

/**
 * The payload is held in data, which defaults to null when none is given.
 */
class RedeemResponse(
    @b_2("data")
    val data: RedeemData? = null

) : BaseResponse()
