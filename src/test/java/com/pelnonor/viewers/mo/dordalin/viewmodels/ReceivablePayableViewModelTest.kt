/*
 * Logs in against the stub server through the app's login call, then asks the merchant view model
 * for receivable and payable figures twice. The first request is filtered to one merchant and
 * terminal. The second leaves both blank, and the test expects the same single terminal row back.
 * The server has to be started before the repository is built, and tearDown stops it and clears
 * its URL property.
 */
package com.pelnonor.viewers.mo.dordalin.viewmodels

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.home.requests.StubApi
import app.landing.LoginCall
import app.state.UiState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.StubServer

/**
 * Receivable and payable details (dordalin) through the merchant view model against the stub
 * server: the figures of the merchant's terminal, and with neither merchant nor terminal those of every merchant.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceivablePayableViewModelTest {
    /**
     * Assigned only inside the test, so tearDown needs the test to have reached startForApp.
     */
    private lateinit var server: StubServer

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(StubServer.URL_PROPERTY)
    }

    /**
     * Polls for up to 20 seconds, running the main looper's queued tasks on each pass (which is
     * where posted LiveData values get delivered), then sleeping 20 ms. Only a non-null value
     * counts as an answer.
     */
    private fun <T> await(data: LiveData<T>): T {
        val end = System.currentTimeMillis() + 20_000
        while (data.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return data.value ?: throw AssertionError("no answer from the view model")
    }

    @Test
    fun receivablePayable() {
        server = StubServer.startForApp()
        val repository = StubApi.repository(RuntimeEnvironment.getApplication())
        runBlocking {
            // The cast throws if the login does not succeed. The first row supplies the user ID
            // and token.
            val login = (LoginCall(repository, "3005000011", "Pump@5511")() as UiState.Success).value.data[0]
            repository.setUserId(login.userId)
            // commit writes synchronously, so the token is already stored before the view model is
            // created.
            repository.userPrefs.prefs.edit().putString("Token", login.token).commit()
        }
        val viewModel = MoMerchantViewModel(repository)

        // The arguments are a date range, a blank third argument, a merchant ID and a terminal ID.
        // single() asserts that exactly one row comes back.
        val state = await(viewModel.getReceivablePayableData("01/12/2026", "31/12/2026", "", "3005000011", "T5511001"))
        assertTrue("the figures: $state", state is UiState.Success)
        val row = (state as UiState.Success).value.data.single()
        assertEquals("T5511001", row.terminalId)

        // With merchant and terminal blank the request covers every merchant, and the test still
        // expects one row.
        val all = await(viewModel.getReceivablePayableData("01/12/2026", "31/12/2026", "", "", ""))
        assertEquals("T5511001", (all as UiState.Success).value.data.single().terminalId)
    }
}
