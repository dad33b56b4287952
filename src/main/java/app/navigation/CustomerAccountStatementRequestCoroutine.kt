package app.navigation

import androidx.lifecycle.MutableLiveData
import app.home.requests.doCustomerAccountStatementRequest
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.statements.StatementsViewModel
import com.pelnonor.viewers.statements.statementrequest.StatementRequestResponse

/**
 * Same shape as the details request but without accountId; reference is forwarded as reference1.
 */
class CustomerAccountStatementRequestCoroutine(
    val resultLiveData: MutableLiveData<UiState<Response<List<StatementRequestResponse>>>>,
    val viewModel: StatementsViewModel,
    val accountNo: String?,
    val fromDate: String?,
    val toDate: String?,
    val statementType: String?,
    val reference: String?
) {
    suspend operator fun invoke() {
        // The request runs on the IO dispatcher; its value goes to resultLiveData. accountNo is the
        // month id and reference the alternative e-mail id.
        resultLiveData.value =
            viewModel.repository.doCustomerAccountStatementRequest(accountNo ?: "", reference ?: "", statementType ?: "", fromDate ?: "", toDate ?: "")
    }
}
