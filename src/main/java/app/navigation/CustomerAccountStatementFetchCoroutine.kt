package app.navigation

import androidx.lifecycle.MutableLiveData
import app.home.requests.AccountStatementCall
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.statements.StatementsViewModel
import models.CustomerAccountStatement
import vo.e_2
import vo.i0_2

/**
 * Nullable filters go through unvalidated; reference becomes reference1 on the call.
 */
class CustomerAccountStatementFetchCoroutine(
    val resultLiveData: MutableLiveData<UiState<Response<List<CustomerAccountStatement>>>>,
    val viewModel: StatementsViewModel,
    val accountId: Int?,
    val accountNo: String?,
    val fromDate: String?,
    val toDate: String?,
    val statementType: String?,
    val reference: String?
) {
    suspend fun invokeSuspend() {
        // The block's receiver is passed to invoke, and the e_2.l result is handed to
        // resultLiveData.j.
        resultLiveData.j(e_2.l(i0_2.b) {
            AccountStatementCall(viewModel.repository, accountNo = accountNo, accountId = accountId, fromDate = fromDate, toDate = toDate, statementType = statementType, reference1 = reference).invoke(this)
        })
    }
}
