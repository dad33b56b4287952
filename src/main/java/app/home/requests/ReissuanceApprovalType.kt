/*
 * Gives Gson the full generic type Response<List<ApproveRejectReissuanceList>> for reissuance
 * approval replies.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.fenvilio.response.approvereject.ApproveRejectReissuanceList
import com.google.gson.reflect.TypeToken

class ReissuanceApprovalType :TypeToken<Response<List<ApproveRejectReissuanceList>>>()
