/*
 * Gives Gson the full generic type of a CCMS limit update reply list.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.zenbenor.SetCcmsLimitResponse
import com.google.gson.reflect.TypeToken

class CcmsLimitType :TypeToken<Response<List<SetCcmsLimitResponse>>>()
