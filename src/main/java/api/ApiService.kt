/*
 * Declares the backend endpoints for Retrofit, which builds the implementation at runtime from
 * each method's annotation, body type and return type. Every method is a POST whose relative path
 * equals the method name and whose single parameter is the whole body; none adds headers, query or
 * path parameters. Two calling styles sit side by side: suspend functions that yield the parsed
 * envelope to a coroutine, and plain functions that hand back an unstarted Call<JsonObject>.
 * Changing a method's return style changes how its callers receive replies and errors, not just
 * its signature.
 */
package api

import com.google.gson.JsonObject
import com.pelnonor.cloud.response.Response
import com.pelnonor.viewers.cardbalance.recharge.IMSLGenerateOrderIdResponse
import com.pelnonor.viewers.mo.pridatro.fenvilio.response.approvereject.RequestData
import com.pelnonor.viewers.mo.dordalin.transaction.response.duplicatetransactionresponse.DuplicateList
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's backend calls. Every call posts a JSON body to base URL + the method's name.
 *
 * The suspend calls answer with the untyped [Response] envelope; their callers re-type its Data
 * through Gson. The calls that hand back a [Call] are enqueued by their callers with a
 * JsonObject callback.
 */
interface ApiService {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL and keeps the
     * base path only if that URL ends in a slash. A base ending in /api/ sends this to
     * /api/addCustomerCardMerchantMapping on the same host, while a base ending in /api drops the
     * api segment.
     */
    @POST("addCustomerCardMerchantMapping")
    suspend fun addCustomerCardMerchantMapping(@Body jsonObject: RequestBody): Response<Any>

    /**
     * A RequestBody parameter bypasses the converter and is written as-is, so the content type and
     * bytes are exactly what the caller built; the JSON shape of each request is decided at the
     * call site, not here.
     */
    @POST("allocateEnableQuariRelSale")
    suspend fun allocateEnableQuariRelSale(@Body jsonObject: RequestBody): Response<Any>

    @POST("approveFuelLoyaltyRedemption")
    suspend fun approveFuelLoyaltyRedemption(@Body jsonObject: RequestBody): Response<Any>

    /**
     * Response<Any> leaves the payload untyped. When Gson parses it, a JSON object becomes a
     * LinkedTreeMap, an array becomes an ArrayList and every number becomes a Double, so an id
     * sent as 12 reads back as 12.0 until the caller maps it to a typed class.
     */
    @POST("approveRejectCyneLixRequest")
    suspend fun approveRejectCyneLixRequest(@Body jsonObject: RequestBody): Response<Any>

    /**
     * Because the return type is the app's own envelope and not retrofit2.Response, a non-2xx
     * status throws HttpException and a network failure throws IOException out of the suspend
     * call; the calling coroutine has to catch both or it fails.
     */
    @POST("changePassword")
    suspend fun changePassword(@Body jsonObject: RequestBody): Response<Any>

    /**
     * Retrofit runs a suspend call on OkHttp's threads and resumes the coroutine once the reply is
     * parsed, so awaiting it from the main thread does not block that thread.
     */
    @POST("changePasswordOtpSent")
    suspend fun changePasswordOtpSent(@Body jsonObject: RequestBody): Response<Any>

    /**
     * Calling this sends nothing: the request goes out only when the returned Call is enqueued or
     * executed. A Call runs once, and running it again throws IllegalStateException, so a retry
     * uses clone().
     */
    @POST("checkCardIdentifierNo")
    fun checkCardIdentifierNo(@Body jsonObject: RequestBody): Call<JsonObject>

    /**
     * On Android, enqueue delivers callbacks on the main thread. onResponse also fires for a
     * non-2xx status, where body() is null and the server's reply sits in errorBody(), so a caller
     * reading the JsonObject checks isSuccessful first.
     */
    @POST("checkMobileNo")
    fun checkMobileNo(@Body jsonObject: RequestBody): Call<JsonObject>

    /**
     * JsonObject keeps the reply as a Gson tree: fields are read by key, and get returns null for
     * an absent key instead of throwing.
     */
    @POST("checkVehicleNo")
    fun checkVehicleNo(@Body jsonObject: RequestBody): Call<JsonObject>

    @POST("cyneLixRequestWithPayment")
    fun cyneLixRequestWithPayment(@Body jsonObject: RequestBody): Call<JsonObject>

    @POST("deleteUserToken")
    suspend fun deleteUserToken(@Body jsonObject: RequestBody): Response<Any>

