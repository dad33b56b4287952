/*
 * Tests the request jobs that HomeViewModel runs, against the in-process stub server. Each job
 * receives a MutableLiveData and the view model, calls the repository, and sets a UiState on the
 * LiveData. The test reads that value right after the job returns. setUp only starts the server
 * and builds the repository and view model. Each test then logs in through login as the merchant
 * or the fleet customer it needs before running its jobs. Most tests check the rows the server
 * returns and, where a job writes, the row kept in server.state(). They then check a refusal as a
 * UiState.Message text.
 */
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
import com.pelnonor.viewers.mo.pridatro.cynelix.response.CyneLixList
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.approval.ApprovalList
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.validate.ValidateDetailsList
import com.pelnonor.viewers.prirolin.model.GenerateQROtpResponse
import com.pelnonor.viewers.prirolin.model.UpiData
import com.pelnonor.viewers.resetpin.model.CCNPinResetData
import com.pelnonor.viewers.showotp.ShowOtpResponse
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
    /**
     * Built once per test over the same repository; the jobs take it as an argument and post their
     * results through it.
     */
    private lateinit var viewModel: HomeViewModel

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        repository = StubApi.repository(RuntimeEnvironment.getApplication())
        // No login here, because tests need different users; each one calls login first.
        viewModel = HomeViewModel(repository)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(StubServer.URL_PROPERTY)
    }

    private fun login(userId: String, password: String) = runBlocking {
        // A refused login fails the cast; the user id and token are stored the same way for both
        // kinds of user.
        val login = (LoginCall(repository, userId, password)() as UiState.Success).value.data[0]
        repository.setUserId(login.userId)
        repository.userPrefs.prefs.edit().putString("Token", login.token).commit()
    }

    /**
     * Reads the LiveData value right after the job, so the job must have set it before returning.
     * A Message or null fails the assert, with the state shown in the text.
     */
    private fun <T> success(data: MutableLiveData<UiState<T>>): T {
        val state = data.value
        assertTrue("should succeed: $state", state is UiState.Success)
        return (state as UiState.Success).value
    }

    @Test
    fun merchantTransactionSlipsAndDuplicate() = runBlocking {
        // The merchant login; the slips and terminals below belong to this merchant and terminal
        // T5511001.
        login("3005000011", "Pump@5511")
        val slips = MutableLiveData<UiState<Response<List<TransactionDetailsList>>>>()
        transactionDetailsJob(slips, viewModel, "3005000011", "T5511001", "", "", "01/12/2026", "31/12/2026")
        val rows = success(slips).data
        // Two slips come back in reference order, and the first carries an amount of 3700.0.
        assertEquals(listOf("TX9001", "TX9002"), rows.map { it.referenceNo })
        assertEquals(3700.0, rows[0].amount, 0.001)

        val duplicate = MutableLiveData<UiState<Response<List<DuplicateList>>>>()
        viewModel.DuplicateCheckRequest(duplicate, "3005000011", "", "2001000101", "T5511001", "TX9002")
        // The duplicate check for TX9002 finds the sale made with card …0029.
        assertEquals("7010000000000029", success(duplicate).data[0].cardNo)

        val none = MutableLiveData<UiState<Response<List<DuplicateList>>>>()
        viewModel.DuplicateCheckRequest(none, "3005000011", "", "2001000101", "T5511001", "TX0000")
        // An unknown reference comes back as a Message, not as an empty Success.
        assertEquals("No transaction found", (none.value as UiState.Message).message)
    }

    @Test
    fun terminalDeinstallRequested() = runBlocking {
        login("3005000011", "Pump@5511")
        val before = MutableLiveData<UiState<Response<List<ViewTerminalInstallationResponse>>>>()
        viewTerminalInstallationJob(before, viewModel, "3005000011", "", "", "T5511001")
        // The terminal is "Installed" before the request, so the status change below is caused by
        // it.
        assertEquals("Installed", success(before).data[0].Status)

        val request = MutableLiveData<UiState<Response<List<InsertTerminalInstallationResponse>>>>()
        // Invoked with (); the terminals go as a JSON array of TerminalId objects, here one.
        NorvatroRequestCoroutine(request, viewModel, "3005000011", "2001000101", "Outlet closing",
            JSONArray().put(JSONObject().put("TerminalId", "T5511001")))()
        assertEquals("1", success(request).data[0].Status)
        // The reply Status is the string "1", and the stored terminal row becomes "De-installation
        // requested".
        assertEquals("De-installation requested", StubState.text(server.state().find("terminals", "TerminalId", "T5511001"), "Status"))

        val foreign = MutableLiveData<UiState<Response<List<InsertTerminalInstallationResponse>>>>()
        // A terminal id the server doesn't hold is refused as a Message.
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
        // All three of the customer's alerts are switched off (smsStatus 0).
        assertTrue(alerts.all { it.smsStatus == 0 })
    }

    @Test
    fun fuelRedemptionRequestsListed() = runBlocking {
        login("3005000011", "Pump@5511")
        val data = MutableLiveData<UiState<Response<List<GetApproveFuelLoyaltyRedemptionDetailData>>>>()
        ApproveBrineTorDetailContinuation(data, viewModel, "01/12/2026", "31/12/2026", "2001000101", "", "")()
        val rows = success(data).data
        assertEquals("FR3001", rows[0].requestNumber)
        // Points come back as text, hence the string "500".
        assertEquals("500", rows[0].points)
    }

    @Test
    fun reissuanceApproved() = runBlocking {
        login("3005000011", "Pump@5511")
        // Built positionally; the same single-item list is sent twice below.
        val request = FenviLioResponseList(
            "7010000000000029", "2001000101", "400100101", "Ashok Leyland", 1, "", "Card damaged",
            "Pending", 1, "", "MH12CD5678", "Truck", "2020", false, false
        )
        val data = MutableLiveData<UiState<Response<List<ApproveRejectReissuanceList>>>>()
        // This job is started with execute() rather than invoked.
        ApproveRejectReissuanceCoroutine(data, viewModel, "CustomerID", "Approve", listOf(request)).execute()
        assertEquals("Reissuance approved", success(data).data[0].reason)
        // The stored request for card …0029 is marked "Approved".
        assertEquals("Approved", StubState.text(server.state().find("reissuanceRequests", "CardNumber", "7010000000000029"), "RequestStatus"))

        val again = MutableLiveData<UiState<Response<List<ApproveRejectReissuanceList>>>>()
        ApproveRejectReissuanceCoroutine(again, viewModel, "CustomerID", "Approve", listOf(request)).execute()
        // The row is no longer pending, so a second approval is refused.
        assertEquals("Request already processed", (again.value as UiState.Message).message)
    }

    @Test
    fun reissuanceRequestsListed() = runBlocking {
        login("3005000011", "Pump@5511")
        val data = MutableLiveData<UiState<Response<List<FenviLioResponseList>>?>>()
        // The view model is both the receiver and an argument. "MH12" narrows the list to the one
        // request for card …0029.
        viewModel.approveFenviLioCoroutine(data, viewModel, "01/12/2026", "31/12/2026", "MH12", 1)
        val rows = (data.value as UiState.Success).value!!.data
        assertEquals("7010000000000029", rows.single().cardNumber)
        assertEquals("Card damaged", rows[0].reissueReason)
    }

    @Test
    fun addOnRequestVerifiedAndApproved() = runBlocking {
        login("3005000011", "Pump@5511")
        // Every layer of this type is nullable, hence the !! at each step of the read below.
        val list = MutableLiveData<UiState<Response<MutableList<CyneLixList?>?>?>?>()
        cyneLixRequest(list, viewModel, "01/12/2026", "31/12/2026", "", 1)
        val request = (list.value as UiState.Success).value!!.data!!.single()!!
        // formNumber is a Long; it keys the vehicle look-up and the approval below.
        assertEquals(400100205L, request.formNumber)

        val vehicles = MutableLiveData<UiState<Response<List<ValidateDetailsList>>>>()
        repository.vehicleDetailsFetch(vehicles, viewModel, request.formNumber!!)
        assertEquals("GJ05GH3456", success(vehicles).data.single().vechileNo)

        val unjustified = MutableLiveData<UiState<Response<List<ApprovalList>>>>()
        // A justification of one space is refused, so blank text counts as missing.
        ApproveRejectCyneLixCoroutine(unjustified, viewModel, "4", "UserId", request.formNumber!!, " ")
        assertEquals("Please enter the justification", (unjustified.value as UiState.Message).message)

        val approval = MutableLiveData<UiState<Response<List<ApprovalList>>>>()
        ApproveRejectCyneLixCoroutine(approval, viewModel, "4", "UserId", request.formNumber!!, "Documents verified")
        assertEquals("Add-on card request approved", success(approval).data[0].reason)
        // Approval changes the stored cyneLixRequests row to Status "Approved".
        assertEquals("Approved", StubState.text(server.state().find("cyneLixRequests", "FormNumber", "400100205"), "Status"))
    }

    @Test
    fun pinResetForCustomerId() = runBlocking {
        login("3005000011", "Pump@5511")
        val unknown = MutableLiveData<UiState<Response<List<CCNPinResetData>>>>()
        // The unknown customer id is tried first, and it is refused as a Message.
        GenerateResetPinCall(unknown, viewModel, "2001999999")()
        assertEquals("Invalid Customer Id", (unknown.value as UiState.Message).message)

        val data = MutableLiveData<UiState<Response<List<CCNPinResetData>>>>()
        GenerateResetPinCall(data, viewModel, "2001000101")()
        val row = success(data).data[0]
        assertEquals("2001000101", row.customerID)
        // cin is read as a Long. The new PIN is generated, so only its length of 4 is checked.
        assertEquals(7090000000000101L, row.cin)
        assertEquals(4, StubState.text(server.state().find("customers", "UserId", "2001000101"), "Pin").length)
    }

    @Test
    fun qrSaleOtpGeneratedAndShown() = runBlocking {
        login("2001000101", "Fleet@123")
        val qr = UpiData(merchantId = "3005000011", terminalId = "T5511001", productId = "1", productName = "Diesel", am = "500")
        val generated = MutableLiveData<UiState<Response<List<GenerateQROtpResponse>>>>()
        // The QR fields name the merchant, terminal, product and amount of the sale the OTP is
        // made for.
        GenerateQROtpCall(generated, viewModel, Pair(false, qr), "9811111111")()
        val row = success(generated).data[0]
        assertEquals("Highway Fuels Pune", row.retailOutletName)
        assertEquals("MH12AB1234", row.vechileNo)

        val shown = MutableLiveData<UiState<Response<List<ShowOtpResponse>>>>()
        ShowOtpContinuation(shown, viewModel, "9811111111")()
        // Showing the OTP for the same mobile returns exactly the OTP just generated.
        assertEquals(row.OTP, success(shown).data[0].otp)

        val none = MutableLiveData<UiState<Response<List<ShowOtpResponse>>>>()
        ShowOtpContinuation(none, viewModel, "9822222222")()
        // A mobile with no OTP generated is refused as a Message.
        assertEquals("No OTP found", (none.value as UiState.Message).message)
    }

    @Test
    fun homeSummaryCalls() = runBlocking {
        login("2001000101", "Fleet@123")
        val reasons = (repository.doGetHotlistReason() as UiState.Success).value.data
        // The first hotlist reason is "Card Lost", the text that reason code "1" gives in the
        // hotlist tests.
        assertEquals("Card Lost", reasons[0].statusName)

        val limits = (repository.doViewMireLixCall("2001000101") as UiState.Success).value.data
        assertEquals(listOf("7010000000000011", "7010000000000029", "7010000000000045"), limits.map { it.cardNumber })
        // The first card's monthly balance is its 200000 limit less the 3700.0 sale, so 196300.0.
        assertEquals(200000.0 - 3700.0, limits[0].monthlySaleBal, 0.001)

        val contacts = (ContactDetailsCall(repository, "2001000101")() as UiState.Success).value.data
        assertEquals("18002001234", contacts.callCentreContactDetails[0].mobileNumber)

        val unknown = ContactDetailsCall(repository, "2009999999")()
        // A customer id the server doesn't hold is refused as a Message.
        assertTrue("an unknown customer should be refused: $unknown", unknown is UiState.Message)
    }
}
