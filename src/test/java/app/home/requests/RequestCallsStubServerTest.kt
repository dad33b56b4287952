/*
 * Runs card status changes, a dealer password reset and a parent account statement request against
 * the in-process stub server. setUp logs in one customer and stores the user id and token before
 * any test runs. Each test checks the repository's answer and also reads the server's tables
 * through StubState.text: the cards row, the user row, and the last statement request. The card
 * test changes the card's status and then changes it back, which leaves the seeded card Active
 * again.
 */
package app.home.requests

import android.app.Application
import app.landing.LoginCall
import app.state.UiState
import com.pelnonor.viewers.activatecards.SearchManageCardResponse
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
 * The request calls of app/home/requests (card status, dealer password
 * reset, parent account statement), against the stub server, as a logged-in customer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestCallsStubServerTest {
    private lateinit var server: StubServer
    private lateinit var repository: GsonRepository

    @Before
    fun setUp() = runBlocking {
        server = StubServer.startForApp()
        repository = StubApi.repository(RuntimeEnvironment.getApplication())
        val login = (LoginCall(repository, "2001000101", "Fleet@123")() as UiState.Success).value.data[0]
        repository.setUserId(login.userId)
        repository.userPrefs.prefs.edit().putString("Token", login.token).commit()
        Unit
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(StubServer.URL_PROPERTY)
    }

    /**
     * Reads the server's cards row for the number afresh on each call, so it sees changes made by
     * the requests.
     */
    private fun card(cardNo: String) = server.state().find("cards", "Cardno", cardNo)

    @Test
    fun cardDeactivatedAndActivated() = runBlocking {
        val cards = (repository.searchManageCardsFetch() as UiState.Success).value.data
        val first: SearchManageCardResponse = cards.first { it.cardNumber == "7010000000000011" }
        assertEquals("Active", first.Status)

        // The same call turns an Active card off. The server records the new state in the row's
        // Reason field, which reads "InActive".
        val off = repository.updateCardsStatusCoroutine(first)
        assertTrue("deactivation should succeed: $off", off is UiState.Success)
        assertEquals("Card deactivated successfully", (off as UiState.Success).value.data!![0].reason)
        assertEquals("InActive", StubState.text(card("7010000000000011"), "Reason"))

        // The card is read again, so the second request is built from its current InActive status.
        val again = (repository.searchManageCardsFetch() as UiState.Success).value.data
            .first { it.cardNumber == "7010000000000011" }
        // Called on the now inactive card, the same request activates it and sets Reason back to
        // "Active".
        val on = repository.updateCardsStatusCoroutine(again)
        assertTrue("activation should succeed: $on", on is UiState.Success)
        assertEquals("Active", StubState.text(card("7010000000000011"), "Reason"))
    }

    @Test
    fun otherCustomersCardRefused() = runBlocking {
        // This customer's first card is copied with another customer's card number, so the request
        // names a card that this customer does not own.
        val other = (repository.searchManageCardsFetch() as UiState.Success).value.data[0]
            .copy(cardNumber = "7010000000000037")
        val state = repository.updateCardsStatusCoroutine(other)
        assertTrue("a card of another customer should be refused: $state", state is UiState.Message)
        // The refused request leaves the other customer's card unchanged, still Active.
        assertEquals("Active", StubState.text(card("7010000000000037"), "Reason"))
    }

    @Test
    fun dealerPasswordReset() = runBlocking {
        val wrong = repository.doResetPasswordMerchant("9800000311", "", "3005000011", "someone@else.example")
        assertTrue("a wrong email id should be refused: $wrong", wrong is UiState.Message)
        // A wrong email id leaves the stored password unchanged.
        assertEquals("Pump@5511", StubState.text(server.state().user("3005000011"), "Password"))

        val state = repository.doResetPasswordMerchant("9800000311", "", "3005000011", "ro5511@fuelstation.example")
        assertTrue("reset should succeed: $state", state is UiState.Success)
        assertEquals(
            "The new password has been sent to the registered email id",
            (state as UiState.Success).value.data[0].reason
        )
        // The new password is "Rst@" followed by the server's last OTP for the merchant; for
        // example, OTP 123456 would give "Rst@123456".
        val fresh = "Rst@" + server.state().lastOtp("3005000011")
        assertTrue(LoginCall(repository, "3005000011", fresh)() is UiState.Success)
        // Once reset, the old password no longer logs in.
        assertTrue(LoginCall(repository, "3005000011", "Pump@5511")() is UiState.Message)
    }

    @Test
    fun parentAccountStatementRequested() = runBlocking {
        // The first argument is empty, and the dates are day/month/year. The server still records
        // the request under the logged-in customer's id, as the check on the kept row shows.
        val state = AccountStatementCall(repository, "", 1, "01/11/2026", "30/11/2026", "stmt.pdf", "stmt.xlsx")()
        assertTrue("statement request should succeed: $state", state is UiState.Success)
        assertEquals(1, (state as UiState.Success).value.data[0].status)
        val kept = server.state().table("statementRequests").last().asJsonObject
        assertEquals("2001000101", StubState.text(kept, "CustomerID"))
        assertEquals("stmt.pdf", StubState.text(kept, "PDFLinkFile"))
    }
}