    @POST("fetchByKey")
    fun fetchByKey(@Body jsonObject: RequestBody): Call<JsonObject>

    @POST("getTransactionStatus")
    fun getTransactionStatus(@Body jsonObject: RequestBody): Call<JsonObject>

    /**
     * Retrofit checks a method's annotations and return type when that method is first invoked,
     * unless the Retrofit instance validates eagerly. A wrong type here therefore surfaces as an
     * IllegalArgumentException only on first use.
     */
    @POST("forceUpdate")
    suspend fun forceUpdate(@Body jsonObject: RequestBody): Response<Any>

    @POST("generateCcnPinReset")
    suspend fun generateCcnPinReset(@Body jsonObject: RequestBody): Response<Any>

    @POST("generateMasterPin")
    suspend fun generateMasterPin(@Body jsonObject: RequestBody): Response<Any>

    /**
     * The element type is given, so the converter builds IMSLGenerateOrderIdResponse objects
     * directly and the payload needs no re-typing. A reply that holds a JSON object where an array
     * is expected fails to parse, and the call throws.
     */
    @POST("generateOrderIdImslPayment")
    suspend fun generateOrderIdImslPayment(@Body jsonObject: RequestBody): Response<List<IMSLGenerateOrderIdResponse>>

    @POST("generateOtpForUnblockUser")
    suspend fun generateOtpForUnblockUser(@Body jsonObject: RequestBody): Response<Any>

    @POST("generateOtpToLoginUser")
    suspend fun generateOtpToLoginUser(@Body jsonObject: RequestBody): Response<Any>

    /**
     * Each payment gateway has its own initiate and response endpoints here. Those endpoints are
     * split between the two styles: getPayuHash and payuPgMobileResponse return Calls, while
     * generatePayuOrderId and initiatePayUPayment suspend, so one payment flow can receive replies
     * and errors both ways.
     */
    @POST("generatePayuOrderId")
    suspend fun generatePayuOrderId(@Body jsonObject: RequestBody): Response<Any>

    @POST("generateQrOtp")
    suspend fun generateQrOtp(@Body jsonObject: RequestBody): Response<Any>

    @POST("saleByTerminal")
    suspend fun saleByTerminal(@Body jsonObject: RequestBody): Response<Any>

    @POST("getApproveFenviLioRequest")
    suspend fun getApproveFenviLioRequest(@Body jsonObject: RequestBody): Response<Any>

    @POST("getAppSetting")
    suspend fun getAppSetting(@Body jsonObject: RequestBody): Response<Any>

    @POST("getApplicationFormStatus")
    suspend fun getApplicationFormStatus(@Body jsonObject: RequestBody): Response<Any>

    @POST("getApproveFuelLoyaltyRedemptionDetail")
    suspend fun getApproveFuelLoyaltyRedemptionDetail(@Body jsonObject: RequestBody): Response<Any>

    @POST("getCardBalance")
    suspend fun getCardBalance(@Body jsonObject: RequestBody): Response<Any>

    @POST("getCardLimit")
    suspend fun getCardLimit(@Body jsonObject: RequestBody): Response<Any>

    @POST("getCardNoByVehicleNo")
    suspend fun getCardNoByVehicleNo(@Body jsonObject: RequestBody): Response<Any>

    @POST("generatePaycode")
    suspend fun generatePaycode(@Body jsonObject: RequestBody): Response<Any>

    @POST("getCardToCardBalanceTransfer")
    suspend fun getCardToCardBalanceTransfer(@Body jsonObject: RequestBody): Response<Any>

    @POST("getCcmsLimitMaster")
    suspend fun getCcmsLimitMaster(@Body jsonObject: RequestBody): Response<Any>

    /**
     * getCcmsLimits returns a Call, while getCcmsLimitMaster, updateCcmsLimits and
     * updateCcmsLimitForAllCards suspend. Reads and writes of these limits therefore reach their
     * callers by different paths: a callback on one side, a coroutine result or thrown exception
     * on the other.
     */
    @POST("getCcmsLimits")
    fun getCcmsLimits(@Body jsonObject: RequestBody): Call<JsonObject>

    @POST("getConfigureSmsAlertsDetails")
    suspend fun getConfigureSmsAlertsDetails(@Body jsonObject: RequestBody): Response<Any>

    @POST("getCustomerAccountStatementDetails")
    suspend fun getCustomerAccountStatementDetails(@Body jsonObject: RequestBody): Response<Any>

    @POST("getCustomerBalanceInfo")
    fun getCustomerBalanceInfo(@Body jsonObject: RequestBody): Call<JsonObject>

