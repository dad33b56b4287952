/*
 * Gives Gson the full generic CCMS limit master reply type despite erasure.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.GetCCMSLimitMasterResponse
import com.google.gson.reflect.TypeToken

class CcmsLimitMasterTypeToken : TypeToken<Response<List<GetCCMSLimitMasterResponse>>>()
