/*
 * Keeps the generic type Response<PaytmRechargeResponse> so Gson can build the single payment
 * result.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.recharge.PaytmRechargeResponse
import com.google.gson.reflect.TypeToken

class JusPayApiResponseTypeToken : TypeToken<Response<PaytmRechargeResponse>>()
