package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardResponse
import xi.a_2

/**
 * Preserves the list element type for parsing the transfer reply.
 */
class CardToCcmsTransferTypeToken : a_2<Response<List<CCMSToCardResponse>>>()
