/*
 * Supplies Gson with the full generic type Response<List<CCMSToCardResponse>>, which runtime
 * erasure would otherwise lose.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardResponse
import com.google.gson.reflect.TypeToken

class CardToCardTransferTypeToken : TypeToken<Response<List<CCMSToCardResponse>>>()
