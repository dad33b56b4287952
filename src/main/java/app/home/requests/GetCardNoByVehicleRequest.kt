/*
 * Looks up the card numbers tied to a vehicle number for the signed-in user and returns them as a
 * UI state. invoke fills the repository's base JSON with the user id and the vehicle number, then
 * posts it. A successful reply is re-parsed into a typed list; otherwise the result is an error
 * message or the caught exception.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.paycode.PaycodeGenerationResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class GetCardNoByVehicleRequest(
    private val repository: GsonRepository,
    private val vehicleNo: String
) {
    private class PaycodeGenerationTypeToken : TypeToken<Response<List<PaycodeGenerationResponse>>>()

    suspend operator fun invoke(): UiState<Response<List<PaycodeGenerationResponse>>> {
        return try {
            val response =
                repository.apiService.getCardNoByVehicleNo(
                    jsonObject =
                        repository.createJsonObject().apply {
                            // The repository's userId fills both Customerid and ModifiedBy, so no
                            // customer id comes from the caller.
                            put("Customerid", repository.userId)
                            put("ModifiedBy", repository.userId)
                            // The server receives the key exactly as written here, so changing its
                            // spelling changes the request body.
                            put("VechileNo", vehicleNo)
                        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                )
            if (response.isSuccess()) {
                val itemType = PaycodeGenerationTypeToken().type
                UiState.Success(repository.gson.fromJson(repository.gson.toJson(response), itemType))
            } else {
                UiState.Message(repository.getErrorMessage(repository.gson, response))
            }
        } catch (e: Exception) {
            UiState.Failure(e)
        }
    }
}
