package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.zenbenor.SetCcmsLimitResponse
import com.google.gson.reflect.TypeToken
import app.home.requests.GsonRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Updates the CCMS limit for all cards of the current user; failures come back as UiState values,
 * never thrown.
 */
object CcmsLimitUpdateCoroutine {
    /**
     * Keeps the list element type at runtime so Gson does not fall back to untyped maps.
     */
    class SetCcmsLimitResponseListType :
        TypeToken<Response<List<SetCcmsLimitResponse>>>()

    suspend operator fun invoke(
        repo: GsonRepository,
        ccmsLimitType: String,
        mobileNo: String,
        ccmsAmount: String
    ): UiState<Response<List<SetCcmsLimitResponse>>> = try {
        val apiService = repo.getApiService()
        val requestBody = (repo.createJsonObject().also { jsonObject ->
            jsonObject.put("CustomerID", repo.getUserId())
            jsonObject.put("Limittype", ccmsLimitType)
            jsonObject.put("MobileNo", mobileNo)
            // Amount is passed as the given string, unparsed and unvalidated.
            jsonObject.put("Amount", ccmsAmount)
            jsonObject.put("ModifiedBy", repo.getUserId())

        }).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val response = apiService.updateCcmsLimitForAllCards(requestBody)
        if (response.isSuccess()) {
            // Round-trip through Gson to bind the typed payload
            UiState.Success(
                repo.getGson().fromJson<Response<List<SetCcmsLimitResponse>>>(
                    repo.getGson().toJson(response),
                    SetCcmsLimitResponseListType().type
                )
            )
        } else {
            UiState.Message(repo.getErrorMessage(repo.getGson(), response))
        }
    } catch (ex: Exception) {
        // Catches everything from body building, call or Gson binding.
        UiState.Failure(ex)
    }
}
