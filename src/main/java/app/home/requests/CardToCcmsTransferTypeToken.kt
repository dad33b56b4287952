/*
 * Keeps the generic type Response<List<CCMSToCardResponse>> so Gson can build the typed transfer
 * result.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardResponse
import com.google.gson.reflect.TypeToken

class CardToCcmsTransferTypeToken : TypeToken<Response<List<CCMSToCardResponse>>>()
