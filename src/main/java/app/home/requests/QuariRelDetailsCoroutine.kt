/*
 * Fetches the dealer-list details for one merchant and customer pair and wraps the result in a
 * UiState. Both IDs go into a JSON body posted through the repository's apiService. A successful
 * reply is parsed again by Gson, using QuariRelTypeToken, into Response<ListDataDealerList>. That
 * payload is a single object, not the list shape the other request classes here use.
 */
package app.home.requests

import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.creditsale.response.ListDataDealerList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.reflect.TypeToken

class QuariRelDetailsCoroutine(
    private val repository: GsonRepository,
    private val merchantId: String ,
    private val customerId: String
) {
    /**
     * Network errors return Failure; a response that is not a success returns Message with the
     * server's message.
     */
    suspend operator fun invoke(): app.state.UiState<Response<ListDataDealerList>> {
        val response = try {
            repository.apiService.getEnableQuariRelSaleDetails(
                repository.createJsonObject().apply {
                    put("MerchantID" , merchantId)
                    put("CustomerID" , customerId)
                }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            )
        } catch (e: Exception) {
            // Returning here skips the parsing block, so a failed call never reaches
            // getErrorMessage.
            return app.state.UiState.Failure(e)
        }

        return try {
            if (response.isSuccess()){
                app.state.UiState.Success(
                    repository.gson.fromJson<Response<ListDataDealerList>>(
                        repository.gson.toJson(response) ,
                        QuariRelTypeToken().type
                    )
                )
            } else {
                app.state.UiState.Message(repository.getErrorMessage(repository.gson , response))
            }
        } catch (e: Exception) {
            app.state.UiState.Failure(e)
        }
    }

    /**
     * Subclassing TypeToken keeps the generic argument available at runtime, where a plain class
     * literal would lose it to erasure.
     */
    class QuariRelTypeToken : TypeToken<Response<ListDataDealerList>>()
}
