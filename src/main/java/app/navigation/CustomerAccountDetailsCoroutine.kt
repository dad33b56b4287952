package app.navigation

import androidx.lifecycle.MutableLiveData
import app.home.requests.doCustomerAccountStatementDetailsRequest
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.statements.StatementsViewModel
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse.DataCustomerAccountStatementResponseList

/**
 * Every request field is nullable and forwarded unchanged; nothing here checks them before the
 * request is built.
 */
class CustomerAccountDetailsCoroutine(
    val resultLiveData: MutableLiveData<UiState<Response<List<DataCustomerAccountStatementResponseList>>>>,
    val viewModel: StatementsViewModel,
    val accountId: Int?,
    val accountNo: String?,
    val fromDate: String?,
    val toDate: String?,
    val statementType: String?,
    val reference: String?
) {
    suspend operator fun invoke() {
        // The request runs on the IO dispatcher; its value goes to resultLiveData on the caller's
        // thread. accountNo is the month id, accountId the report type, statementType the PDF
        // link file and reference the Excel link.
        resultLiveData.value =
            viewModel.repository.doCustomerAccountStatementDetailsRequest(accountNo ?: "", accountId, fromDate ?: "", toDate ?: "", statementType ?: "", reference ?: "")
    }
}
