/*
 * Asks the statement-details endpoint, on the IO dispatcher, for a customer's account statement
 * details and returns a UiState. The body uses the repository's customerId as both CustomerID and
 * CreatedBy. It copies the month, report type, date range, and PDF and Excel link arguments under
 * their own keys. A successful response is re-parsed into a list of
 * DataCustomerAccountStatementResponseList through the type token. Otherwise the result is a
 * Message from getErrorMessage, or a Failure for any exception.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import app.home.requests.GsonRepository
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse.DataCustomerAccountStatementResponseList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun GsonRepository.doCustomerAccountStatementDetailsRequest(
        monthId: String,
        ReportType: Int?,
        FromDate: String,
        ToDate: String,
        pdflnkFile: String,
        ExcelLink: String
): UiState<Response<List<DataCustomerAccountStatementResponseList>>> = withContext(Dispatchers.IO) {
    try {
        /*Request Parameter*/
        val response = createJsonObject().apply {
            put("CustomerID", customerId)
            // The requesting customer is recorded as the creator, since this function takes no
            // separate creator argument.
            put("CreatedBy", customerId)
            put("monthid", monthId)
            put("ReportType", ReportType)
            put("FromDate", FromDate)
            put("ToDate", ToDate)
            put("PDFLinkFile", pdflnkFile)
            put("ExcelLink", ExcelLink)
        }.let { json ->
            apiService.getCustomerAccountStatementDetails(
                    json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            )

        }

        return@withContext if (response.isSuccess()) {
            UiState.Success(
                    gson.fromJson(
                            gson.toJson(response),
                            CustomerAccountStatementDetailsTypeToken().type
                    )
            )
        } else {
            UiState.Message(getErrorMessage(gson, response))
        }
    } catch (e: Exception) {
        return@withContext UiState.Failure(e)
    }
}
