/*
 * Checks login by password and by OTP, a card balance read and logout against the in-process stub
 * server. Each test asserts the UiState the repository returns, and the test also reads the
 * server's own record through server.state(): its session count and the last OTP it issued for a
 * user. A fresh server and repository are made for every test, and tearDown stops the server and
 * clears its URL property. Tests that need a logged-in user first store the login's token in the
 * user prefs.
 */
package app.home.requests

import android.app.Application
import app.landing.GenerateOtpLoginCall
import app.landing.LoginCall
import app.state.UiState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.StubServer

/**
 * The repository's calls, through the first commit's request classes, against the stub server
 * started in-process on a free port.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryStubServerTest {
    private lateinit var server: StubServer
    private lateinit var repository: GsonRepository

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        repository = StubApi.repository(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(StubServer.URL_PROPERTY)
    }

    @Test
    fun loginAccepted() = runBlocking {
        // LoginCall is built and then invoked with (); a success holds a list whose first row is
        // the login.
        val state = LoginCall(repository, "2001000101", "Fleet@123")()
        assertTrue("login should succeed: $state", state is UiState.Success)
        val login = (state as UiState.Success).value.data[0]
        assertEquals("2001000101", login.userId)
        assertEquals("Customer", login.loginType)
        assertTrue(login.token.isNotEmpty())
        // One accepted login leaves exactly one session on the server.
        assertEquals(1, server.state().sessionCount())
    }

    @Test
    fun wrongPasswordRefused() = runBlocking {
        val state = LoginCall(repository, "2001000101", "wrong-password")()
        assertTrue("login should be refused: $state", state is UiState.Message)
        assertEquals("Invalid User Id or Password", (state as UiState.Message).message)
        // A refused login opens no session, so the count stays at 0.
        assertEquals(0, server.state().sessionCount())
    }

    @Test
    fun merchantLoginAccepted() = runBlocking {
        val state = LoginCall(repository, "3005000011", "Pump@5511")()
        val login = (state as UiState.Success).value.data[0]
        assertEquals("Merchant", login.loginType)
    }

    @Test
    fun balanceRead() = runBlocking {
        val login = (LoginCall(repository, "2001000101", "Fleet@123")() as UiState.Success).value.data[0]
        repository.setUserId(login.userId)
        // The balance request is made after the user id is set and the token is committed to the
        // prefs.
        repository.userPrefs.prefs.edit().putString("Token", login.token).commit()

        // The second argument is empty, and only the user id and card number are given; the answer
        // holds the single matching card.
        val state = repository.doGetCardBalance(login.userId, "", "7010000000000011")
        assertTrue("balance should be read: $state", state is UiState.Success)
        val cards = (state as UiState.Success).value.data
        assertEquals(1, cards.size)
        assertEquals("4500.00", cards[0].cardBalance)
        assertEquals("MH12AB1234", cards[0].vechileNo)
    }

    @Test
    fun otpLoginAndLogout() = runBlocking {
        val sent = GenerateOtpLoginCall(repository, "2001000202", "9800000202")()
        assertTrue("OTP should be sent: $sent", sent is UiState.Success)
        // The OTP is read from the server's state, as the test has no other channel to see it.
        val otp = server.state().lastOtp("2001000202")

        // The wrong code is "000000" unless that happens to be the real OTP, in which case it is
        // "999999". Either way it differs from the real OTP, so the call is refused.
        val wrong = repository.LoginOtpRequest("000000".takeIf { it != otp } ?: "999999", "9800000202", "2001000202")
        assertTrue(wrong is UiState.Message)

        val state = repository.LoginOtpRequest(otp, "9800000202", "2001000202")
        val login = (state as UiState.Success).value.data[0]
        assertEquals("2001000202", login.userId)
        repository.userPrefs.prefs.edit().putString("Token", login.token).commit()
        // The OTP login opens a session just as the password login does.
        assertEquals(1, server.state().sessionCount())

        // Logout takes no arguments, so it relies on the token committed to the prefs above.
        val out = repository.LogoutRequest()
        val logout = (out as UiState.Success).value.data[0]
        assertEquals(1, logout.status)
        assertEquals(0, server.state().sessionCount())
        // After logout the server holds no session and no OTP for this user.
        assertNull(server.state().lastOtp("2001000202"))
    }
}
