/*
 * Sends a customer and card number as a JSON body to the card-balance endpoint on the IO
 * dispatcher and wraps the outcome in a UiState. A successful response is converted through Gson
 * into a typed list of card info. An unsuccessful one becomes a Message built by getErrorMessage,
 * and any thrown exception becomes a Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardinfo.CardInfoResponse
import app.home.requests.GsonRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun GsonRepository.doGetCardBalance(
        customerId: String,
        accountNo: String,
        cardNo: String
): UiState<Response<List<CardInfoResponse>>> = withContext(Dispatchers.IO) {
    try {
        /*Request Parameter*/
        val response = createJsonObject().apply {
            // The check reads the customerId argument. When it is null or empty, the account
            // number is sent as CustomerID. Otherwise the repository's own customerId is sent
            // rather than the argument.
            if (customerId.isNullOrEmpty()) {
                put("CustomerID", accountNo)
            } else {
                put("CustomerID", this@doGetCardBalance.customerId)
            }
            put("CardNo", cardNo)
        }.let { json ->
            apiService.getCardBalance(
                    json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            )

        }

        // Gson writes the untyped response back to JSON and parses it again with
        // CardBalanceTypeToken, which yields a Response whose data is a typed list.
        return@withContext if (response.isSuccess()) {
            UiState.Success(
                    gson.fromJson(
                            gson.toJson(response),
                            CardBalanceTypeToken().type
                    )
            )
        } else {
            UiState.Message(getErrorMessage(gson, response))
        }
    } catch (e: Exception) {
        return@withContext UiState.Failure(e)
    }
}
