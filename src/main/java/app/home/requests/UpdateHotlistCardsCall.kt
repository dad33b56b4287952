/*
 * Asks updatePermanentlyHotlistCards to change the status of one card, recording userid as
 * ModifiedBy. The reply is mapped to a UiState: a successful reply gives Success, any other reply
 * gives Message, and a thrown exception gives Failure.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cards.hotlistcard.UpdatePermanentlyHotlistCardsResponse
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.state.UiState

suspend fun UpdateHotlistCardsCall(repository: GsonRepository,
                            userid:String,cardno:String,statusid:String): UiState<Response<List<UpdatePermanentlyHotlistCardsResponse>>> {

    return try {
        val apiService = repository.apiService
        var jsonarray: JSONArray?
        jsonarray = JSONArray()
        var jsonobject: JSONObject? = null
        // The body starts from createJsonObject's fields and ends up as {..., "ModifiedBy":
        // userid, "TypePermanentlyHotlistCards": [{"CardNo": cardno, "statusId": statusid}]}.
        jsonobject = repository.createJsonObject()
        jsonobject.put("ModifiedBy", userid)
        val jsonobject1: JSONObject? = JSONObject()
        jsonobject1!!.put("CardNo", cardno)
        jsonobject1.put("statusId", statusid)
        // The array always holds exactly one card entry. Keys are sent exactly as written, so
        // statusId stays lower camel case while CardNo starts with a capital.
        jsonarray.put(jsonobject1)
        jsonobject.put("TypePermanentlyHotlistCards", jsonarray)
        val requestBody = jsonobject.toString().toRequestBody(
            "application/json; charset=utf-8".toMediaType()
        )
        val responseBody =
            apiService.updatePermanentlyHotlistCards(requestBody)
        // A null isSuccess() fails the == true test and goes to the Message branch.
        if (responseBody.isSuccess() == true) {
            run {
                // Round-trip through Gson to get the typed response
                val responseType =
                    object : TypeToken<Response<List<UpdatePermanentlyHotlistCardsResponse>>>() {}.type
                UiState.Success(repository.gson.fromJson(repository.gson.toJson(responseBody), responseType))
            }
        } else {
            UiState.Message(repository.getErrorMessage(repository.gson, responseBody))
        }
    } catch (e: Exception) {
        UiState.Failure(e)
    }
}
