/*
 * Builds an account-statement request from the month, report type, date range and link fields,
 * posts it through the repository's API service and wraps the outcome in a UiState. One invoke
 * runs the whole path. The customer id comes from the repository, the body is sent as UTF-8 JSON,
 * and the reply becomes Success, Message or Failure.
 */
package app.home.requests

import app.state.UiState
import com.pelnonor.cloud.response.Response
import app.home.requests.GsonRepository
import statements.AccountStatementItem
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.google.gson.reflect.TypeToken

class AccountStatementCall(
    private val repository: GsonRepository,
    private val monthId: String,
    private val reportType: Int?,
    private val fromDate: String,
    private val toDate: String,
    private val pdfLinkFile: String,
    private val excelLink: String
) {
    suspend operator fun invoke(
    ): UiState<Response<List<AccountStatementItem>>> = try {
        val apiService = repository.apiService
        // CustomerID and CreatedBy both take the repository's customer id, so callers never pass
        // one in.
        val innerJSONObject = repository.createJsonObject().apply {
            put("CustomerID", repository.getCustomerId())
            put("CreatedBy", repository.getCustomerId())
            put("monthid", monthId)
            put("ReportType", reportType)
            put("FromDate", fromDate)
            put("ToDate", toDate)
            put("PDFLinkFile", pdfLinkFile)
            put("ExcelLink", excelLink)
        }
        val accountStatement = "application/json; charset=utf-8".toMediaType()
            .let { innerJSONObject.toString().toRequestBody(it) }
        apiService.invokeParentCustomerAccountStatement(accountStatement).run {
            if (this.isSuccess()) {
                // The reply is turned back into JSON and parsed with AccountStatementResponseType.
                // This re-reads it with its full generic list type, which Gson cannot recover from
                // the class alone.
                UiState.Success(
                    repository.gson.fromJson(
                        repository.gson.toJson(this),
                        AccountStatementResponseType().type
                    )
                )
            } else {
                UiState.Message(repository.getErrorMessage(repository.gson, this))
            }
        }
    } catch (e: Exception) {
        UiState.Failure(e)
    }

    class AccountStatementResponseType :
        TypeToken<Response<List<AccountStatementItem>>>()
}
