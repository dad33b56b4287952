package app.tasks

import androidx.lifecycle.MutableLiveData
import app.home.requests.doCustomerAccountStatementRequest
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.statements.StatementsViewModel
import com.pelnonor.viewers.statements.statementrequest.StatementRequestResponse

/**
 * Sends the customer's statement request through the view model's repository and posts the
 * resulting state to [liveData]. A missing value is sent as an empty string.
 */
suspend fun statementRequestTask(
    liveData: MutableLiveData<UiState<Response<List<StatementRequestResponse>>>>,
    viewModel: StatementsViewModel,
    monthId: String?,
    alternateEmailId: String?,
    statementType: String?,
    fromDate: String?,
    toDate: String?
) {
    liveData.value = viewModel.repository.doCustomerAccountStatementRequest(
        monthId ?: "", alternateEmailId ?: "", statementType ?: "", fromDate ?: "", toDate ?: ""
    )
}
