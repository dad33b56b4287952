/*
 * Gives Gson the full generic type Response<List<SearchMerchantData>> for merchant search replies.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.dordalin.search.models.SearchMerchantData
import com.google.gson.reflect.TypeToken

class MerchantSearchType :TypeToken<Response<List<SearchMerchantData>>>()
