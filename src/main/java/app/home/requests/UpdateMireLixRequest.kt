/*
 * Updates one card's monthly, per-transaction and daily sale limits by posting them inside an
 * array on the IO dispatcher, returning Success with the typed response list, Message with error
 * text, or Failure on any exception.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.setcardsales.SetCardSalesLimitsResponse
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.state.UiState

/**
 * The function has no declared return type, so the explicit type argument on withContext fixes it
 * for the Success, Message and Failure branches.
 */
suspend fun GsonRepository.doUpdateMireLix(
    CustomerId: String,
    cardNo: String,
    monthlySaleLimit: String,
    saleTxnLimit: String,
    dailySaleLimit: String
) = withContext<UiState<Response<MutableList<SetCardSalesLimitsResponse?>?>>>(
    Dispatchers.IO
) {
    try {
        // The limit values are sent as the strings given, with no parsing or range check here.
        val mireLixObject = JSONObject()
        mireLixObject.put("CardNo", cardNo)
        mireLixObject.put("MonthlySaleLimit", monthlySaleLimit)
        mireLixObject.put("SaleTxnLimit", saleTxnLimit)
        mireLixObject.put("DailySaleLimit", dailySaleLimit)

        // The server expects ObjMireLix to be an array, so the one card's limits are wrapped in
        // a single-element JSONArray.
        val jsonArray = JSONArray()
        jsonArray.put(mireLixObject)

        val response = apiService.updateMireLix(createJsonObject().apply {
            // The same customer ID fills both ModifiedBy and CustomerID.
            put("ModifiedBy", CustomerId)
            put("CustomerID", CustomerId)
            put("ObjMireLix", jsonArray)
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        )
        when {
            response.isSuccess() -> {
                val type = object : TypeToken<Response<List<SetCardSalesLimitsResponse>>>() {}.type
                val json = gson.toJson(response)
                UiState.Success(gson.fromJson(json, type))
            }

            else -> {
                UiState.Message(getErrorMessage(gson, response))
            }
        }
    } catch (e: Exception) {
        UiState.Failure(e)
    }
}
