package com.pelnonor.viewers.home

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.home.requests.GsonRepository
import app.home.requests.NorvatroRequestCoroutine2
import app.home.requests.StubApi
import app.landing.LoginCall
import app.state.UiState
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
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
 * The merchant jobs that go through HomeViewModel, against the stub server: merchant
 * transactions with their duplicate slip, the installation requests and the de-installation
 * requests of a merchant; each once as it should go and once with a harmless mistake refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantJobsViewModelTest {
    private lateinit var server: StubServer
    private lateinit var repository: GsonRepository
    private lateinit var viewModel: HomeViewModel

    private val merchant = "3005000011"
    private val terminal = "T5511001"

    @Before
    fun setUp() = runBlocking {
        server = StubServer.startForApp()
        repository = StubApi.repository(RuntimeEnvironment.getApplication())
        val login = (LoginCall(repository, merchant, "Pump@5511")() as UiState.Success).value.data[0]
        repository.setUserId(login.userId)
        repository.userPrefs.prefs.edit().putString("Token", login.token).commit()
        viewModel = HomeViewModel(repository)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(StubServer.URL_PROPERTY)
    }

    /** Runs the main looper until the view model has posted its answer (the call runs on IO). */
    private fun <T> await(data: LiveData<T>): T {
        val end = System.currentTimeMillis() + 20_000
        while (data.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return data.value ?: throw AssertionError("no answer from the view model")
    }

    /** Merchant transactions of a terminal in a month, then the duplicate slip of one of them. */
    @Test
    fun transactionsAndDuplicate() {
        val state = await(viewModel.getTransactionDetails(merchant, terminal, "CustomerID", "", "2026-12-01", "2026-12-31"))
        assertTrue("the merchant's transactions: $state", state is UiState.Success)
        val rows = (state as UiState.Success).value.data
        assertEquals(2, rows.size)
        val first = rows.first { it.referenceNo == "TX9001" }
        assertEquals(terminal, first.terminalId)

        val duplicate = await(viewModel.getDuplicateTransactions(merchant, "", "", terminal, first.referenceNo!!))
        assertTrue("the duplicate slip: $duplicate", duplicate is UiState.Success)
        assertEquals("TX9001", (duplicate as UiState.Success).value.data.single().txnID)

        val unknown = await(viewModel.getTransactionDetails("3005009999", terminal, "CustomerID", "", "2026-12-01", "2026-12-31"))
        assertEquals("No merchant found", (unknown as UiState.Message).message)
    }

    /** The installation requests of the merchant; an unknown merchant is refused. */
    @Test
    fun installationRequests() {
        val state = await(viewModel.viewTerminalInstallations(merchant, "2025-01-01", "2026-12-31", ""))
        assertTrue("the installation requests: $state", state is UiState.Success)
        val rows = (state as UiState.Success).value.data
        assertEquals(listOf("T5511001", "T5511002"), rows.map { it.TerminalId }.sorted())

        val unknown = await(viewModel.viewTerminalInstallations("3005009999", "2025-01-01", "2026-12-31", ""))
        assertEquals("No merchant found", (unknown as UiState.Message).message)
    }

    /** A de-installation request is listed with its remark; an unknown merchant is refused. */
    @Test
    fun deinstallationRequests() = runBlocking {
        val none = await(viewModel.getViewNorvaTroRequest("2026-12-01", "2026-12-31", merchant, "", -1))
        assertEquals(0, (none as UiState.Success).value.data.size)

        val request = JSONArray().put(org.json.JSONObject().put("TerminalId", terminal))
        val sent = NorvatroRequestCoroutine2(repository, merchant, "Outlet closing", request).execute()
        assertTrue("the de-installation request: $sent", sent is UiState.Success)

        val state = await(viewModel.getViewNorvaTroRequest("2026-12-01", "2026-12-31", merchant, "", -1))
        val row = (state as UiState.Success).value.data.single()
        assertEquals(terminal, row.TerminalId)
        assertEquals("Outlet closing", row.Remark)

        val unknown = await(viewModel.getViewNorvaTroRequest("2026-12-01", "2026-12-31", "3005009999", "", -1))
        assertEquals("No merchant found", (unknown as UiState.Message).message)
    }
}
