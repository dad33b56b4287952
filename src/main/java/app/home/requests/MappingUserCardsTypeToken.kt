package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.ViewMappingResponse
import com.google.gson.reflect.TypeToken

// Carries the generic response type for deserialization.
class MappingUserCardsTypeToken : TypeToken<Response<List<ViewMappingResponse>>>()
