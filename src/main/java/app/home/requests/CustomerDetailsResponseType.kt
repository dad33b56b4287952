/*
 * Gives Gson the runtime generic type Response<NewAddDataMappingListResponse>, which erasure would
 * otherwise lose during deserialization.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping.NewAddDataMappingListResponse
import com.google.gson.reflect.TypeToken

class CustomerDetailsResponseType: TypeToken<Response<NewAddDataMappingListResponse>>()
