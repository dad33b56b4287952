package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.balancetransfer.cardtocard.model.GetCardToCardBalanceTransferData
import com.google.gson.reflect.TypeToken

// Carries the generic response type for deserialization.
class CardToCardBalanceTransferTypeToken : TypeToken<Response<List<GetCardToCardBalanceTransferData>>>()
