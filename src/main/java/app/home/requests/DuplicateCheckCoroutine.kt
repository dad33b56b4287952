/*
 * Posts a duplicate-transaction check for one merchant, customer, terminal and transaction number,
 * and turns the outcome into a UiState. invoke builds a JSON body from the four fields and calls
 * getDuplicateTransaction. A success is re-parsed through Gson, a non-success response becomes a
 * Message, and any thrown exception becomes a Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.dordalin.transaction.response.duplicatetransactionresponse.DuplicateList
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class DuplicateCheckCoroutine(
    private val repository: GsonRepository,
    private val merchantId: String,
    private val customerId: String,
    private val terminalId: String,
    private val txnNo: String
) {
    suspend operator fun invoke(): UiState<Response<List<DuplicateList>>> {
        return try {
            val apiService = repository.getApiService()
            // The keys go out exactly as written, with mixed casing (Merchantid, CustomerID,
            // terminalId, TxnNo), so changing any spelling changes the JSON the server receives.
            val jsonObject = repository.createJsonObject().apply {
                put("Merchantid", merchantId)
                put("CustomerID", customerId)
                put("terminalId", terminalId)
                put("TxnNo", txnNo)
            }

            val body = jsonObject.toString().toRequestBody(
                "application/json; charset=utf-8".toMediaType()
            )

            val response: Response<List<DuplicateList>> =
                apiService.getDuplicateTransaction(body)
            if (response.isSuccess()) {
                // Round-trip through Gson so the list elements get their concrete type
                val typeToken = object : TypeToken<Response<List<DuplicateList>>>() {}.type
                val parsed =
                    repository.getGson().fromJson<Response<List<DuplicateList>>>(
                        repository.getGson().toJson(response),
                        typeToken
                    )
                UiState.Success(parsed)
            } else {
                // A failed response is returned as a Message holding the repository's error text,
                // not thrown, so callers see Message rather than Failure here.
                UiState.Message(repository.getErrorMessage(repository.getGson(), response))
            }
        } catch (e: Exception) {
            // Exceptions from building the body, the network call or the Gson round trip all end
            // here as Failure, and nothing is rethrown.
            UiState.Failure(e)
        }
    }
}
