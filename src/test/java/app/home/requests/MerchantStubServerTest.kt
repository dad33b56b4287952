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

/**
 * The jobs of the merchant screens, each through the request its screen sends, against
 * the stub server started in-process: each job once as it should go, and once with a harmless
 * mistake that the form or the server refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantStubServerTest {
    private lateinit var server: StubServer
    private lateinit var repository: GsonRepository

    private val merchant = "3005000011"
    private val terminal = "T5511001"

    @Before
    fun setUp() = runBlocking {
        server = StubServer.startForApp()
        repository = StubApi.repository(RuntimeEnvironment.getApplication())
        val login = (LoginCall(repository, merchant, "Pump@5511")() as UiState.Success).value.data[0]
        repository.setUserId(login.userId)
        repository.userPrefs.prefs.edit().putString("Token", login.token).commit()
        Unit
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(StubServer.URL_PROPERTY)
    }

    /** Merchant search (dordalin search): the merchant's outlet; an empty search is refused. */
    @Test
    fun searchMerchant() = runBlocking {
        val state = repository.merchantSearch(merchant)
        assertTrue("the merchant should be found: $state", state is UiState.Success)
        val row = (state as UiState.Success).value.data.single()
        assertEquals(merchant, row.merchantId)
        assertEquals("Highway Fuels Pune", row.retailOutletName)
        assertEquals("Active", row.statusName)

        val empty = repository.merchantSearch("")
        assertTrue(empty is UiState.Message)
        assertEquals("Please enter the merchant ID", (empty as UiState.Message).message)

        val unknown = repository.merchantSearch("3005009999")
        assertEquals("No merchant found", (unknown as UiState.Message).message)
    }

    /** Terminal search and the terminal's details; an unknown terminal is refused. */
    @Test
    fun searchTerminalAndDetails() = runBlocking {
        val ofMerchant = TerminalMerchantCall(repository, merchant)()
        assertTrue("the merchant's terminals: $ofMerchant", ofMerchant is UiState.Success)
        assertEquals(2, (ofMerchant as UiState.Success).value.data.size)

        val one = TerminalMerchantCall(repository, terminal)()
        val row = (one as UiState.Success).value.data.single()
        assertEquals(terminal, row.terminalId)
        assertEquals(merchant, row.merchantId)

        val details = with(TerminalDetailsCoroutine) { repository.doGetTerminalDetailsMerchant(terminal) }
        assertTrue("the terminal's details: $details", details is UiState.Success)
        val data = (details as UiState.Success).value.data
        assertEquals(terminal, data.tblTerminalSubtblTransaction.single().terminalId)

        val unknown = TerminalMerchantCall(repository, "T0000000")()
        assertEquals("No terminal found", (unknown as UiState.Message).message)
    }

    /** Sale, reload and earnings (prisazo) of the merchant's terminal over a date range, by merchant, by terminal alone or of every merchant. */
    @Test
    fun saleReloadEarnings() = runBlocking {
        val state = PrisaZoCall(repository, "01/12/2026", "31/12/2026", merchant, terminal, "2001000101")
        assertTrue("earnings should be read: $state", state is UiState.Success)
        val row = (state as UiState.Success).value.data.single()
        assertEquals(terminal, row.terminalId)

        val byTerminal = PrisaZoCall(repository, "01/12/2026", "31/12/2026", "", terminal, "2001000101")
        assertEquals(terminal, (byTerminal as UiState.Success).value.data.single().terminalId)
        val all = PrisaZoCall(repository, "01/12/2026", "31/12/2026", "", "", "2001000101")
        assertEquals(terminal, (all as UiState.Success).value.data.single().terminalId)
    }

    /** Terminal installation request: it is recorded; one without justification is refused. */
    @Test
    fun terminalInstallationRequest() = runBlocking {
        val state = TerminalInstallRequestCoroutine(repository, merchant, "Android POS", "New", "Second lane opened")()
        assertTrue("the request should be taken: $state", state is UiState.Success)
        val requests = server.state().where("terminalRequests", "MerchantId", merchant)
        assertEquals(1, requests.size)
        assertEquals("Second lane opened", requests[0].get("Justification").asString)

        val empty = TerminalInstallRequestCoroutine(repository, merchant, "Android POS", "New", "")()
        assertEquals("Please enter the justification", (empty as UiState.Message).message)
        assertEquals(1, server.state().where("terminalRequests", "MerchantId", merchant).size)
    }

    /** Reset password of a customer: the customer id is looked up; an unknown id is refused. */
    @Test
    fun resetPasswordCustomerLookup() = runBlocking {
        val state = with(CustomerIdValidationCoroutine) { repository.checkCustomerIdIsValid("2001000101") }
        assertTrue("the customer should be found: $state", state is UiState.Success)
        assertEquals("9800000101", (state as UiState.Success).value.data.single().mobileNo)

        val unknown = with(CustomerIdValidationCoroutine) { repository.checkCustomerIdIsValid("2001999999") }
        assertEquals("Invalid Customer Id", (unknown as UiState.Message).message)
    }
}
