/*
 * Gives Gson the full generic type Response<List<SearchManageCardResponse>> for manage-card
 * replies.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.activatecards.SearchManageCardResponse
import com.google.gson.reflect.TypeToken

class SearchManageCardsType :TypeToken<Response<List<SearchManageCardResponse>>>()
