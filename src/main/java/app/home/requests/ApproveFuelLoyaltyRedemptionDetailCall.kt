/*
 * Fetches approval details for fuel loyalty redemptions. invoke builds a JSON body from the
 * customer id, date range and request number, and posts it through the repository's API service.
 * It returns the outcome as a UiState of Success, Message or Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.model.GetApproveFuelLoyaltyRedemptionDetailData
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class ApproveFuelLoyaltyRedemptionDetailCall(private  var repo: GsonRepository,
                                             private val customerId: String,
                                             private val fromDate: String, private val toDate: String, private val requestNumber: String) {

    suspend operator fun invoke(): UiState<Response<List<GetApproveFuelLoyaltyRedemptionDetailData>>> {
        try {
            val apiService = repo.getApiService()
            val params = repo.createJsonObject()
            params.put("CustomerId", customerId)
            // Customertype and Type are sent as empty strings on every call; only CustomerId,
            // FromDate, ToDate and RequestNumber change with the constructor arguments.
            params.put("Customertype", "")
            params.put("FromDate", fromDate)
            params.put("ToDate", toDate)
            params.put("RequestNumber", requestNumber)
            params.put("Type", "")
            val session = params.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = apiService.getApproveFuelLoyaltyRedemptionDetail(session)
            if (response.isSuccess()) {
                val gson = repo.getGson()
                // The response is written to JSON and read back with a TypeToken, so the Success
                // value is typed as a Response of a List of detail records, a generic type a plain
                // class reference cannot give Gson.
                val json = gson.toJson(response)
                val type = object : TypeToken<Response<List<GetApproveFuelLoyaltyRedemptionDetailData>>>() {}.type
                return UiState.Success(gson.fromJson(json, type))
            } else {
                return UiState.Message(repo.getErrorMessage(repo.getGson(), response))
            }
        } catch (e: Exception) {
            return UiState.Failure(e)
        }
    }
}
