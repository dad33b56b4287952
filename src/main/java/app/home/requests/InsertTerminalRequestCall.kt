package app.home.requests

import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.moterminalmanagement.installation.InsertTerminalInstallationResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Submits a terminal installation request. TerminalInstallRequestCoroutine runs on the IO
 * dispatcher with the repository, request, merchant and terminal ids and the voucher number. Its
 * UiState is then set on the LiveData from the caller's thread.
 */
class InsertTerminalRequestCall (
    private val livedata: MutableLiveData<UiState<Response<List<InsertTerminalInstallationResponse>>>>,
    private val homeViewModel: HomeViewModel,
    private val requestId: String,
    private val merchantIdVal : String,
    private val terminalIdVal : String,
    private val voucherNo: String ,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Because the class implements a suspend (CoroutineScope) -> Unit type, an instance can be
     * passed as a coroutine body. The scope is ignored and the call goes to the no-argument
     * invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke(){
        val repository = homeViewModel.repository
        livedata.value = withContext(Dispatchers.IO) {
            TerminalInstallRequestCoroutine(
                repository, requestId, merchantIdVal, terminalIdVal, voucherNo
            ).invoke()
        }
    }
}
