/*
 * Requests a customer account statement on the IO dispatcher and returns a UiState. The body uses
 * the repository's customerId as both CustomerID and CreatedBy, and adds the month, alternate
 * e-mail, statement type and date range. A successful response is converted through
 * CustomerAccountStatementTypeToken into a list of StatementRequestResponse. A failed response
 * becomes a Message, and any exception becomes a Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import app.home.requests.GsonRepository
import com.pelnonor.viewers.statements.statementrequest.StatementRequestResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun GsonRepository.doCustomerAccountStatementRequest(
        monthId: String,
        AlternativeEmailId: String,
        StatementType: String,
        FromDate: String,
        ToDate: String
): UiState<Response<List<StatementRequestResponse>>> = withContext(Dispatchers.IO) {
    try {
        /*Request Parameter*/
        val response = createJsonObject().apply {
            put("CustomerID", customerId)
            put("CreatedBy", customerId)
            put("monthid", monthId)
            // The alternate e-mail goes under the lowercase key alternateemail, just as the month
            // goes under monthid.
            put("alternateemail", AlternativeEmailId)
            put("StatementType", StatementType)
            put("FromDate", FromDate)
            put("ToDate", ToDate)
        }.let { json ->
            apiService.requestCustomerAccountStatement(
                    json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            )

        }

        return@withContext if (response.isSuccess()) {
            UiState.Success(
                    gson.fromJson(
                            gson.toJson(response),
                            CustomerAccountStatementTypeToken().type
                    )
            )
        } else {
            UiState.Message(getErrorMessage(gson, response))
        }
    } catch (e: Exception) {
        return@withContext UiState.Failure(e)
    }
}
