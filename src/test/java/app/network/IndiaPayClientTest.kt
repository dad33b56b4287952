package app.network

import android.app.Application
import android.os.Looper
import api.ApiService
import app.analytics.ApiConstants
import app.home.requests.StubApi
import app.landing.LoginCall
import app.state.UiState
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.observers.TestObserver
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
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
import android.widget.LinearLayout
import android.widget.TextView
import app.payment.SummaryViewModel
import app.payment2.GatewaySettingsObserver
import app.payment2.TransactionResultObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import stub.PaymentsRoutes
import stub.StubServer

/**
 * The India pay SDK's transaction client (ApiClient) against the stub server, as the pay
 * screens call it (charges and gateway settings into the summary view model): for an
 * order the app's backend opened, it reads the merchant's settings, the fee charged to the
 * customer and a gateway's settings, and asks for the verdict, which stays unpaid until this test
 * marks the order paid at the gateway stand-in. A harmless mistake, a card number too short for
 * its fee to be worked out, is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IndiaPayClientTest {
    private lateinit var server: StubServer
    private lateinit var api: ApiService
    private lateinit var client: ApiClient
    private val gson = Gson()
    private val customer = "2001000101"
    private lateinit var orderId: String
    private lateinit var hash: String

    @Before
    fun setUp() = runBlocking {
        server = StubServer.startForApp()
        val repository = StubApi.repository(RuntimeEnvironment.getApplication())
        val login = (LoginCall(repository, customer, "Fleet@123")() as UiState.Success).value.data[0]
        repository.setUserId(login.userId)
        repository.userPrefs.prefs.edit().putString("Token", login.token).commit()
        api = repository.apiService as ApiService
        // The environment PaymentViewModel would set, pointed at the stub.
        ApiConstants.baseUrl = server.sdkUrl().removeSuffix("/")
        ApiConstants.transApiUrl = ApiConstants.baseUrl + "/TransCcAvenue/v2/"
        client = ApiClient.getInstance(RuntimeEnvironment.getApplication())

        val created = api.generatePayuOrderId(body("CustomerID" to customer, "Amount" to "1000"))
        assertTrue("an order should be opened: ${created.message}", created.isSuccess())
        val order = gson.toJsonTree(created.data).let { if (it.isJsonArray) it.asJsonArray[0] else it }.asJsonObject
        orderId = order.get("OrderId").asString
        hash = order.get("RequestHash").asString
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(StubServer.URL_PROPERTY)
    }

    private fun body(vararg fields: Pair<String, String>): RequestBody =
        JSONObject(fields.toMap()).toString().toRequestBody("application/json; charset=utf-8".toMediaType())

    private fun url(name: String) = ApiConstants.transApiUrl + name

    /** Runs the main looper until the observer got its answer (the client delivers on it). */
    private fun <T : Any> await(observer: TestObserver<T>): TestObserver<T> {
        val end = System.currentTimeMillis() + 10_000
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return observer
    }

    /** Runs the main looper until the check holds (the answers are delivered on it). */
    private fun idleUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The charge to the customer as the pay screens send it, into the summary model. */
    private fun charge(summary: SummaryViewModel, cardNumber: String) {
        client.apiService.chargeToCustomer(url("getchargeToCustomer"), orderId, "T1", "INR", "1000.00", "AVSTUB", hash,
            "OPTCRDC", "Visa", "CRDC", cardNumber, null, "customer", "N", "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TransactionResultObserver(summary))
    }

    private fun texts(view: android.view.View): String =
        if (view is TextView) view.text.toString()
        else if (view is LinearLayout) (0 until view.childCount).joinToString("|") { texts(view.getChildAt(it)) }
        else ""

    /** A card payment's charges and gateway settings, then the verdict: unpaid until the gateway says paid. */
    @Test
    fun cardPaymentChargedAndVerified() {
        val settings = client.apiService.getMerchantSetting(url("getMerchantSetting"), orderId, "T1", "INR", "1000.00", "AVSTUB", hash).blockingGet()
        assertEquals(0, settings.status)
        assertEquals("customer", settings.settingFeeCharged)

        val summary = SummaryViewModel()
        val seeded = summary.ctcLiveData.value
        charge(summary, "411111")
        idleUntil { summary.ctcLiveData.value !== seeded }
        val ctc = summary.ctcLiveData.value!!
        assertEquals(0, ctc.status)
        assertEquals(20.0, ctc.transactionFee, 0.001)
        assertEquals(3.6, ctc.serviceTax, 0.001)
        assertEquals(1023.6, ctc.netAmt, 0.001)
        val shown = texts(summary.buildSummaryView(RuntimeEnvironment.getApplication(), ctc, 1000.0))
        assertTrue(shown, shown.contains("1023.60"))
        assertTrue(shown, shown.contains("Convenience fee"))

        client.apiService.getGatewaySetting(url("getGatewaySetting"), orderId, "T1", "INR", "1000.00", "AVSTUB", hash, "GTW7")
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GatewaySettingsObserver(summary))
        idleUntil { summary.hashLiveData.value != null }
        assertEquals(orderId, summary.hashLiveData.value!!["bank_ref"])

        val request = hashMapOf("orderId" to orderId, "tId" to "T1", "amount" to "1000.00", "currency" to "INR",
            "accessCode" to "AVSTUB", "request_hash" to hash, "grossAmount" to "1023.60", "trackingId" to "TRK1",
            "merchantOrderStatus" to "Success")
        val unpaid = await(client.verifyTransaction(request).test()).values()[0]
        assertEquals("Unsuccessful", unpaid.orderStatus)
        assertEquals("Payment not received", unpaid.description)

        // only this test's own call makes the order paid
        PaymentsRoutes.gateway(server).markPaid(orderId)
        val paid = await(client.verifyTransaction(request).test()).values()[0]
        assertEquals(0, paid.status)
        assertEquals("Success", paid.orderStatus)
    }

    /** A harmless mistake: a card number too short to name its card is refused. */
    @Test
    fun shortCardNumberRefused() {
        val summary = SummaryViewModel()
        val seeded = summary.ctcLiveData.value
        charge(summary, "4111")
        idleUntil { summary.ctcLiveData.value !== seeded }
        val refused = summary.ctcLiveData.value!!
        assertEquals(1, refused.status)
        assertEquals("Invalid card number", refused.description)
    }
}
