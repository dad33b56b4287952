package app.navigation

import androidx.lifecycle.MutableLiveData
import app.home.requests.CustomerAccountStatementRequestCall
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.statements.StatementsViewModel
import com.pelnonor.viewers.statements.statementrequest.StatementRequestResponse
import vo.e_2
import vo.i0_2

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
    suspend fun invokeSuspend() {
        // The block passes its receiver to the call's invoke; the value of e_2.l goes to
        // resultLiveData.j.
        resultLiveData.j(e_2.l(i0_2.b) {
            CustomerAccountStatementRequestCall(viewModel.repository, accountNo = accountNo, fromDate = fromDate, toDate = toDate, statementType = statementType, reference1 = reference).invoke(this)
        })
    }
}
