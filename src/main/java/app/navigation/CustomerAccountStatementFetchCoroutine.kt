package app.navigation

import androidx.lifecycle.MutableLiveData
import app.home.requests.AccountStatementCall
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.statements.StatementsViewModel
import statements.AccountStatementItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Nullable filters go through unvalidated; reference becomes reference1 on the call.
 */
class CustomerAccountStatementFetchCoroutine(
    val resultLiveData: MutableLiveData<UiState<Response<List<AccountStatementItem>>>>,
    val viewModel: StatementsViewModel,
    val accountId: Int?,
    val accountNo: String?,
    val fromDate: String?,
    val toDate: String?,
    val statementType: String?,
    val reference: String?
) {
    suspend operator fun invoke() {
        // The call runs on the IO dispatcher, and its result is handed to resultLiveData. accountNo
        // is the month id, accountId the report type, statementType the PDF link file and
        // reference the Excel link.
        resultLiveData.value = withContext(Dispatchers.IO) {
            AccountStatementCall(viewModel.repository, accountNo ?: "", accountId, fromDate ?: "", toDate ?: "", statementType ?: "", reference ?: "")()
        }
    }
}