    @POST("getCustomerByCustomerId")
    suspend fun getCustomerByCustomerId(@Body jsonObject: RequestBody): Response<Any>

    @POST("getCustomerDetailsForMappingCardMerchant")
    suspend fun getCustomerDetailsForMappingCardMerchant(@Body jsonObject: RequestBody): Response<Any>

    @POST("getCustomerNameAndRoByCustomerId")
    fun getCustomerNameAndRoByCustomerId(@Body jsonObject: RequestBody): Call<JsonObject>

    @POST("getCyneLixRequestDetails")
    fun getCyneLixRequestDetails(@Body jsonObject: RequestBody): Call<JsonObject>

    @POST("getCyneLixRequestList")
    suspend fun getCyneLixRequestList(@Body jsonObject: RequestBody): Response<Any>

    @POST("getCyneLixVehicleDetails")
    suspend fun getCyneLixVehicleDetails(@Body jsonObject: RequestBody): Response<Any>

    @POST("getDetailForUserUnblock")
    suspend fun getDetailForUserUnblock(@Body jsonObject: RequestBody): Response<Any>

    /**
     * Typed like generateOrderIdImslPayment: each array element becomes a DuplicateList, and an
     * empty array gives an empty list rather than null.
     */
    @POST("getDuplicateTransaction")
    suspend fun getDuplicateTransaction(@Body jsonObject: RequestBody): Response<List<DuplicateList>>

    @POST("getEnableQuariRelSaleDetails")
    suspend fun getEnableQuariRelSaleDetails(@Body jsonObject: RequestBody): Response<Any>

    @POST("getFeedbackQuestions")
    suspend fun getFeedbackQuestions(@Body jsonObject: RequestBody): Response<Any>

    @POST("getFormNumber")
    fun getFormNumber(@Body jsonObject: RequestBody): Call<JsonObject>

    @POST("getHotlistReason")
    suspend fun getHotlistReason(@Body jsonObject: RequestBody): Response<Any>

    @POST("getJuspayCancelResponse")
    suspend fun getJuspayCancelResponse(@Body jsonObject: RequestBody): Response<Any>

    @POST("getJuspayResponse")
    suspend fun getJuspayResponse(@Body jsonObject: RequestBody): Response<Any>

    @POST("getLogin")
    suspend fun getLogin(@Body jsonObject: RequestBody): Response<Any>

    @POST("getLoginByOtp")
    suspend fun getLoginByOtp(@Body jsonObject: RequestBody): Response<Any>

    @POST("getMappingUserCardsToMerchants")
    suspend fun getMappingUserCardsToMerchants(@Body jsonObject: RequestBody): Response<Any>

    @POST("getMerchantErpReloadSaleEarningDetail")
    suspend fun getMerchantErpReloadSaleEarningDetail(@Body jsonObject: RequestBody): Response<Any>

    @POST("getMerchantForElleNo")
    suspend fun getMerchantForElleNo(@Body jsonObject: RequestBody): Response<Any>

    @POST("getMobileMenuDetailsForUser")
    suspend fun getMobileMenuDetailsForUser(@Body jsonObject: RequestBody): Response<Any>

    @POST("getMonthDetails")
    suspend fun getMonthDetails(@Body jsonObject: RequestBody): Response<Any>

    @POST("validateQRCode")
    suspend fun validateQRCode(@Body jsonObject: RequestBody): Response<Any>

    @POST("getLoyaltyRedemptionDetail")
    fun getLoyaltyRedemptionDetail(@Body jsonObject: RequestBody): Call<JsonObject>

    @POST("getMerchantRequestMonth")
    suspend fun getMerchantRequestMonth(@Body jsonObject: RequestBody): Response<Any>

    @POST("getPayuHash")
    fun getPayuHash(@Body jsonObject: RequestBody): Call<JsonObject>

    @POST("getPgName")
    suspend fun getPgName(@Body jsonObject: RequestBody): Response<Any>

    @POST("getProduct")
    suspend fun getProduct(@Body jsonObject: RequestBody): Response<Any>

    @POST("getRelationshipDetailsForCustomer")
    suspend fun getRelationshipDetailsForCustomer(@Body jsonObject: RequestBody): Response<Any>

    @POST("getResetCustomerPasswordDetails")
    suspend fun getResetCustomerPasswordDetails(@Body jsonObject: RequestBody): Response<Any>

