/*
 * Requests merchant transaction slips for a merchant, terminal and date range. It posts them as a
 * JSON body through the repository's API service and maps the reply to a UiState. A successful
 * reply is serialized and re-parsed with TransactionDetailsResponseType to obtain a typed list,
 * and a failed one becomes a Message with the repository's error text. An exception from any step
 * becomes Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.dordalin.transaction.response.transactiondetailresponse.TransactionDetailsList
import app.home.requests.GsonRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.reflect.TypeToken

class TransactionDetailsCall(
    private val repository: GsonRepository,
    private val merchantId: String,
    private val terminalId: String,
    private val customerId: String,
    private val userId : String,
    private val fromDate : String,
    private val toDate : String,

    ) {
    suspend operator fun invoke(
    ): UiState<Response<List<TransactionDetailsList>>> = try {
        val apiService = repository.apiService
        val innerJSONObject = repository.createJsonObject().apply {
                // Keys are written exactly as shown, including the casing of MerchantId and
                // Terminalid, so renaming one changes the request the server receives.
                put("MerchantId", merchantId)
                put("Terminalid", terminalId)
                put("CustomerID", customerId)
                put("CustomerID", userId)
                put("FromDate", fromDate)
                put("ToDate", toDate)
        }
        val transactionsData = "application/json; charset=utf-8".toMediaType()
            .let { innerJSONObject.toString().toRequestBody(it) }
        apiService.invokeMerchantTransactionSlip(transactionsData).run {
                if (this.isSuccess()) {
                    UiState.Success(
                        repository.gson.fromJson(
                            repository.gson.toJson(this),
                            TransactionDetailsResponseType().type
                        )
                    )
                } else {
                    UiState.Message(repository.getErrorMessage(repository.gson, this))
                }
            }
    } catch (e: Exception) {
        UiState.Failure(e)
    }

    /**
     * Subclassing TypeToken captures the full generic response type at runtime so Gson can build
     * the typed list.
     */
    class TransactionDetailsResponseType :
        TypeToken<Response<List<TransactionDetailsList>>>()
}
