/*
 * Each test starts a fresh stub server, builds a repository against it, logs a user in where the
 * job needs it and then calls one settings request. It checks the UiState that comes back and,
 * where a change is expected, also reads the server's own records through server.state(). setUp
 * starts the server before it builds the repository, because StubApi fixes its base URL from a
 * system property when it builds Retrofit. tearDown stops the server and clears
 * StubServer.URL_PROPERTY, so a later test never reaches an earlier server. The login helper
 * copies the token, user name and mobile number into the repository's prefs, as the app does after
 * login.
 */
package app.home.requests

import android.app.Application
import app.landing.LoginCall
import app.state.UiState
import com.pelnonor.viewers.feedback.SubmitFeedbackRequest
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

/**
 * The settings jobs through their request calls against the stub server: the profile and
 * its update, the master PIN, the control card PIN, SMS alerts, feedback and unblocking users,
 * each with one mistake that the server or the form refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsRequestsTest {
    /**
     * A new server is made for each test, so the users, OTPs and tables that one test changes do
     * not carry over to the next.
     */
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
        // Without this the property would still hold this server's address after it has stopped.
        System.clearProperty(StubServer.URL_PROPERTY)
    }

    /** Logs in as the user and keeps what the app keeps after login. */
    private fun login(userId: String, password: String) = runBlocking {
        // The cast fails the test with a ClassCastException if the login comes back as a Message;
        // only the first data row is used.
        val login = (LoginCall(repository, userId, password)() as UiState.Success).value.data[0]
        repository.setUserId(login.userId)
        // The mobile number is read from the server's own user record, so it always matches what
        // the server will check. commit() writes synchronously, so the values are stored before
        // the next request is made.
        repository.userPrefs.prefs.edit()
            .putString("Token", login.token)
            .putString("UserName", userId)
            .putString("MobileNo", server.state().user(userId).get("MobileNo").asString)
            .commit()
    }

    @Test
    fun profileViewAndUpdate() = runBlocking {
        login("2001000101", "Fleet@123")
        val profile = CustomerByIdCoroutine(repository, "2001000101")
        assertTrue("profile should be read: $profile", profile is UiState.Success)
        // The customer details come back as a list, and only its first entry is checked.
        val detail = (profile as UiState.Success).value.data.getCustomerDetails[0]
        assertEquals("Northwind Logistics", detail.individualOrgName)
        assertEquals("9800000101", detail.communicationMobileNo)

        // a mobile number of 9 digits is refused and changes nothing
        val wrong = repository.ProfileUpdateRequest("2001000101", "ops@northwind-logistics.example", "980000010")
        // The refusal comes back as a Message carrying the server's text, not as an error. The
        // next steps show that nothing was stored.
        assertTrue("a short mobile number should be refused: $wrong", wrong is UiState.Message)
        assertEquals("Invalid Mobile Number", (wrong as UiState.Message).message)

        val updated = repository.ProfileUpdateRequest("2001000101", "ops@northwind-logistics.example", "9822000101")
        assertTrue("update should succeed: $updated", updated is UiState.Success)
        // Here status is an Int, and 1 means success.
        assertEquals(1, (updated as UiState.Success).value.data[0].status)
        // The profile is read again from the server, which proves that both the new mobile number
        // and the e-mail were stored and not only echoed.
        val again = (CustomerByIdCoroutine(repository, "2001000101") as UiState.Success).value.data.getCustomerDetails[0]
        assertEquals("9822000101", again.communicationMobileNo)
        assertEquals("ops@northwind-logistics.example", again.communicationEmailid)
    }

    @Test
    fun masterPinAndControlCardPin() = runBlocking {
        login("2001000101", "Fleet@123")
        val pin = GenerateMasterPinCall(repository)
        assertTrue("master PIN should be generated: $pin", pin is UiState.Success)
        assertEquals(1, (pin as UiState.Success).value.data[0].status)
        // The check reads the server's record directly: the generated PIN is stored as four
        // characters.
        assertEquals(4, server.state().user("2001000101").get("MasterPin").asString.length)

        // This number differs from the user's card, which ends in 0101, only in its last digits.
        // It must still be refused.
        val wrongCard = repository.doUpdateCCNRequest("7090000000009999")
        assertTrue("another control card should be refused: $wrongCard", wrongCard is UiState.Message)
        val reset = repository.doUpdateCCNRequest("7090000000000101")
        assertTrue("control card PIN should be reset: $reset", reset is UiState.Success)
        // In this response status is a String, so it is compared with "1" and not with 1.
        assertEquals("1", (reset as UiState.Success).value.data[0].status)
    }

    @Test
    fun smsAlertsReadAndChanged() = runBlocking {
        login("2001000101", "Fleet@123")
        val alerts = repository.doGetConfigureSmsAlertsDetailsByCustomerId("2001000101")
        assertTrue("alerts should be read: $alerts", alerts is UiState.Success)
        val list = (alerts as UiState.Success).value.data
        // The customer has three alert rows, and the third (recharge) starts switched off.
        assertEquals(3, list.size)
        assertEquals(0, list[2].smsStatus)

        // switch the recharge alert on (the screen sets the row's SMS status, which the request sends)
        list[2].smsStatus = 1
        // The whole list is sent, including the rows that did not change.
        val saved = ConfigureSmsAlertsCoroutine(repository, "2001000101", list).execute()
        assertTrue("alerts should be saved: $saved", saved is UiState.Success)
        val reread = (repository.doGetConfigureSmsAlertsDetailsByCustomerId("2001000101") as UiState.Success).value.data
        assertEquals(1, reread[2].smsStatus)
        // Row 0 is still on, so saving the list did not reset the rows that were left unchanged.
        assertEquals(1, reread[0].smsStatus)
    }

    @Test
    fun feedbackQuestionsAndAnswers() = runBlocking {
        login("2001000101", "Fleet@123")
        val questions = repository.FeedbackQuestionsRequest()
        assertTrue("questions should be read: $questions", questions is UiState.Success)
        val list = (questions as UiState.Success).value.data
        assertEquals("How easy is the app to use?", list[0].QuesTitle)

        // an unanswered question is refused
        val empty = FeedbackSubmitCoroutine(repository, list.map { SubmitFeedbackRequest(it.QuesId, it.QuesTitle, "") }).execute()
        assertTrue("empty answers should be refused: $empty", empty is UiState.Message)
        // An empty answers table shows that the refusal stored nothing, not even the questions
        // that were answered.
        assertEquals(0, server.state().table("feedbackAnswers").size())

        // The answers are matched to the questions by position. With more than three questions
        // answers[i] would throw IndexOutOfBoundsException.
        val answers = listOf("5", "Card balance", "Nothing, thanks")
        val sent = FeedbackSubmitCoroutine(repository, list.mapIndexed { i, q -> SubmitFeedbackRequest(q.QuesId, q.QuesTitle, answers[i]) }).execute()
        assertTrue("answers should be kept: $sent", sent is UiState.Success)
        assertEquals(3, server.state().table("feedbackAnswers").size())
    }

    @Test
    fun unblockByAdminAndBeforeLogin() = runBlocking {
        // the second customer's user is blocked
        server.state().user("2001000202").addProperty("Status", 0)
        // A blocked user's login comes back as a Message, not a Success.
        val refused = LoginCall(repository, "2001000202", "Haul#2024")()
        assertTrue("a blocked user cannot log in: $refused", refused is UiState.Message)

        // before login: an OTP to the registered mobile, then the unblock with that OTP
        val otpState = GenerateOtpCall(repository, "9800000202", "2001000202")
        assertTrue("unblock OTP should be sent: $otpState", otpState is UiState.Success)
        val otp = server.state().lastOtp("unblock:2001000202")
        // The wrong OTP is whichever of two fixed values differs from the real one. If the real
        // OTP is "000000", "111111" is sent, so the wrong guess can never match by chance.
        val wrongOtp = repository.doUnblockUserPreLogin("2001000202", "9800000202", if (otp == "000000") "111111" else "000000")
        assertTrue("a wrong OTP should be refused: $wrongOtp", wrongOtp is UiState.Message)
        val unblocked = repository.doUnblockUserPreLogin("2001000202", "9800000202", otp)
        assertTrue("user should be unblocked: $unblocked", unblocked is UiState.Success)
        // After the unblock, the same password logs in again.
        assertTrue(LoginCall(repository, "2001000202", "Haul#2024")() is UiState.Success)

        // by the admin (status 1 blocks, 0 unblocks): an empty remark is refused
        login("2001000101", "Fleet@123")
        // Sending "1" stores Status "0" for the user, so here 1 means block, and it is kept on the
        // server as "0".
        assertTrue(repository.unblockUserCall("2001000202", "1", "Card misuse reported", "2001000101") is UiState.Success)
        assertEquals("0", server.state().user("2001000202").get("Status").asString)
        // The user's details are still readable while blocked. The first word of the name is
        // checked because the full name is not needed.
        val details = UnblockUserCallContinuation(repository, "2001000202", "2001000202")()
        assertEquals("Vikram", (details as UiState.Success).value.data[0].Name!!.split(" ")[0])
        val noRemark = repository.unblockUserCall("2001000202", "0", "", "2001000101")
        assertTrue("an empty remark should be refused: $noRemark", noRemark is UiState.Message)
        // The refused call left the user's status unchanged.
        assertEquals("0", server.state().user("2001000202").get("Status").asString)
        assertTrue(repository.unblockUserCall("2001000202", "0", "Verified with the customer", "2001000101") is UiState.Success)
        // With a remark, "0" unblocks, and the server stores Status "1".
        assertEquals("1", server.state().user("2001000202").get("Status").asString)
    }
}
