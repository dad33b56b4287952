/*
 * Looks up a vehicle by number and returns the reply as a UiState. The repository's base JSON gets
 * a VehicleNo field and is posted as a UTF-8 JSON body. A successful reply is re-parsed by Gson
 * into a typed list, and a failed one becomes the repository's error Message.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.verify.VerifyDetailsList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

data class VerifyVehicleDetailsContinuation(
    private val repository: GsonRepository,
    private val vehicleNo: String
) {
    suspend operator fun invoke(): UiState<Response<List<VerifyDetailsList>>> {
        return try {
            // Generate base request context and append specific parameter node
            val json = repository.createJsonObject().apply {
                put("VehicleNo", vehicleNo)
            }

            val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = repository.apiService.getVehicleDetails(body)

            if (response.isSuccess()) {
                // Re-parse the response into the typed model
                val type = VerifyVehicleDetailsTypeToken().type
                // Calling toJson and then fromJson with the token's type turns the raw reply into
                // Response<List<VerifyDetailsList>>; a parse error thrown here lands in the catch
                // as a Failure.
                val responseModel = repository.gson.fromJson<Response<List<VerifyDetailsList>>>(
                    repository.gson.toJson(response), type
                )
                UiState.Success(responseModel)
            } else {
                UiState.Message(repository.getErrorMessage(repository.gson, response))
            }
        } catch (e: Exception) {
            // Failures are returned as Failure so the caller always gets a UiState.
            UiState.Failure(e)
        }
    }
}
