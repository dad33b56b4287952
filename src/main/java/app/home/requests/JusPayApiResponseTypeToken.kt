package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.recharge.PaytmRechargeResponse
import xi.a_2

/**
 * Keeps the full generic type for the single payment reply object.
 */
class JusPayApiResponseTypeToken : a_2<Response<PaytmRechargeResponse>>()
