/*
 * Runs the password, OTP-login and form-tracking requests from the landing screens against a fresh
 * stub server. Each test gets its own server and repository, as in setUp and tearDown.
 * changePasswordWithOtp logs in by hand first. loginByOtp goes through LandingViewModel, whose
 * LiveData is filled later, so awaitValue pumps the main looper until it holds a value. OTPs are
 * checked against server.state().lastOtp, whose key names the purpose: "password:" and "forgot:"
 * with the user id, or just the user id for login.
 */
package app.landing

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.home.requests.ChangePasswordOtpCoroutine
import app.home.requests.GsonRepository
import app.home.requests.LoginOtpRequest
import app.home.requests.StubApi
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.StubServer

/**
 * The settings jobs of the landing requests against the stub server: change password
 * with its OTP, forgot password, login by OTP and tracking an application form, each with one
 * mistake.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsLandingRequestsTest {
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
    fun changePasswordWithOtp() = runBlocking {
        // The login is done here by hand, with a fixed mobile number, because changing the
        // password needs the stored token and user name.
        val login = (LoginCall(repository, "2001000101", "Fleet@123")() as UiState.Success).value.data[0]
        repository.setUserId(login.userId)
        repository.userPrefs.prefs.edit().putString("Token", login.token)
            .putString("UserName", "2001000101").putString("MobileNo", "9800000101").commit()

        val wrongOld = ChangePasswordOtpSentCall(repository, "Fleet@999", "Depot@2025", "Depot@2025")()
        assertTrue("a wrong old password should be refused: $wrongOld", wrongOld is UiState.Message)
        // The server's refusal text is passed through unchanged as the Message.
        assertEquals("Old password is incorrect", (wrongOld as UiState.Message).message)

        val sent = ChangePasswordOtpSentCall(repository, "Fleet@123", "Depot@2025", "Depot@2025")()
        assertTrue("the OTP should be sent: $sent", sent is UiState.Success)
        val otp = (sent as UiState.Success).value.data[0].otp
        // The OTP returned to the caller is the one the server last issued for a password change
        // for this user.
        assertEquals(otp, server.state().lastOtp("password:2001000101"))

        // Only the new password and the OTP are passed. The old password was already checked when
        // the OTP was sent.
        val changed = ChangePasswordOtpCoroutine(repository, "Depot@2025", otp)()
        assertTrue("the password should change: $changed", changed is UiState.Success)
        // The old password no longer works and the new one does, which proves that the change took
        // effect on the server.
        assertTrue(LoginCall(repository, "2001000101", "Fleet@123")() is UiState.Message)
        assertTrue(LoginCall(repository, "2001000101", "Depot@2025")() is UiState.Success)
    }

    @Test
    fun forgotPasswordOtp() = runBlocking {
        // The e-mail must match the one on record for the user, or the OTP is not sent.
        val wrongMail = ForgetPasswordCall(repository, "2001000101", "someone@else.example")()
        assertTrue("another e-mail id should be refused: $wrongMail", wrongMail is UiState.Message)
        val sent = ForgetPasswordCall(repository, "2001000101", "accounts@northwind-logistics.example")()
        assertTrue("the OTP should be sent: $sent", sent is UiState.Success)
        val row = (sent as UiState.Success).value.data[0]
        assertEquals("9800000101", row.MobileNo)
        // The OTP in the response equals the one the server last issued for this user's forgotten
        // password.
        assertEquals(row.OTP, server.state().lastOtp("forgot:2001000101"))
    }

    @Test
    fun loginByOtp() = runBlocking {
        val viewModel = LandingViewModel(repository)
        // generateOtpLogin returns LiveData, so its result is only available after the main looper
        // runs.
        val wrongMobile = awaitValue(viewModel.generateOtpLogin("2001000101", "9800000999"))
        assertTrue("another mobile number should be refused: $wrongMobile", wrongMobile is UiState.Message)
        val sent = awaitValue(viewModel.generateOtpLogin("2001000101", "9800000101"))
        assertTrue("the OTP should be sent: $sent", sent is UiState.Success)
        assertEquals(1, (sent as UiState.Success).value.data[0].status)
        // The login OTP is kept under the bare user id, with no prefix.
        val otp = server.state().lastOtp("2001000101")

        // The wrong OTP is whichever of "000000" and "111111" differs from the real one, so it
        // never matches by chance.
        val wrongOtp = repository.LoginOtpRequest(if (otp == "000000") "111111" else "000000", "9800000101", "2001000101")
        assertTrue("a wrong OTP should be refused: $wrongOtp", wrongOtp is UiState.Message)
        val loggedIn = repository.LoginOtpRequest(otp, "9800000101", "2001000101")
        assertTrue("the OTP should log in: $loggedIn", loggedIn is UiState.Success)
        val session = (loggedIn as UiState.Success).value.data[0]
        assertEquals("2001000101", session.userId)
        // A successful OTP login yields a session with a token that is not empty, as a password
        // login does.
        assertTrue(!session.token.isNullOrEmpty())
    }

    /** Runs the main looper until the view model's LiveData holds its answer. */
    private fun <T> awaitValue(data: LiveData<T>): T? {
        // The wait gives up after 10 seconds and then returns null, so the caller's type check
        // fails with the null in its message.
        val end = System.currentTimeMillis() + 10_000
        while (data.value == null && System.currentTimeMillis() < end) {
            // Runs the tasks posted to the main looper, which is where the LiveData value is set.
            // The short sleep lets the request's background work go on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return data.value
    }

    @Test
    fun trackApplicationForm() = runBlocking {
        // A form number the server does not know is refused as a Message.
        val unknown = TrackApplicationCall(repository, "Northwind Logistics", "400199999")()
        assertTrue("an unknown form number should be refused: $unknown", unknown is UiState.Message)
        val found = TrackApplicationCall(repository, "Northwind Logistics", "400100101")()
        assertTrue("the form should be found: $found", found is UiState.Success)
        val form = (found as UiState.Success).value.data[0]
        assertEquals("Cards delivered", form.finalStatus)
        assertEquals("AWB7731001", form.dispatchAWBNo)
    }
}
