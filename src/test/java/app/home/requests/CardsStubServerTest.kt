/*
 * Drives the card-screen jobs against the in-process stub server. Some go through the app's
 * request classes and repository calls, which hand back UiState. Others go through post, which
 * calls ApiService directly and returns the raw JSON envelope. setUp logs the customer in and
 * stores the token, and tearDown stops the server. Each test runs one job as it should go, checks
 * the reply and then the stored row through server.state(). It then repeats the job with a bad
 * input and asserts both the refusal text and that the earlier stored value is unchanged.
 */
package app.home.requests

import android.app.Application
import app.landing.LoginCall
import app.state.UiState
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.annotation.Config
import stub.StubServer
import stub.StubState

/**
 * The jobs of the card screens, each through the request its screen sends, against the
 * stub server started in-process: each job once as it should go, and once with a harmless
 * mistake that the form or the server refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardsStubServerTest {
    /**
     * A fresh server per test, so each test's changes start from the seeded rows.
     */
    private lateinit var server: StubServer
    private lateinit var repository: GsonRepository

    /**
     * The logged-in customer; card and otherCard are two of its cards, and tests change one while
     * checking the other.
     */
    private val customer = "2001000101"
    private val card = "7010000000000011"
    private val otherCard = "7010000000000029"

    @Before
    fun setUp() = runBlocking {
        server = StubServer.startForApp()
        repository = StubApi.repository(RuntimeEnvironment.getApplication())
        // A refused login fails the cast and stops every test here; setUp ends with Unit so it
        // returns void, as JUnit requires.
        val login = (LoginCall(repository, customer, "Fleet@123")() as UiState.Success).value.data[0]
        repository.setUserId(login.userId)
        repository.userPrefs.prefs.edit().putString("Token", login.token).commit()
        Unit
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(StubServer.URL_PROPERTY)
    }

    /**
     * The !! makes a missing row throw NullPointerException at the lookup instead of at a later
     * field read.
     */
    private fun cardRow(cardNo: String) = server.state().find("cards", "Cardno", cardNo)!!

    /**
     * Reads the cardLimits row, which holds the sale limits and the CCMS limit option and amount
     * as text.
     */
    private fun limits(cardNo: String) = server.state().find("cardLimits", "Cardno", cardNo)!!

    /** View limits (card options, solrotro): one card's limits, and an unknown card refused. */
    @Test
    fun viewCardLimits() = runBlocking {
        val state = CardLimitRequest(repository, card, customer)()
        assertTrue("limits should be read: $state", state is UiState.Success)
        // single() also asserts that exactly one row came back for one card number.
        val row = (state as UiState.Success).value.data.single()
        assertEquals(card, row.cardNumber)
        assertEquals("MH12AB1234", row.vechileNo)
        assertEquals(10000.0, row.dailySaleLimit, 0.001)
        assertEquals(200000.0, row.monthlySaleLimit, 0.001)

        // An empty card number returns the limits of all three of the customer's cards.
        val all = CardLimitRequest(repository, "", customer)()
        assertEquals(3, (all as UiState.Success).value.data.size)

        val unknown = CardLimitRequest(repository, "7010000000009999", customer)()
        assertTrue(unknown is UiState.Message)
        assertEquals("Invalid Card Number", (unknown as UiState.Message).message)
    }

    /** Set card sales limits: the new limits are kept; an empty limit is refused and changes nothing. */
    @Test
    fun setCardSalesLimits() = runBlocking {
        // The monthly limit 250000 is read back below and the daily limit 12000 is stored as
        // DailySaleLimit; the middle value is not checked.
        val state = repository.doUpdateMireLix(customer, card, "250000", "6000", "12000")
        assertTrue("limits should be set: $state", state is UiState.Success)
        val reply = (state as UiState.Success).value.data!!.single()!!
        assertEquals(1, reply.status)
        assertEquals(card, reply.cardno)
        assertEquals("12000", StubState.text(limits(card), "DailySaleLimit"))
        // Reading back through CardLimitRequest parses the stored monthly limit as 250000.0.
        val read = (CardLimitRequest(repository, card, customer)() as UiState.Success).value.data.single()
        assertEquals(250000.0, read.monthlySaleLimit, 0.001)

        // An empty daily limit is refused, and the row still holds 12000, so nothing was written.
        val empty = repository.doUpdateMireLix(customer, card, "250000", "6000", "")
        assertTrue(empty is UiState.Message)
        assertEquals("Please enter valid Daily Sale Limit", (empty as UiState.Message).message)
        assertEquals("12000", StubState.text(limits(card), "DailySaleLimit"))
    }

    /** Set the CCMS limit of all cards (zenbenor): every card of the customer; an empty amount refused. */
    @Test
    fun setCcmsLimitForAllCards() = runBlocking {
        // No card number is passed, yet both checked cards get option "2" and limit "40000".
        val state = CcmsLimitUpdateCoroutine(repository, "2", "9800000101", "40000")
        assertTrue("CCMS limit should be set: $state", state is UiState.Success)
        assertEquals(1, (state as UiState.Success).value.data.single().status)
        for (c in listOf(card, otherCard)) {
            assertEquals("2", StubState.text(limits(c), "CCMSLimitOption"))
            assertEquals("40000", StubState.text(limits(c), "CCMSLimit"))
        }
        // Card …0037 is not among this customer's cards and keeps option "5", showing the update
        // stays within the customer's cards.
        assertEquals("5", StubState.text(limits("7010000000000037"), "CCMSLimitOption"))

        val empty = CcmsLimitUpdateCoroutine(repository, "1", "9800000101", "")
        assertTrue(empty is UiState.Message)
        assertEquals("Please enter valid Limit Amount", (empty as UiState.Message).message)
        // The refused call leaves the 40000 set by the first call.
        assertEquals("40000", StubState.text(limits(card), "CCMSLimit"))
    }

    /** Hotlist a card: it is hotlisted for good; hotlisting it again is refused. */
    @Test
    fun hotlistCard() = runBlocking {
        // Called without (), so it returns the state directly. Reason code "1" is stored as the
        // text "Hotlisted - Card Lost", and the card's Status becomes 3.
        val state = UpdateHotlistCardsCall(repository, customer, otherCard, "1")
        assertTrue("card should be hotlisted: $state", state is UiState.Success)
        assertEquals(1, (state as UiState.Success).value.data.single().status)
        assertEquals(3, cardRow(otherCard).get("Status").asInt)
        assertEquals("Hotlisted - Card Lost", StubState.text(cardRow(otherCard), "Reason"))

        // The row is already at Status 3, so the second hotlist is refused.
        val again = UpdateHotlistCardsCall(repository, customer, otherCard, "1")
        assertTrue(again is UiState.Message)
        assertEquals("Card is already hotlisted", (again as UiState.Message).message)
    }

    /** Hotlist with reissue: the old card is hotlisted, a new one issued, the fee taken; no reason refused. */
    @Test
    fun hotlistAndReissueCard() = runBlocking {
        // Counted first, so the check below can show exactly one new card row was added.
        val before = server.state().where("cards", "CustomerID", customer).size
        val state = HotlistAndReissueCardCall(repository, customer, 2, card, "2")()
        assertTrue("card should be reissued: $state", state is UiState.Success)
        val reply = (state as UiState.Success).value.data.single()
        assertEquals("Reissue request has been placed successfully", reply.reason)
        // reply.cardNo names the new card, which must exist as a row.
        val fresh = cardRow(reply.cardNo)
        // The new card carries over the old card's vehicle number.
        assertEquals("MH12AB1234", StubState.text(fresh, "VechileNo"))
        assertEquals(3, cardRow(card).get("Status").asInt)
        assertEquals(before + 1, server.state().where("cards", "CustomerID", customer).size)
        // The reissue fee comes out of CCMS, leaving 24900.00, that is 100.00 below the customer's
        // 25000.00 start.
        assertEquals("24900.00", StubState.text(server.state().user(customer), "CCMSBalance"))

        val noReason = HotlistAndReissueCardCall(repository, customer, 2, otherCard, "")()
        assertTrue(noReason is UiState.Message)
        assertEquals("Please select a reason", (noReason as UiState.Message).message)
        // Status 1 shows otherCard was not hotlisted by the refused request.
        assertEquals(1, cardRow(otherCard).get("Status").asInt)
    }

    /** Merchant card mapping: view a card's mappings, add one, delete it; an unknown merchant refused. */
    @Test
    fun merchantCardMapping() = runBlocking {
        // The card already has one seeded mapping to merchant 3005000011.
        val state = repository.doCustomerGetMappingUserCardsToMerchants(card)
        assertTrue("mappings should be read: $state", state is UiState.Success)
        val mapping = (state as UiState.Success).value.data.single()
        assertEquals("3005000011", mapping.merchantId)
        assertEquals("Highway Fuels Pune", mapping.merchantName)

        // Goes through post, so the raw envelope's Success and Message fields are read instead of
        // a UiState.
        val added = post("addCustomerCardMerchantMapping", mappingBody(otherCard, "3005000011"))
        assertEquals(true, added.get("Success").asBoolean)
        val mapped = (repository.doCustomerGetMappingUserCardsToMerchants(otherCard) as UiState.Success).value.data
        // Adding gives otherCard exactly one mapping, read back through the repository call.
        assertEquals(1, mapped.size)

        // The same endpoint with Status "0" on the outer object removes the mapping; the count
        // then drops to 0.
        val deleted = post("addCustomerCardMerchantMapping", mappingBody(otherCard, "3005000011").put("Status", "0"))
        assertEquals(true, deleted.get("Success").asBoolean)
        assertEquals(0, (repository.doCustomerGetMappingUserCardsToMerchants(otherCard) as UiState.Success).value.data.size)

        // An unknown merchant comes back as Success false with a Message, not as an exception.
        val unknown = post("addCustomerCardMerchantMapping", mappingBody(otherCard, "3999999999"))
        assertEquals(false, unknown.get("Success").asBoolean)
        assertEquals("Invalid Merchant Id", unknown.get("Message").asString)
    }

    /** Reset a card's PIN: the new PIN is kept; a PIN of three digits is refused. */
    @Test
    fun resetCardPin() {
        val reset = post("resetCardPin", repository.createJsonObject().put("CardNo", card).put("NewPin", "4826"))
        assertEquals(true, reset.get("Success").asBoolean)
        assertEquals("4826", StubState.text(cardRow(card), "Pin"))

        // A three-digit PIN is refused, and the stored Pin stays 4826 from the first call.
        val short = post("resetCardPin", repository.createJsonObject().put("CardNo", card).put("NewPin", "482"))
        assertEquals(false, short.get("Success").asBoolean)
        assertEquals("PIN should be of 4 digits", short.get("Message").asString)
        assertEquals("4826", StubState.text(cardRow(card), "Pin"))
    }

    /** Add cards: the look-ups of the vehicle details form; a vehicle number already on a card refused. */
    @Test
    fun addCardsLookUps() {
        val form = post("getFormNumber", repository.createJsonObject().put("CustomerID", customer))
        // The first Data row carries the form number as a number, read here as 1001.
        assertEquals(1001L, form.getAsJsonArray("Data")[0].asJsonObject.get("FormNumber").asLong)
        val types = post("getVehicleType", repository.createJsonObject())
        assertEquals(3, types.getAsJsonArray("Data").size())

        val freeVehicle = post("checkVehicleNo", repository.createJsonObject().put("VehicleNo", "KA01ZZ0001"))
        assertEquals(1, freeVehicle.getAsJsonArray("Data")[0].asJsonObject.get("Status").asInt)
        // The lower-case form of the vehicle number already on card …0011 is reported as used
        // (Status 0), so the check ignores case.
        val usedVehicle = post("checkVehicleNo", repository.createJsonObject().put("VehicleNo", "mh12ab1234"))
        assertEquals(0, usedVehicle.getAsJsonArray("Data")[0].asJsonObject.get("Status").asInt)

        val badMobile = post("checkMobileNo", repository.createJsonObject().put("MobileNo", "12345"))
        assertEquals("Invalid Mobile Number", badMobile.getAsJsonArray("Data")[0].asJsonObject.get("Reason").asString)
    }

    /** Card options, one card's CCMS limit: kept for that card only; an empty amount refused. */
    @Test
    fun setCcmsLimitOfOneCard() = runBlocking {
        // Only otherCard should change; card keeps its seeded CCMSLimit of "50000".
        val state = repository.ccmsLimitUpdate(customer, otherCard, "2", "15000", "9822222222")
        assertTrue("CCMS limit should be set: $state", state is UiState.Success)
        assertEquals("2", StubState.text(limits(otherCard), "CCMSLimitOption"))
        // Compared as a number, so the stored text passes whether or not it carries decimals.
        assertEquals(15000.0, StubState.text(limits(otherCard), "CCMSLimit").toDouble(), 0.001)
        assertEquals("50000", StubState.text(limits(card), "CCMSLimit"))

        val empty = repository.ccmsLimitUpdate(customer, otherCard, "1", "", "9822222222")
        assertTrue(empty is UiState.Message)
        assertEquals("Please enter valid Limit Amount", (empty as UiState.Message).message)
    }

    /** Set CCMS limit (zenbenor): the form is filled from the card's details; an unknown card refused. */
    @Test
    fun ccmsLimitDetailsOfOneCard() {
        val body = repository.createJsonObject().put("CustomerID", customer).put("CardNo", card)
        // Here Data is an object, not an array; the details are the first entry of its
        // CCMSBasicDetail array.
        val detail = post("getCcmsLimits", body).getAsJsonObject("Data")
            .getAsJsonArray("CCMSBasicDetail")[0].asJsonObject
        assertEquals("9811111111", detail.get("MobileNumber").asString)
        assertEquals("MH12AB1234", detail.get("VechileNo").asString)

        val unknown = post("getCcmsLimits", repository.createJsonObject().put("CustomerID", customer).put("CardNo", "7010000000009999"))
        assertEquals("Invalid Card Number", unknown.get("Message").asString)
    }

    /** The eltaria screen, unblocking a card's PIN: done for an active card; a hotlisted card refused. */
    @Test
    fun unblockCardPin() = runBlocking {
        // Invoked with (); an active card gets Status 1.
        val state = EltaRiaMobileCall(repository, card, customer)()
        assertTrue("PIN should be unblocked: $state", state is UiState.Success)
        assertEquals(1, (state as UiState.Success).value.data.single().status)

        // Hotlists otherCard with reason "3" only to set up the refusal below; its result is not
        // checked.
        UpdateHotlistCardsCall(repository, customer, otherCard, "3")
        val hotlisted = EltaRiaMobileCall(repository, otherCard, customer)()
        assertTrue(hotlisted is UiState.Message)
        assertEquals("Card is hotlisted", (hotlisted as UiState.Message).message)
    }

    /**
     * Builds the body the mapping endpoint reads: one row of card, merchant and customer in
     * ObjCardMerchantMap, with CustomerID also on the outer object from createJsonObject().
     */
    private fun mappingBody(cardNo: String, merchantId: String): JSONObject {
        val row = JSONObject().put("CardNo", cardNo).put("MerchantId", merchantId).put("CustomerID", customer)
        return repository.createJsonObject().put("CustomerID", customer).put("ObjCardMerchantMap", JSONArray().put(row))
    }

    /** Posts through the app's ApiService (the calls that hand back a Call) and reads the envelope. */
    private fun post(name: String, body: JSONObject): com.google.gson.JsonObject {
        // The JSON text is sent as a UTF-8 JSON request body, as the ApiService calls expect.
        val request = body.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val api = repository.apiService
        // These names map to ApiService methods that return a Call; any other name gives null.
        val call = when (name) {
            "resetCardPin" -> api.resetCardPin(request)
            "checkVehicleNo" -> api.checkVehicleNo(request)
            "checkMobileNo" -> api.checkMobileNo(request)
            "getFormNumber" -> api.getFormNumber(request)
            "getVehicleType" -> api.getVehicleType(request)
            "getCcmsLimits" -> api.getCcmsLimits(request)
            else -> null
        }
        // execute() runs the Call synchronously; body()!! throws if the reply has no body, failing
        // the test.
        if (call != null) return call.execute().body()!!
        // Every other name, including addCustomerCardMerchantMapping, goes to the suspend mapping
        // call, which is run under runBlocking.
        val response = runBlocking { api.addCustomerCardMerchantMapping(request) }
        // The typed reply is turned back into a JsonObject through StubServer.GSON, so callers
        // read Success and Message the same way as from Call bodies.
        return StubServer.GSON.toJsonTree(response).asJsonObject
    }
}
