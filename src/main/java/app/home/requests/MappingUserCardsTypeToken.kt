package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.ViewMappingResponse
import xi.a_2

// Carries the generic response type for deserialization.
class MappingUserCardsTypeToken : a_2<Response<List<ViewMappingResponse>>>()
