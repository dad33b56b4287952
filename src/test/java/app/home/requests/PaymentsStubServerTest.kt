package app.home.requests

import android.app.Application
import api.ApiService
import app.landing.LoginCall
import app.state.UiState
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stub.PaymentGateway
import stub.PaymentsRoutes
import stub.StubServer
import java.math.BigDecimal

/**
 * The recharge payment through the app's ApiService against the stub server started
 * in-process: the gateway stand-in answers unpaid, so the account is credited only after this
 * test marks the order paid, and only once; a harmless mistake (a zero amount) is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsStubServerTest {
    private lateinit var server: StubServer
    private lateinit var api: ApiService
    private val gson = Gson()

    private val customer = "2001000101"

    @Before
    fun setUp() = runBlocking {
        server = StubServer.startForApp()
        val repository = StubApi.repository(RuntimeEnvironment.getApplication())
        val login = (LoginCall(repository, customer, "Fleet@123")() as UiState.Success).value.data[0]
        repository.setUserId(login.userId)
        repository.userPrefs.prefs.edit().putString("Token", login.token).commit()
        api = repository.apiService as ApiService
        Unit
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(StubServer.URL_PROPERTY)
    }

    private fun body(vararg fields: Pair<String, String>): RequestBody =
        JSONObject(fields.toMap()).toString().toRequestBody("application/json; charset=utf-8".toMediaType())

    private fun first(data: Any?): JsonObject {
        val tree = gson.toJsonTree(data)
        return (if (tree.isJsonArray) tree.asJsonArray[0] else tree).asJsonObject
    }

    private fun balance() = BigDecimal(server.state().find("customers", "UserId", customer)!!.get("CCMSBalance").asString)

    /** Recharge through PayU: unpaid until the gateway says paid, then credited once. */
    @Test
    fun rechargeThroughPayU() = runBlocking {
        val before = balance()
        val created = api.generatePayuOrderId(body("CustomerID" to customer, "Amount" to "500"))
        assertTrue("an order should be opened: ${created.message}", created.isSuccess())
        val orderId = first(created.data).get("OrderId").asString

        val initiated = api.initiatePayUPayment(body("CustomerId" to customer, "OrderId" to orderId, "Amount" to "500.00",
            "phone" to "9800000101", "email" to "accounts@northwind-logistics.example", "firstname" to "Asha"))
        assertTrue("payment should start: ${initiated.message}", initiated.isSuccess())
        val params = first(initiated.data)
        assertEquals(orderId, params.get("txnid").asString)
        assertEquals(128, params.get("hash").asString.length)

        // the gateway answers unpaid: the recharge stands initiated (as the app asks before it opens
        // the gateway) and nothing is credited
        val unpaid = api.updateStatusCcmsRecharge(body("OrderId" to orderId, "TrnsSource" to "PayU", "CustomerID" to customer, "Amount" to "500.00"))
        assertEquals("Recharge initiated", first(unpaid.data).get("Reason").asString)
        assertEquals(before, balance())
        assertEquals(PaymentGateway.Status.UNPAID, PaymentsRoutes.gateway(server).status(orderId))

        // only this test's own call makes the order paid
        PaymentsRoutes.gateway(server).markPaid(orderId)
        val paid = api.updateStatusCcmsRecharge(body("OrderId" to orderId, "TrnsSource" to "PayU", "CustomerID" to customer, "Amount" to "500.00"))
        assertTrue("the recharge should be credited: ${paid.message}", paid.isSuccess())
        assertEquals(before.add(BigDecimal("500.00")), balance())

        // asking again credits nothing more
        api.updateStatusCcmsRecharge(body("OrderId" to orderId, "TrnsSource" to "PayU", "CustomerID" to customer, "Amount" to "500.00"))
        assertEquals(before.add(BigDecimal("500.00")), balance())
    }

    /** The recharge's status as the home screen asks for it: not paid until the gateway says so. */
    @Test
    fun rechargeStatusThroughTheHomeViewModel() = runBlocking {
        val created = api.generatePayuOrderId(body("CustomerID" to customer, "Amount" to "300"))
        val orderId = first(created.data).get("OrderId").asString
        val viewModel = com.pelnonor.viewers.home.HomeViewModel(StubApi.repository(RuntimeEnvironment.getApplication()))
        fun status(): JSONObject {
            val data = viewModel.getTransactionStatus(orderId)
            val deadline = System.currentTimeMillis() + 5000
            while (data.value == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            }
            return data.value!!.first.getJSONArray("Data").getJSONObject(0)
        }
        assertEquals(0, status().getInt("Status"))
        PaymentsRoutes.gateway(server).markPaid(orderId)
        assertEquals(1, status().getInt("Status"))
    }

    /** A harmless mistake: a zero amount opens no order. */
    @Test
    fun zeroAmountRefused() = runBlocking {
        val refused = api.generatePayuOrderId(body("CustomerID" to customer, "Amount" to "0"))
        assertFalse(refused.isSuccess())
        assertEquals("Invalid Amount", refused.message)
    }

    /** The hash of the PayU SDK's request string, from the server (the salt never leaves it). */
    @Test
    fun payuHash() = runBlocking {
        val response = api.getPayuHash(body("CustomerID" to customer, "RequestString" to "stubKey|payment_related_details_for_mobile_sdk|default|")).execute()
        val hash = response.body()!!.getAsJsonArray("Data")[0].asJsonObject.get("HashString").asString
        assertEquals(128, hash.length)
    }
}
