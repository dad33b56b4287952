/*
 * Gives Gson the full generic type Response<InitiatePaytmRechargeResponse> for recharge initiation
 * replies.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.recharge.InitiatePaytmRechargeResponse
import com.google.gson.reflect.TypeToken

class PaytmRechargeType :TypeToken<Response<InitiatePaytmRechargeResponse>>()
