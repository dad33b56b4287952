/*
 * Runs the account money jobs against the in-process stub server and checks two things for each:
 * the UiState the request hands back, and the rows the server stores afterwards. setUp starts the
 * server, builds a GsonRepository through StubApi, logs the fleet customer in and stores the user
 * id and token. tearDown stops the server and clears its URL property. Each test sends its
 * request, then reads balances back through server.state(), so the expected figures assume every
 * test begins from 25000.00 CCMS and 1200.00 on the destination card. Refusals are checked as
 * UiState.Message texts, with the balances left unchanged.
 */
package app.home.requests

import android.app.Application
import app.landing.LoginCall
import app.state.UiState
import kotlinx.coroutines.runBlocking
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
 * The account jobs through the first commit's request classes against the stub server (the
 * screens are not in the build yet): CCMS to card transfer, statements, loyalty redemption and
 * credit sale, each with one mistake the server refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountStubServerTest {
    /**
     * Started anew in each setUp; its state() is read after each request to see what the server
     * actually stored.
     */
    private lateinit var server: StubServer
    private lateinit var repository: GsonRepository

    /**
     * Used both as the login id and as the UserId key of the customers row whose CCMSBalance the
     * helpers read.
     */
    private val customerId = "2001000101"
    /**
     * Destination card of the CCMS transfers; its CardBalance starts at 1200.00.
     */
    private val cardNo = "7010000000000029"

    @Before
    fun setUp() = runBlocking {
        server = StubServer.startForApp()
        repository = StubApi.repository(RuntimeEnvironment.getApplication())
        // The call is invoked and cast straight to Success, so a refused login throws
        // ClassCastException and fails every test in setUp; data[0] is the first login row.
        val login = (LoginCall(repository, customerId, "Fleet@123")() as UiState.Success).value.data[0]
        repository.setUserId(login.userId)
        // commit() writes synchronously, so the token is in the preferences before the test's
        // first request is built.
        repository.userPrefs.prefs.edit().putString("Token", login.token).commit()
        // runBlocking returns its block's last value; ending with Unit makes setUp return Unit
        // instead of the Boolean from commit(), and JUnit only runs void @Before methods.
        Unit
    }

    @After
    fun tearDown() {
        server.stop()
        // Clears the property that names the server's address, so it does not outlast this server.
        System.clearProperty(StubServer.URL_PROPERTY)
    }

    /**
     * StubState.text reads one field of the found row; balances come back as two-decimal strings
     * such as "25000.00", so the asserts compare text.
     */
    private fun ccmsBalance() = StubState.text(server.state().find("customers", "UserId", customerId), "CCMSBalance")

    private fun cardBalance() = StubState.text(server.state().find("cards", "Cardno", cardNo), "CardBalance")

    @Test
    fun ccmsToCardMovesBothBalances() = runBlocking {
        assertEquals("25000.00", ccmsBalance())
        assertEquals("1200.00", cardBalance())
        // Moves 800 from CCMS to the card, giving 25000.00 - 800 = 24200.00 and 1200.00 + 800 =
        // 2000.00, both checked below.
        val state = CcmsToCardTransferRequest(repository, cardNo, customerId, "800", "9822222222")()
        assertTrue("transfer should succeed: $state", state is UiState.Success)
        val row = (state as UiState.Success).value.data[0]
        assertEquals(cardNo, row.toCardNo)
        assertEquals(1, row.status)
        assertEquals("24200.00", ccmsBalance())
        assertEquals("2000.00", cardBalance())
    }

    @Test
    fun ccmsToCardEmptyAmountRefused() = runBlocking {
        val state = CcmsToCardTransferRequest(repository, cardNo, customerId, "", "9822222222")()
        assertTrue("an empty amount should be refused: $state", state is UiState.Message)
        assertEquals("Please enter a valid amount", (state as UiState.Message).message)
        // Both balances unchanged show the empty amount was refused before any money moved.
        assertEquals("25000.00", ccmsBalance())
        assertEquals("1200.00", cardBalance())
    }

    @Test
    fun statementRequestedForAMonth() = runBlocking {
        val months = repository.customerMonthDetailsCoroutine("1")
        assertTrue("months should be read: $months", months is UiState.Success)
        // The first returned row's monthList is passed as the statement period in the next call.
        val month = (months as UiState.Success).value!!.data[0].monthList
        val state = repository.doCustomerAccountStatementRequest(month, "", "1", "", "")
        assertTrue("statement request should succeed: $state", state is UiState.Success)
        assertEquals("Statement request submitted", (state as UiState.Success).value.data[0].reason)
        // Exactly one statementRequests row for the customer shows the request was stored once.
        assertEquals(1, server.state().where("statementRequests", "CustomerID", customerId).size)
    }

    @Test
    fun statementRequestWithoutPeriodRefused() = runBlocking {
        val state = repository.doCustomerAccountStatementRequest("", "", "1", "", "")
        assertTrue("no period should be refused: $state", state is UiState.Message)
        assertEquals("Please select the statement period", (state as UiState.Message).message)
        // No stored row shows the refusal happened before anything was written.
        assertEquals(0, server.state().where("statementRequests", "CustomerID", customerId).size)
    }

    @Test
    fun statementShowsTheTransfer() = runBlocking {
        // The result is not checked; the call only puts a 300 debit into the statement read next.
        CcmsToCardTransferRequest(repository, cardNo, customerId, "300", "9822222222")()
        val state = repository.doCustomerAccountStatementDetailsRequest("", 1, "01/12/2026", "14/12/2026", "", "")
        assertTrue("statement should be read: $state", state is UiState.Success)
        val statement = (state as UiState.Success).value.data[0]
        assertEquals("Northwind Logistics", statement.customerDetail!![0].customerName)
        val transactions = statement.cCMSAccountTransaction!!
        assertEquals(1, transactions.size)
        // The single transaction is that transfer, with a debitAmount of 300.0.
        assertEquals(300.0, transactions[0].debitAmount!!, 0.001)
    }

    @Test
    fun loyaltyPointsRedeemed() = runBlocking {
        // Redeeming 200 Drivestars leaves 300.00 of them and credits 200 to CCMS, taking it from
        // 25000.00 to 25200.00.
        val state = InsertLoyaltyRedemptionCoroutine(repository, "200", customerId)()
        assertTrue("redemption should succeed: $state", state is UiState.Success)
        assertEquals(1, (state as UiState.Success).value.data[0].status)
        val customer = server.state().find("customers", "UserId", customerId)
        assertEquals("300.00", StubState.text(customer, "Drivestars"))
        assertEquals("25200.00", ccmsBalance())
    }

    @Test
    fun loyaltyMorePointsThanHeldRefused() = runBlocking {
        // 5000 is more Drivestars than the customer holds, so nothing is credited and CCMS stays
        // at 25000.00.
        val state = InsertLoyaltyRedemptionCoroutine(repository, "5000", customerId)()
        assertTrue("too many points should be refused: $state", state is UiState.Message)
        assertEquals("Insufficient Drivestars", (state as UiState.Message).message)
        assertEquals("25000.00", ccmsBalance())
    }

    @Test
    fun creditSaleEnabled() = runBlocking {
        // Unlike the request classes, this call is used without a trailing (), and its return
        // value is the state itself.
        val state = EnableCreditSaleCoroutine(repository, "3005000011", customerId, "1", customerId)
        assertTrue("enabling should succeed: $state", state is UiState.Success)
        assertEquals("Credit sale enabled", (state as UiState.Success).value.data[0].reason)
        val row = server.state().find("creditSales", "CustomerID", customerId)
        assertEquals("1", StubState.text(row, "Enabled"))
    }

    @Test
    fun creditSaleUnknownMerchantRefused() = runBlocking {
        val state = EnableCreditSaleCoroutine(repository, "3999999999", customerId, "1", customerId)
        assertTrue("an unknown merchant should be refused: $state", state is UiState.Message)
        assertEquals("Invalid merchant id 3999999999", (state as UiState.Message).message)
    }

    @Test
    fun cardsListedForTransfer() = runBlocking {
        val state = repository.doGetCardToCardBalanceTransfer(customerId)
        assertTrue("cards should be listed: $state", state is UiState.Success)
        val cards = (state as UiState.Success).value.data
        // The three cards of the customer, in the order the server lists them.
        assertEquals(listOf("7010000000000011", cardNo, "7010000000000045"), cards.map { it.cardNumber })
    }

    @Test
    fun cardToCardMovesBothBalances() = runBlocking {
        // Sends 500 from card …0011 to cardNo: the destination goes from 1200.00 to 1700.00, and
        // the source ends at 4000.00.
        val state = CardToCardTransferContinuation(repository, customerId, "7010000000000011", cardNo, "500", "9811111111", "9822222222")()
        assertTrue("transfer should succeed: $state", state is UiState.Success)
        assertEquals(cardNo, (state as UiState.Success).value.data[0].toCardNo)
        assertEquals("4000.00", StubState.text(server.state().find("cards", "Cardno", "7010000000000011"), "CardBalance"))
        assertEquals("1700.00", cardBalance())
    }

    @Test
    fun cardToCardMoreThanBalanceRefused() = runBlocking {
        // The direction is reversed: 5000 from the card holding 1200.00 exceeds its balance, so
        // the card is left unchanged.
        val state = CardToCardTransferContinuation(repository, customerId, cardNo, "7010000000000011", "5000", "9822222222", "9811111111")()
        assertTrue("too large an amount should be refused: $state", state is UiState.Message)
        assertEquals("Insufficient card balance", (state as UiState.Message).message)
        assertEquals("1200.00", cardBalance())
    }

    @Test
    fun cardToCcmsMovesBothBalances() = runBlocking {
        // Sends 200 from card to CCMS: the card goes from 1200.00 to 1000.00 and CCMS from
        // 25000.00 to 25200.00.
        val state = repository.doTransferAmountCardToCcms(cardNo, customerId, "200", "9822222222")
        assertTrue("transfer should succeed: $state", state is UiState.Success)
        assertEquals("1000.00", cardBalance())
        assertEquals("25200.00", ccmsBalance())
    }
}