    @POST("getTerminalDetailsForManagingTerminal")
    suspend fun getTerminalDetailsForManagingTerminal(@Body jsonObject: RequestBody): Response<Any>

    @POST("getTransactionDetailsSummary")
    suspend fun getTransactionDetailsSummary(@Body jsonObject: RequestBody): Response<Any>

    @POST("getVehicleDetails")
    suspend fun getVehicleDetails(@Body jsonObject: RequestBody): Response<Any>

    @POST("getVehicleType")
    fun getVehicleType(@Body jsonObject: RequestBody): Call<JsonObject>

    @POST("hotlistAndReissueCardWithPayment")
    suspend fun hotlistAndReissueCardWithPayment(@Body jsonObject: RequestBody): Response<Any>

    @POST("initJusPayPayment")
    suspend fun initJusPayPayment(@Body jsonObject: RequestBody): Response<Any>

    @POST("initiateHdfcMobilePayment")
    suspend fun initiateHdfcMobilePayment(@Body jsonObject: RequestBody): Response<Any>

    @POST("initiateImslPgRecharge")
    suspend fun initiateImslPgRecharge(@Body jsonObject: RequestBody): Response<Any>

    @POST("initiatePayUPayment")
    suspend fun initiatePayUPayment(@Body jsonObject: RequestBody): Response<Any>

    @POST("initiatePaytmPayment")
    suspend fun initiatePaytmPayment(@Body jsonObject: RequestBody): Response<Any>

    @POST("getPaytmPgDetails")
    suspend fun getPaytmPgDetails(@Body jsonObject: RequestBody): Response<Any>

    @POST("paytmPgPaymentResponse")
    suspend fun paytmPgPaymentResponse(@Body jsonObject: RequestBody): Response<Any>

    @POST("insertLoyaltyRedemption")
    suspend fun insertLoyaltyRedemption(@Body jsonObject: RequestBody): Response<Any>

    @POST("insertTerminalInstallationRequest")
    suspend fun insertTerminalInstallationRequest(@Body jsonObject: RequestBody): Response<Any>

    @POST("invokeBannerImages")
    suspend fun invokeBannerImages(@Body jsonObject: RequestBody): Response<Any>

    @POST("invokeEltaRiaMobileRequest")
    suspend fun invokeEltaRiaMobileRequest(@Body jsonObject: RequestBody): Response<Any>

    @POST("invokeMerchantTransactionSlip")
    suspend fun invokeMerchantTransactionSlip(@Body jsonObject: RequestBody): Response<Any>

    @POST("invokeParentCustomerAccountStatement")
    suspend fun invokeParentCustomerAccountStatement(@Body jsonObject: RequestBody): Response<Any>

    @POST("invokeSearchElleNoDetails")
    suspend fun invokeSearchElleNoDetails(@Body jsonObject: RequestBody): Response<Any>

    @POST("payuPgMobileResponse")
    fun payuPgMobileResponse(@Body jsonObject: RequestBody): Call<JsonObject>

    @POST("preloginUserUnblock")
    suspend fun preloginUserUnblock(@Body jsonObject: RequestBody): Response<Any>

    @POST("requestCustomerAccountStatement")
    suspend fun requestCustomerAccountStatement(@Body jsonObject: RequestBody): Response<Any>

    @POST("resetCardPin")
    fun resetCardPin(@Body jsonObject: RequestBody): Call<JsonObject>

    @POST("resetCcnPin")
    suspend fun resetCcnPin(@Body jsonObject: RequestBody): Response<Any>

    @POST("resetCustomerPassword")
    suspend fun resetCustomerPassword(@Body jsonObject: RequestBody): Response<Any>

    @POST("resetDealerPassword")
    suspend fun resetDealerPassword(@Body jsonObject: RequestBody): Response<Any>

    @POST("searchElleNoDetail")
    suspend fun searchElleNoDetail(@Body jsonObject: RequestBody): Response<Any>

    @POST("searchManageCard")
    suspend fun searchManageCard(@Body jsonObject: RequestBody): Response<Any>

    @POST("searchMerchant")
    suspend fun searchMerchant(@Body jsonObject: RequestBody): Response<Any>

    @POST("searchTerminal")
    suspend fun searchTerminal(@Body jsonObject: RequestBody): Response<Any>

    /**
     * searchTerminalInstallationRequest and searchTerminalNorvaTroRequest return Calls, while
     * viewTerminalInstallationRequestStatus and viewTerminalNorvaTroRequestStatus suspend. Each
     * pair therefore reports errors differently: the searches through onFailure and non-2xx
     * responses, the views through thrown exceptions.
     */
    @POST("searchTerminalInstallationRequest")
    fun searchTerminalInstallationRequest(@Body jsonObject: RequestBody): Call<JsonObject>

