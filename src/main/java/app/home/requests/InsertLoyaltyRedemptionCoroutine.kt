/*
 * Posts a loyalty redemption for a customer and a number of points, then maps the outcome to a
 * UiState. The body holds only Points and CustomerId, both sent as strings, and the call goes
 * through the repository's apiService. A Gson round trip with LoyaltyRedemptionTypeToken turns the
 * reply into a typed list of InsertLoyaltyRedemption.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.loyalty.InsertLoyaltyRedemption
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.reflect.TypeToken

class InsertLoyaltyRedemptionCoroutine(
    private val repository: GsonRepository,
    private val points: String,
    private val customerId: String
) {
    suspend operator fun invoke(): app.state.UiState<Response<List<InsertLoyaltyRedemption>>> {
        val response = try {
            repository.apiService.insertLoyaltyRedemption(
                repository.createJsonObject().apply {
                    put("Points" , points)
                    put("CustomerId" , customerId)
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            )
        } catch (e: Exception) {
            return app.state.UiState.Failure(e)
        }

        return try {
            // Success needs both isSuccess() and a success flag that is exactly true. A null or
            // false flag falls through to Message even when isSuccess() passes.
            if (response.isSuccess() && response.success == true){
                app.state.UiState.Success(
                    repository.gson.fromJson<Response<List<InsertLoyaltyRedemption>>>(
                        repository.gson.toJson(response) ,
                        LoyaltyRedemptionTypeToken().type
                    )
                )
            } else {
                app.state.UiState.Message(repository.getErrorMessage(repository.gson , response))
            }
        } catch (e: Exception) {
            app.state.UiState.Failure(e)
        }
    }

    class LoyaltyRedemptionTypeToken : TypeToken<Response<List<InsertLoyaltyRedemption>>>()
}
