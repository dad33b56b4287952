/*
 * Runs account calls against a stub server started for each test. setUp logs in the stub customer
 * through LoginCall and stores the returned user ID and token in the repository, so the calls that
 * follow run as that user. Repository calls are suspend functions run with runBlocking. View-model
 * calls return LiveData, which awaitValue waits on by running the main looper. Some tests also
 * read the server's state tables to check that a call left exactly one record.
 */
package app.home.requests

import android.app.Application
import android.os.Looper
import app.landing.LoginCall
import androidx.lifecycle.LiveData
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.viewers.cardbalance.CardBalanceViewModel
import com.pelnonor.viewers.home.HomeViewModel
import com.pelnonor.viewers.prirolin.model.UpiData
import com.pelnonor.viewers.statements.StatementsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.StubServer

/**
 * The account jobs that AccountStubServerTest does not cover, through the request classes and
 * view models the screens use, against the stub server: the transaction summary, the paycode of
 * a vehicle with its product list, the recharge's payment gateways through the card balance view model, the statement months
 * through the statements view model, the scanner's QR code check and the loyalty screen's calls
 * through the home view model; each with one mistake the server refuses where the form
 * has one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsStubServerTest {
    private lateinit var server: StubServer
    private lateinit var repository: GsonRepository

    /**
     * Used both for the login and as the customer argument of later calls.
     */
    private val customerId = "2001000101"

    @Before
    fun setUp() = runBlocking {
        server = StubServer.startForApp()
        repository = StubApi.repository(RuntimeEnvironment.getApplication())
        // A refused login fails the cast with ClassCastException, so every test fails in setUp.
        // Only the first row of the login data is used.
        val login = (LoginCall(repository, customerId, "Fleet@123")() as UiState.Success).value.data[0]
        repository.setUserId(login.userId)
        // commit writes synchronously, so the token is in the preferences before the first test
        // call.
        repository.userPrefs.prefs.edit().putString("Token", login.token).commit()
        // Makes runBlocking's result Unit, so setUp returns nothing as JUnit requires of a @Before
        // method; without it, setUp would return commit's Boolean.
        Unit
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared after the stop, so no later test finds this server's URL in the system
        // properties.
        System.clearProperty(StubServer.URL_PROPERTY)
    }

    @Test
    fun transactionSummaryOfACard() = runBlocking {
        val state = repository.doGetTransactionDetailsSummary(true, "7010000000000011", false, customerId,
            "01-12-2026", "31-12-2026", listOf("1"))
        assertTrue("summary should be read: $state", state is UiState.Success)
        val data = (state as UiState.Success).value.data
        assertEquals(2, data.GetTransactionsDetailSummary.size)
        assertEquals("TXN000001", data.GetTransactionsDetailSummary[0].TxnID)
        assertEquals(2700.0, data.GetTransactionsSaleSummary[0].Sale, 0.001)
    }

    @Test
    fun transactionSummaryFromAfterToRefused() = runBlocking {
        // The same call as transactionSummaryOfACard with from and to swapped; the server checks
        // their order and answers with a message, not data.
        val state = repository.doGetTransactionDetailsSummary(true, "7010000000000011", false, customerId,
            "31-12-2026", "01-12-2026", listOf("1"))
        assertTrue("a reversed range should be refused: $state", state is UiState.Message)
        assertEquals("From date must not be after to date", (state as UiState.Message).message)
    }

    @Test
    fun paycodeOfAVehicle() = runBlocking {
        val products = repository.cardProductTypeCall()
        assertTrue("products should be read: $products", products is UiState.Success)
        // Three card products are expected from the stub before the paycode call.
        assertEquals(3, (products as UiState.Success).value.data.size)
        // A lower-case vehicle number still finds the card.
        val state = GetCardNoByVehicleRequest(repository, "mh12ab1234")()
        assertTrue("paycode should be generated: $state", state is UiState.Success)
        val row = (state as UiState.Success).value.data[0]
        assertEquals("7010000000000011", row.cardNumber)
        // Only the paycode's length is fixed by the test (six characters), not its value.
        assertEquals(6, row.paycode.length)
        // Exactly one row in the stub's paycodes table shows that the call stored one paycode.
        assertEquals(1, server.state().table("paycodes").size())
    }

    @Test
    fun paycodeOfAnUnknownVehicleRefused() = runBlocking {
        val state = GetCardNoByVehicleRequest(repository, "KA01ZZ0000")()
        assertTrue("an unknown vehicle should be refused: $state", state is UiState.Message)
        assertEquals("No card found for vehicle KA01ZZ0000", (state as UiState.Message).message)
    }

    @Test
    fun rechargeGatewaysThroughTheViewModel() {
        val gateways = CardBalanceViewModel(repository).getPaymentGatewayNames()
        val state = awaitValue(gateways)
        assertTrue("gateways should be read: $state", state is UiState.Success)
        val names = (state as UiState.Success).value.data.map { it.paymentName }
        assertEquals(listOf("PayU", "HDFC", "Paytm"), names)
    }

    /** Runs the main looper until the view model's coroutine has set the LiveData. */
    private fun <T> awaitValue(data: LiveData<T>): T? {
        // Gives up after ten seconds and returns whatever value is set, possibly null. Callers
        // then fail on their type check or on a !! rather than hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (data.value == null && System.currentTimeMillis() < deadline) {
            // idle runs the tasks already queued on the main looper; the short sleep lets work on
            // other threads post its result.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return data.value
    }

    @Test
    fun statementMonthsThroughTheViewModel() {
        val viewModel = StatementsViewModel(repository)
        val state = awaitValue(viewModel.doCustomerGetMonthDetails("1"))
        assertTrue("months should be read: $state", state is UiState.Success)
        assertEquals(6, (state as UiState.Success).value!!.data!!.size)
        // Read straight from the repository, not through the view model; the second statement type
        // must be Quarterly.
        val types = runBlocking { repository.merchantGetMerchantRequestMonth() }
        assertNotNull(types)
        assertEquals("Quarterly", ((types as UiState.Success).value!!.data!![1])!!.statementType)
    }

    @Test
    fun scannedQrCodeValidated() = runBlocking {
        val qr = UpiData(merchantId = "3005000011", terminalId = "T5511001", qrID = "Q1", am = "250", transType = "Sale")
        // The same call as the invalid-terminal test below, differing only in terminal and QR ids.
        val state = ValidateQrCodeCall(repository, Pair(false, qr))()
        assertTrue("the QR code should be valid: $state", state is UiState.Success)
        assertEquals("QR code is valid", (state as UiState.Success).value.data[0].reason)
        // One row in qrValidations shows that the check was recorded once.
        assertEquals(1, server.state().table("qrValidations").size())
    }

    @Test
    fun qrCodeOfATerminalNotInstalledRefused() = runBlocking {
        val qr = UpiData(merchantId = "3005000011", terminalId = "T5511002", qrID = "Q2", am = "250", transType = "Sale")
        val state = ValidateQrCodeCall(repository, Pair(false, qr))()
        assertTrue("a terminal not installed should be refused: $state", state is UiState.Message)
        assertEquals("Terminal is not active for this QR code", (state as UiState.Message).message)
    }

    @Test
    fun loyaltyRedeemedThroughTheHomeViewModel() {
        val viewModel = HomeViewModel(repository)
        val details = awaitValue(viewModel.loyaltyRedemption(customerId))
        // An empty second element comes with the details; the first is the JSON whose Data array
        // holds the points.
        assertEquals("", details!!.second)
        assertEquals("500", details.first.getJSONArray("Data").getJSONObject(0).getString("AvailableLoyaltyPoints"))
        // the form's check: no points typed
        assertEquals(R.string.loyalty_points_required, viewModel.validateInput("").value)
        assertEquals(1000, viewModel.validateInput("200").value)
        val redeemed = awaitValue(viewModel.loyaltyReademption("200", customerId))
        assertTrue("redemption should succeed: $redeemed", redeemed is UiState.Success)
        val after = awaitValue(viewModel.loyaltyRedemption(customerId))
        // startsWith lets both "300" and a form such as "300.0" pass: 500 points less the 200
        // redeemed.
        assertTrue(after!!.first.getJSONArray("Data").getJSONObject(0).getString("AvailableLoyaltyPoints").startsWith("300"))
    }
}
