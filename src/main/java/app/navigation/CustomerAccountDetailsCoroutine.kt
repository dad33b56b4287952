package app.navigation

import androidx.lifecycle.MutableLiveData
import app.home.requests.CustomerAccountStatementDetailsRequestCoroutine
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.statements.StatementsViewModel
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestResponse.DataCustomerAccountStatementResponseList
import vo.e_2
import vo.i0_2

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
    suspend fun invokeSuspend() {
        // The block hands its own receiver to the request's invoke, and the value of e_2.l goes to
        // resultLiveData.j.
        resultLiveData.j(e_2.l(i0_2.b) {
            CustomerAccountStatementDetailsRequestCoroutine(viewModel.repository, accountNo = accountNo, accountId = accountId, fromDate = fromDate, toDate = toDate, statementType = statementType, reference1 = reference).invoke(this)
        })
    }
}
