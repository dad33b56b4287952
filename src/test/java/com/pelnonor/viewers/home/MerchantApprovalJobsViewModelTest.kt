/*
 * Calls HomeViewModel directly, with no screens, through a GsonRepository built by StubApi against
 * a StubServer started for each test. setUp logs in as the merchant and stores the returned user
 * id and token before it builds the view model, so every later request carries that session. Each
 * job answers through LiveData, which await drains by running the main looper. Each test then runs
 * a job once as it should go and once refused.
 */
package com.pelnonor.viewers.home

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.requests.GsonRepository
import app.home.requests.StubApi
import app.landing.LoginCall
import app.state.UiState
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.approval.ApprovalList
import com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.validate.ValidateDetailsList
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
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
 * The merchant jobs that the de-installation request and the reissuance approval screens run
 * through HomeViewModel, against the stub server: each once as it should go and once
 * with a harmless mistake refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantApprovalJobsViewModelTest {
    private lateinit var server: StubServer
    private lateinit var repository: GsonRepository
    private lateinit var viewModel: HomeViewModel

    private val merchant = "3005000011"
    private val terminal = "T5511001"

    @Before
    fun setUp() = runBlocking {
        server = StubServer.startForApp()
        repository = StubApi.repository(RuntimeEnvironment.getApplication())
        // The first row of the login answer; the cast fails the setup if the login is not a
        // Success.
        val login = (LoginCall(repository, merchant, "Pump@5511")() as UiState.Success).value.data[0]
        repository.setUserId(login.userId)
        // commit() writes synchronously, so the token is stored before the view model's first
        // request.
        repository.userPrefs.prefs.edit().putString("Token", login.token).commit()
        viewModel = HomeViewModel(repository)
    }

    @After
    fun tearDown() {
        server.stop()
        // Removes the URL property so it does not outlive this test's server.
        System.clearProperty(StubServer.URL_PROPERTY)
    }

    /** Runs the main looper until the view model has posted its answer. */
    private fun <T> await(data: LiveData<T>): T {
        // A 20-second deadline. Each pass idles the main looper, where the answer is delivered,
        // and sleeps 20 ms so background work can go on. A null value is treated as no answer yet.
        val end = System.currentTimeMillis() + 20_000
        while (data.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return data.value ?: throw AssertionError("no answer from the view model")
    }

    /**
     * The de-installation form: the merchant's details and terminals by terminal id, then the
     * request for its terminals with a justification, which the de-installation list then shows;
     * an unknown merchant is refused.
     */
    @Test
    fun deinstallationRequest() {
        // Looked up by terminal id alone, with an empty merchant id; an empty message means no
        // error.
        val (json, message) = await(viewModel.loadNorvaTroDetails("", terminal))
        assertEquals("", message)
        val data = json.getJSONObject("Data")
        val merchants = viewModel.parseMerchantNorvaTroDetails(data.optJSONArray("ObjMerchantNorvatroDetail"))
        assertEquals(1, merchants.size)
        val ids = viewModel.parsePos(data.optJSONArray("ObjTerminalNorvatroDetail"))
        assertEquals(listOf(terminal), ids.map { it.TerminalId })
        // The first status entry must parse to 1.
        assertEquals(1, viewModel.parseStatusDetails(data.getJSONArray("ObjStatusDetail").getJSONObject(0)))

        // Sends back each parsed terminal as a {"TerminalId": id} object.
        val terminals = JSONArray()
        ids.forEach { terminals.put(JSONObject().put("TerminalId", it.TerminalId)) }
        val sent = await(viewModel.saveInstallationRequest(merchant, "", "Outlet closing", terminals))
        assertTrue("the de-installation request: $sent", sent is UiState.Success)

        val listed = await(viewModel.getViewNorvaTroRequest("2026-12-01", "2026-12-31", merchant, "", -1))
        assertEquals(terminal, (listed as UiState.Success).value.data.single().TerminalId)

        // An unknown merchant: the answer's Success field is the string "false", and it carries
        // the refusal's message.
        val (refused, _) = await(viewModel.loadNorvaTroDetails("3005009999", ""))
        assertEquals("false", refused.getString("Success"))
        assertEquals("No merchant found", refused.getString("Message"))
    }

    /**
     * The reissuance approvals: the pending request of the period, approved; approving it again
     * is refused.
     */
    @Test
    fun reissuanceApproval() {
        val state = await(viewModel.approveFenviLioList("2026-12-01", "2026-12-31", "", 1))
        assertTrue("the reissuance requests: $state", state is UiState.Success)
        val rows = (state as UiState.Success).value.data
        // Exactly one pending request in the period, the one card.
        assertEquals(listOf("7010000000000029"), rows.map { it.cardNumber })

        val approved = await(viewModel.approveRejectReissuance("CustomerID", "Approve", rows))
        assertEquals("Reissuance approved", (approved as UiState.Success).value.data[0].reason)

        // The same rows a second time come back as a UiState.Message, not a Success.
        val again = await(viewModel.approveRejectReissuance("CustomerID", "Approve", rows))
        assertEquals("Request already processed", (again as UiState.Message).message)

        // After the approval the period's pending list is empty.
        val none = await(viewModel.approveFenviLioList("2026-12-01", "2026-12-31", "", 1))
        assertEquals(0, (none as UiState.Success).value.data.size)
    }

    /**
     * The vehicle screen of an add-on card request: its vehicles, then the approval with the
     * officer's justification; an approval without a justification is refused.
     */
    @Test
    fun addOnVehiclesApproval() {
        // vehicleDetailsFetch fills a LiveData the caller supplies, so each call below gets its
        // own. Reusing one would make await return the earlier answer at once.
        val vehicles = MutableLiveData<UiState<Response<List<ValidateDetailsList>>>>()
        viewModel.vehicleDetailsFetch(vehicles, 400100205L)
        val state = await(vehicles)
        assertTrue("the request's vehicles: $state", state is UiState.Success)
        assertEquals(listOf("GJ05GH3456"), (state as UiState.Success).value.data.map { it.vechileNo })

        val refused = MutableLiveData<UiState<Response<List<ApprovalList>>>>()
        // An empty justification must be refused with a message rather than sent as an approval.
        viewModel.approveOrRejectVehicleAndDocument(refused, "4", "UserId", 400100205L, "")
        assertEquals("Please enter the justification", (await(refused) as UiState.Message).message)

        val approved = MutableLiveData<UiState<Response<List<ApprovalList>>>>()
        viewModel.approveOrRejectVehicleAndDocument(approved, "4", "UserId", 400100205L, "Vehicles verified on Vahan")
        assertEquals("Add-on card request approved", (await(approved) as UiState.Success).value.data[0].reason)
    }
}
