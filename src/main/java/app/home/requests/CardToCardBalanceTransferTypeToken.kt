package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.balancetransfer.cardtocard.model.GetCardToCardBalanceTransferData
import xi.a_2

// Carries the generic response type for deserialization.
class CardToCardBalanceTransferTypeToken : a_2<Response<List<GetCardToCardBalanceTransferData>>>()
