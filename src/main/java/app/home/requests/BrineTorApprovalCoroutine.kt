/*
 * Sends an action type and a comment for a batch of fuel loyalty redemptions and wraps the outcome
 * in a UiState. The object from createJsonObject() gains the action, the comment, one JSON entry
 * per redemption detail and the repository's userId as ModifiedBy. The reply is then re-parsed
 * into its typed list, or turned into an error Message.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.model.ApprovalAuthorizeFuelLoyaltyRedemptionData
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.model.GetApproveFuelLoyaltyRedemptionDetailData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import com.google.gson.reflect.TypeToken

object BrineTorApprovalCoroutine {
    /**
     * Captures Response<List<ApprovalAuthorizeFuelLoyaltyRedemptionData>> as a runtime type, which
     * gson needs because the list's element type would otherwise be erased.
     */
    class BrineTorApprovalResponseType : TypeToken<Response<List<ApprovalAuthorizeFuelLoyaltyRedemptionData>>>()


    suspend fun GsonRepository.doGetApprovalAuthorizeFuelLoyaltyRedemptionData(
        actionType:String,
        comment:String,
        dataList:List<GetApproveFuelLoyaltyRedemptionDetailData>
    ): UiState<Response<List<ApprovalAuthorizeFuelLoyaltyRedemptionData>>> {
        val response = try {
            val requestData = createJsonObject()
            requestData.put("ActionType",actionType)
            requestData.put("Comments",comment)

            val normalObjectsData = JSONArray()
            // Each detail becomes one array entry, in list order; an empty dataList sends an empty
            // array rather than leaving out the key.
            dataList.forEach { t ->
                val data = JSONObject()
                data.put("RequestNumber",t.requestNumber)
                data.put("CustomerID",t.customerId)
                data.put("PointsToRedeem",t.points)
                data.put("BalancedPoints",t.balancePoints)
                data.put("Amount",t.amount)
                normalObjectsData.put(data)
            }
            requestData.put("TypeApprovalAuthorizeFuelLoyaltyRedemption",normalObjectsData)
            requestData.put("ModifiedBy",userId)

            val request = requestData.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            apiService.approveFuelLoyaltyRedemption(request)
        } catch (e: Exception) {
            // Any exception from JSONObject.put, from creating the body or from the call itself
            // ends the function here with Failure.
            return UiState.Failure(e)
        }

        return try {
            if (response.isSuccess()) {
                // Re-read the body through JSON so it gets its full generic type
                val type = BrineTorApprovalResponseType().type
                val parsed: Response<List<ApprovalAuthorizeFuelLoyaltyRedemptionData>> = gson.fromJson(gson.toJson(response), type)
                UiState.Success(parsed)
            } else {
                UiState.Message(getErrorMessage(gson, response))
            }
        } catch (e: Exception) {
            UiState.Failure(e)
        }
    }
}
