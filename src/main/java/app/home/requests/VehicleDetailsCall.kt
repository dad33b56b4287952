/*
 * Fetches the cards and vehicles of one form number and returns them as a UiState, following the
 * same request and reply shape as the other calls here.
 */
package app.home.requests

import app.state.UiState
import com.google.gson.reflect.TypeToken
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.validate.ValidateDetailsList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Declared at top level, so any code in the package can reuse this TypeToken.
 */
class ValidateDetailsListType : TypeToken<Response<List<ValidateDetailsList>>>()

/**
 * The cards and vehicles of one add-on card request form, for the officer to verify.
 */
suspend fun GsonRepository.VehicleDetailsCall(formNumber: Long): UiState<Response<List<ValidateDetailsList>>> = try {
    val json = createJsonObject().apply {
        // The form number goes into the JSON as a number, not a string.
        put("FormNumber", formNumber)
    }
    val response = apiService.getCyneLixVehicleDetails(
        json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    )
    if (response.isSuccess()) {
        UiState.Success(gson.fromJson(gson.toJson(response), ValidateDetailsListType().type))
    } else {
        UiState.Message(getErrorMessage(gson, response))
    }
} catch (e: Exception) {
    UiState.Failure(e)
}