    @POST("searchTerminalNorvaTroRequest")
    fun searchTerminalNorvaTroRequest(@Body jsonObject: RequestBody): Call<JsonObject>

    @POST("sendForgotPasswordOtp")
    suspend fun sendForgotPasswordOtp(@Body jsonObject: RequestBody): Response<Any>

    @POST("showOtp")
    suspend fun showOtp(@Body jsonObject: RequestBody): Response<Any>

    @POST("submitFeedbackAnswers")
    suspend fun submitFeedbackAnswers(@Body jsonObject: RequestBody): Response<Any>

    @POST("transferAmountCardToCard")
    suspend fun transferAmountCardToCard(@Body jsonObject: RequestBody): Response<Any>

    @POST("transferAmountCardToCcms")
    suspend fun transferAmountCardToCcms(@Body jsonObject: RequestBody): Response<Any>

    @POST("transferAmountCcmsToCard")
    suspend fun transferAmountCcmsToCard(@Body jsonObject: RequestBody): Response<Any>

    @POST("unblockUser")
    suspend fun unblockUser(@Body jsonObject: RequestBody): Response<Any>

    @POST("updateApproveFenviLioRequest")
    suspend fun updateApproveFenviLioRequest(@Body approveRejectRequest: RequestData): Response<Any>

    @POST("updateCardStatus")
    suspend fun updateCardStatus(@Body jsonObject: RequestBody): Response<Any>

    @POST("updateCcmsLimitForAllCards")
    suspend fun updateCcmsLimitForAllCards(@Body jsonObject: RequestBody): Response<Any>

    @POST("updateCcmsLimits")
    suspend fun updateCcmsLimits(@Body jsonObject: RequestBody): Response<Any>

    @POST("updateConfigureSmsAlerts")
    suspend fun updateConfigureSmsAlerts(@Body jsonObject: RequestBody): Response<Any>

    @POST("updateDndConfigureSmsAlerts")
    suspend fun updateDndConfigureSmsAlerts(@Body jsonObject: RequestBody): Response<Any>

    @POST("updateMireLix")
    suspend fun updateMireLix(@Body jsonObject: RequestBody): Response<Any>

    @POST("updateMobileAndFastagNoInCard")
    suspend fun updateMobileAndFastagNoInCard(@Body jsonObject: RequestBody): Response<Any>

    @POST("updateMobileNoAndEmailId")
    suspend fun updateMobileNoAndEmailId(@Body jsonObject: RequestBody): Response<Any>

    @POST("updatePermanentlyHotlistCards")
    suspend fun updatePermanentlyHotlistCards(@Body jsonObject: RequestBody): Response<Any>

    @POST("updateStatusCcmsRecharge")
    suspend fun updateStatusCcmsRecharge(@Body jsonObject: RequestBody): Response<Any>

    @POST("updateTerminalDeInstallRequest")
    suspend fun updateTerminalDeInstallRequest(@Body jsonObject: RequestBody): Response<Any>

    @POST("viewMireLix")
    suspend fun viewMireLix(@Body jsonObject: RequestBody): Response<Any>

    @POST("viewTerminalInstallationRequestStatus")
    suspend fun viewTerminalInstallationRequestStatus(@Body jsonObject: RequestBody): Response<Any>

    @POST("viewTerminalNorvaTroRequestStatus")
    suspend fun viewTerminalNorvaTroRequestStatus(@Body jsonObject: RequestBody): Response<Any>

    /** The IAC last generated for a merchant (TaldeRoFragment). */
    @POST("getIACDetails")
    suspend fun getIACDetails(@Body jsonObject: RequestBody): Response<Any>

    /** Generates a new IAC for a merchant (TaldeRoFragment). */
    @POST("generateIAC")
    suspend fun generateIAC(@Body jsonObject: RequestBody): Response<Any>

    /** Checks the OTP of the forgot-password request (OtpValidationFragment). */
    @POST("validateForgotPasswordOtp")
    suspend fun validateForgotPasswordOtp(@Body jsonObject: RequestBody): Response<Any>

    /** The merchant whose users' passwords can be reset (ResetPasswordMerchantFragment's search). */
    @POST("getResetDealerPasswordDetails")
    suspend fun getResetDealerPasswordDetails(@Body jsonObject: RequestBody): Response<Any>
}
