package app.home.requests

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.landing.LoginCall
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.mo.dordalin.transaction.response.duplicatetransactionresponse.DuplicateList
import com.pelnonor.viewers.mo.dordalin.transaction.response.transactiondetailresponse.TransactionDetailsList
import com.pelnonor.viewers.mo.moterminalmanagement.installation.InsertTerminalInstallationResponse
import com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion.ViewTerminalInstallationResponse
import com.pelnonor.viewers.mo.pridatro.fenvilio.response.approvereject.ApproveRejectReissuanceList
import com.pelnonor.viewers.mo.pridatro.fenvilio.response.fenviLio.FenviLioResponseList
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.model.GetApproveFuelLoyaltyRedemptionDetailData
import com.pelnonor.viewers.smsalert.SmsAlertResponse
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.StubServer
import stub.StubState

/**
 * The request calls that the home view model's jobs run (app/home/requests), against the stub
 * server: each sets its LiveData from the repository's call, as the screens observe it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeRequestCallsStubServerTest {
    private lateinit var server: StubServer
    private lateinit var repository: GsonRepository
    private lateinit var viewModel: HomeViewModel

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        repository = StubApi.repository(RuntimeEnvironment.getApplication())
        viewModel = HomeViewModel(repository)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(StubServer.URL_PROPERTY)
    }

    private fun login(userId: String, password: String) = runBlocking {
        val login = (LoginCall(repository, userId, password)() as UiState.Success).value.data[0]
        repository.setUserId(login.userId)
        repository.userPrefs.prefs.edit().putString("Token", login.token).commit()
    }

    private fun <T> success(data: MutableLiveData<UiState<T>>): T {
        val state = data.value
        assertTrue("should succeed: $state", state is UiState.Success)
        return (state as UiState.Success).value
    }

    @Test
    fun merchantTransactionSlipsAndDuplicate() = runBlocking {
        login("3005000011", "Pump@5511")
        val slips = MutableLiveData<UiState<Response<List<TransactionDetailsList>>>>()
        transactionDetailsJob(slips, viewModel, "01/12/2026", "31/12/2026", "3005000011", "T5511001", "", "")
        val rows = success(slips).data
        assertEquals(listOf("TX9001", "TX9002"), rows.map { it.referenceNo })
        assertEquals(3700.0, rows[0].amount, 0.001)

        val duplicate = MutableLiveData<UiState<Response<List<DuplicateList>>>>()
        viewModel.DuplicateCheckRequest(duplicate, "3005000011", "", "2001000101", "T5511001", "TX9002")
        assertEquals("7010000000000029", success(duplicate).data[0].cardNo)

        val none = MutableLiveData<UiState<Response<List<DuplicateList>>>>()
        viewModel.DuplicateCheckRequest(none, "3005000011", "", "2001000101", "T5511001", "TX0000")
        assertEquals("No transaction found", (none.value as UiState.Message).message)
    }

    @Test
    fun terminalDeinstallRequested() = runBlocking {
        login("3005000011", "Pump@5511")
        val before = MutableLiveData<UiState<Response<List<ViewTerminalInstallationResponse>>>>()
        viewTerminalInstallationJob(before, viewModel, "3005000011", "", "", "T5511001")
        assertEquals("Installed", success(before).data[0].Status)

        val request = MutableLiveData<UiState<Response<List<InsertTerminalInstallationResponse>>>>()
        NorvatroRequestCoroutine(request, viewModel, "3005000011", "2001000101", "Outlet closing",
            JSONArray().put(JSONObject().put("TerminalId", "T5511001")))()
        assertEquals("1", success(request).data[0].Status)
        assertEquals("De-installation requested", StubState.text(server.state().find("terminals", "TerminalId", "T5511001"), "Status"))

        val foreign = MutableLiveData<UiState<Response<List<InsertTerminalInstallationResponse>>>>()
        NorvatroRequestCoroutine(foreign, viewModel, "3005000011", "2001000101", "x",
            JSONArray().put(JSONObject().put("TerminalId", "T9999999")))()
        assertTrue("an unknown terminal should be refused: ${foreign.value}", foreign.value is UiState.Message)
    }

    @Test
    fun smsAlertsDoNotDisturb() = runBlocking {
        login("2001000101", "Fleet@123")
        val data = MutableLiveData<UiState<Response<List<SmsAlertResponse>>>>()
        viewModel.SmsAlertDndUpdateRequest(data, "2001000101")
        val alerts = success(data).data
        assertEquals(3, alerts.size)
        assertTrue(alerts.all { it.smsStatus == 0 })
    }

    @Test
    fun fuelRedemptionRequestsListed() = runBlocking {
        login("3005000011", "Pump@5511")
        val data = MutableLiveData<UiState<Response<List<GetApproveFuelLoyaltyRedemptionDetailData>>>>()
        ApproveBrineTorDetailContinuation(data, viewModel, "01/12/2026", "31/12/2026", "2001000101", "", "")()
        val rows = success(data).data
        assertEquals("FR3001", rows[0].requestNumber)
        assertEquals("500", rows[0].points)
    }

    @Test
    fun reissuanceApproved() = runBlocking {
        login("3005000011", "Pump@5511")
        val request = FenviLioResponseList(
            "7010000000000029", "2001000101", "400100101", "Ashok Leyland", 1, "", "Card damaged",
            "Pending", 1, "", "MH12CD5678", "Truck", "2020", false, false
        )
        val data = MutableLiveData<UiState<Response<List<ApproveRejectReissuanceList>>>>()
        ApproveRejectReissuanceCoroutine(data, viewModel, "CustomerID", "Approve", listOf(request)).execute()
        assertEquals("Reissuance approved", success(data).data[0].reason)
        assertEquals("Approved", StubState.text(server.state().find("reissuanceRequests", "CardNumber", "7010000000000029"), "RequestStatus"))

        val again = MutableLiveData<UiState<Response<List<ApproveRejectReissuanceList>>>>()
        ApproveRejectReissuanceCoroutine(again, viewModel, "CustomerID", "Approve", listOf(request)).execute()
        assertEquals("Request already processed", (again.value as UiState.Message).message)
    }
}
