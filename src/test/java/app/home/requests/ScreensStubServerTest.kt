/*
 * Drives the jobs of several screens against the in-process stub server, through the same view
 * model or request calls those screens use. Each test logs in with the login helper, which stores
 * the token and the user name. View model answers arrive as LiveData and are read with await,
 * which pumps the main looper until a value is set. Every test runs its job once and then has one
 * mistake refused. Results are checked both in the answer and in the server's state.
 */
package app.home.requests

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.landing.LoginCall
import app.state.UiState
import com.pelnonor.viewers.feedback.FeedbackViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
 * The jobs of the screens written from their callers, against the stub server,
 * through the view model or the request calls the screens use: feedback (FeedbackFragment's view
 * model), the IAC of a merchant (TaldeRoFragment), reset MPIN (ResetMpinBinding2's call),
 * activate cards (ActivateDeActivateCardFragment's calls) and stopping all SMS alerts
 * (SmsAlertFragment's do-not-disturb request); each with one mistake refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreensStubServerTest {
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

    /**
     * Besides the token, the user id is stored as UserName. This runs in its own runBlocking, so
     * it can be called from plain tests and from coroutine tests alike.
     */
    private fun login(userId: String, password: String) = runBlocking {
        val login = (LoginCall(repository, userId, password)() as UiState.Success).value.data[0]
        repository.setUserId(login.userId)
        repository.userPrefs.prefs.edit()
            .putString("Token", login.token)
            .putString("UserName", userId)
            .commit()
    }

    /** Runs the main looper until the view model's call has set [data]. */
    private fun <T> await(data: LiveData<T>): T {
        // Polls for up to 20 seconds.
        val end = System.currentTimeMillis() + 20_000
        while (data.value == null && System.currentTimeMillis() < end) {
            // Runs whatever is posted to the main looper, since the view model delivers its result
            // there.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // If nothing arrived in time, the test fails with "no answer" instead of going on with a
        // null.
        return data.value ?: throw AssertionError("no answer")
    }

    @Test
    fun feedbackAnsweredAndSent() {
        // This test is not wrapped in runBlocking, because await already blocks until the view
        // model answers.
        login("2001000101", "Fleet@123")
        val viewModel = FeedbackViewModel(repository)
        val questions = await(viewModel.getFeedbackQuestions())
        assertTrue("questions should load: $questions", questions is UiState.Success)
        val models = viewModel.buildFeedbackModels((questions as UiState.Success).value.data)
        // One model per question, in this order: stars, then radio, then free input. The second
        // model carries the radio options.
        assertEquals(listOf("Stars", "Radio", "Input"), models.map { it.viewType })
        assertEquals(listOf("Card balance", "Transfers", "Statements", "Card limits"), models[1].radioValues)

        // the form refuses to send while a question is unanswered
        viewModel.setAnswer(0, "4.0")
        // Answers are set by question index.
        viewModel.setAnswer(1, "Transfers")
        // The third question is still unanswered, so the form is not complete.
        assertFalse(viewModel.isComplete())

        viewModel.setAnswer(2, "More statements")
        assertTrue(viewModel.isComplete())
        val sent = await(viewModel.submitFeedback())
        assertTrue("feedback should be sent: $sent", sent is UiState.Success)
        assertEquals("Thank you for your feedback", (sent as UiState.Success).value.data[0].reason)
        // One stored answer per question: three questions give three rows.
        assertEquals(3, server.state().table("feedbackAnswers").size())
    }

    @Test
    fun iacGeneratedThenViewed() = runBlocking {
        login("3005000011", "Pump@5511")
        // none generated yet
        val none = repository.getIacDetails("3005000011")
        // Before any generation, looking up the IAC returns a Message, not an empty success.
        assertTrue("no IAC yet: $none", none is UiState.Message)

        val generated = repository.generateIac("3005000011")
        assertTrue("IAC should be generated: $generated", generated is UiState.Success)
        val iac = (generated as UiState.Success).value.data!!
        assertEquals("Highway Fuels Pune", iac.outletName)
        // The generated IAC id has 8 characters and comes with the merchant's outlet name.
        assertEquals(8, iac.iacid!!.length)

        val viewed = repository.getIacDetails("3005000011")
        assertEquals(iac.iacid, (viewed as UiState.Success).value.data!!.iacid)

        // Generating a second time is also accepted. The details afterwards show the id that this
        // second call returned.
        val again = (repository.generateIac("3005000011") as UiState.Success).value.data!!
        assertEquals(again.iacid, (repository.getIacDetails("3005000011") as UiState.Success).value.data!!.iacid)

        // an unknown merchant is refused
        val unknown = repository.generateIac("3999999999")
        assertEquals("No merchant found", (unknown as UiState.Message).message)
    }

    @Test
    fun resetMpin() = runBlocking {
        login("2001000101", "Fleet@123")
        // The reset needs only the customer id.
        val reset = repository.GenerateCCNPinReset("2001000101")
        assertTrue("MPIN should be reset: $reset", reset is UiState.Success)
        val row = (reset as UiState.Success).value.data[0]
        assertEquals(1, row.status)
        assertTrue(row.reason, row.reason.startsWith("The new PIN has been sent"))
        // The server now holds a non-empty Pin for the customer.
        assertNotEquals("", server.state().find("customers", "UserId", "2001000101").get("Pin").asString)

        // an unknown customer ID is refused
        val wrong = repository.GenerateCCNPinReset("2001999999")
        assertEquals("Invalid Customer Id", (wrong as UiState.Message).message)
    }

    @Test
    fun cardDeactivatedAndReactivated() = runBlocking {
        login("2001000101", "Fleet@123")
        // Only this test also stores CustomerID in the prefs before fetching the managed cards.
        repository.userPrefs.prefs.edit().putString("CustomerID", "2001000101").commit()
        val cards = (repository.searchManageCardsFetch() as UiState.Success).value.data
        val card = cards.first { it.cardNumber == "7010000000000011" }
        assertEquals("Active", card.Status)

        val off = repository.updateCardsStatusCoroutine(card)
        assertTrue("card should be deactivated: $off", off is UiState.Success)
        assertEquals("Card deactivated successfully", (off as UiState.Success).value.data!![0].reason)
        // A fresh read shows the card as InActive.
        val inactive = (repository.searchManageCardsFetch() as UiState.Success).value.data.first { it.cardNumber == card.cardNumber }
        assertEquals("InActive", inactive.Status)

        // the same request again on the now inactive card reactivates it
        val on = repository.updateCardsStatusCoroutine(inactive)
        // Passing the inactive card sends the same request, which this time activates it.
        assertEquals("Card activated successfully", (on as UiState.Success).value.data!![0].reason)

        // a card of another customer is refused
        val other = card.copy(cardNumber = "7010000000000037")
        // The copy keeps this customer's other fields and only the card number is swapped.
        val refused = repository.updateCardsStatusCoroutine(other)
        assertTrue("another customer's card should be refused: $refused", refused is UiState.Message)
    }

    @Test
    fun smsAlertsStoppedAll() = runBlocking {
        login("2001000101", "Fleet@123")
        // one alert switched on first, as the screen's send does
        val list = (repository.doGetConfigureSmsAlertsDetailsByCustomerId("2001000101") as UiState.Success).value.data
        // The list's entries are mutable, so switching on the third alert before sending makes the
        // stop request start from a real change.
        list[2].smsStatus = 1
        assertTrue(ConfigureSmsAlertsCoroutine(repository, "2001000101", list).execute() is UiState.Success)

        // none selected: the screen's "stop all" sends the do-not-disturb request
        val stopped = SmsAlertsUpdateCoroutine(repository, "2001000101")()
        assertTrue("alerts should be stopped: $stopped", stopped is UiState.Success)
        assertTrue((stopped as UiState.Success).value.data.all { it.smsStatus == 0 })
        val reread = (repository.doGetConfigureSmsAlertsDetailsByCustomerId("2001000101") as UiState.Success).value.data
        // Both the answer and a fresh read show every alert's smsStatus as 0.
        assertTrue(reread.all { it.smsStatus == 0 })

        // an unknown customer is refused
        val wrong = SmsAlertsUpdateCoroutine(repository, "2001999999")()
        // The refusal message contains the unknown customer id.
        assertEquals("No customer 2001999999", (wrong as UiState.Message).message)
    }
}
