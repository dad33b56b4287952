/*
 * Loads one terminal's details by sending the terminal id, with the repository's userId as
 * CustomerID, in a JSON body. Exceptions while building or sending yield Failure; otherwise the
 * reply decides between a typed Success and a Message.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.dordalin.search.models.GetTerminalDetailsForManagTerminalData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.reflect.TypeToken

object TerminalDetailsCoroutine {
    /**
     * Holds the full generic type Response<GetTerminalDetailsForManagTerminalData> so gson can
     * rebuild the nested data class.
     */
    class TerminalDetailsResponseType : TypeToken<Response<GetTerminalDetailsForManagTerminalData>>()



    suspend fun GsonRepository.doGetTerminalDetailsMerchant(
        terminalId : String
    ): UiState<Response<GetTerminalDetailsForManagTerminalData>> {
        val response = try {
            val jsonObject = createJsonObject()
            jsonObject.put("TerminalId",terminalId)
            jsonObject.put("CustomerID",userId)
            val request = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())

            apiService.getTerminalDetailsForManagingTerminal(request)
        } catch (e: Exception) {
            return UiState.Failure(e)
        }

        return try {
            // A success reply is re-read into the typed object; otherwise the reply's error
            // message is returned as Message.
            if (response.isSuccess()) {
                // Re-read the body through JSON so it gets its full generic type
                val type = TerminalDetailsResponseType().type
                // Serializing and then deserializing turns the loosely typed reply into the typed
                // object. An exception here, like one from getErrorMessage, is caught below as
                // Failure.
                val parsed: Response<GetTerminalDetailsForManagTerminalData> = gson.fromJson(gson.toJson(response), type)
                UiState.Success(parsed)
            } else {
                UiState.Message(getErrorMessage(gson, response))
            }
        } catch (e: Exception) {
            UiState.Failure(e)
        }
    }


}
