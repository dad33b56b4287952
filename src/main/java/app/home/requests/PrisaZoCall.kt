/*
 * Posts a date range plus merchant, terminal and customer ids to
 * getMerchantErpReloadSaleEarningDetail and wraps the reply as a UiState holding a list of
 * SaleReloadEarningData. Success needs a statusCode of exactly 200, and every other code becomes
 * Message through getErrorMessage.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.dordalin.prisazo.SaleReloadEarningData
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import app.state.UiState

suspend fun PrisaZoCall(repository: GsonRepository,fromdate:String,
                                   todate:String,merchantid:String,terminalid:String,customerid:String): UiState<Response<List<SaleReloadEarningData>>> {

    return try {
        val apiService = repository.apiService
        var jsonobject: JSONObject? = null
        jsonobject = repository.createJsonObject()
        // The dates and ids are put into the body exactly as given, with no parsing or format
        // check in this function, so the caller decides their format.
        jsonobject.put("FromDate", fromdate)
        jsonobject.put("ToDate", todate)
        jsonobject.put("MerchantId", merchantid)
        jsonobject.put("TerminalId", terminalid)
        jsonobject.put("CustomerID", customerid)
        val requestBody = jsonobject.toString().toRequestBody(
            "application/json; charset=utf-8".toMediaType()
        )
        val responseBody =
            apiService.getMerchantErpReloadSaleEarningDetail(requestBody)
        when (responseBody.statusCode) {
            200 -> {
                run {
                    // Round-trip through Gson to get the typed response
                    val responseType =
                        object : TypeToken<Response<List<SaleReloadEarningData>>>() {}.type
                    // The typed result comes from writing responseBody back to JSON and reading it
                    // with the TypeToken type. Gson ignores JSON fields that the target classes do
                    // not declare, so those fields are dropped.
                    UiState.Success(repository.gson.fromJson(repository.gson.toJson(responseBody), responseType))
                }
            }
            else -> {
                UiState.Message(repository.getErrorMessage(repository.gson, responseBody))
            }
        }
    } catch (e: Exception) {
        // Network and parsing errors all collapse into one Failure state carrying the
        // exception.
        UiState.Failure(e)
    }
}
