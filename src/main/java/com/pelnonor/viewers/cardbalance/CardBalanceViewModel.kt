/*
 * Backs the card balance screens with a view model in which most request methods create a new
 * MutableLiveData, start a coroutine in viewModelScope and return the LiveData at once. The caller
 * observes that LiveData and gets a single UiState once the request finishes. Most requests run on
 * Dispatchers.IO through the shared GsonRepository. elleNoDetail instead hands its LiveData to
 * elleNoDetailCoroutine to fill, and updateMobileAndFastag calls its request without switching
 * dispatcher. buildTransactionDetails is plain and synchronous: it turns a transaction JSON
 * payload into the label/value rows that a details list can show.
 */
package com.pelnonor.viewers.cardbalance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelnonor.base.BaseViewModel
import com.pelnonor.cloud.response.Response
import com.pelnonor.utility.custom.SingleLiveEvent
import com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingResponse
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.MerchantDetailsResponse
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping.GetCustomerCardDetailResponse
import com.pelnonor.viewers.cards.managemerchantcardmapping.addmapping.newaddnewmapping.NewAddDataMappingListResponse
import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.AddCustomerCardResponse
import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.ViewMappingResponse
import app.home.requests.AddCustomerElleNoRequest
import app.home.requests.customerDetailsCall
import app.home.requests.customerMerchantMappingCoroutine
import app.home.requests.FastagMobileUpdateCoroutine
import app.home.requests.GsonRepository
import app.home.requests.PaymentGatewayNameCoroutine
import com.pelnonor.viewers.cardbalance.recharge.PaymentGatewayNameResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import cardbalance.callbacks.elleNoDetailCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.prefs.UserPrefs
import app.state.UiState
import app.state2.ResultStatus

class CardBalanceViewModel(@JvmField val repository: GsonRepository) : BaseViewModel() {

    var cardsList: ArrayList<GetCustomerCardDetailResponse> = ArrayList()
    fun getSessionKey(): String {
        return repository.getSessionKey()
    }
    /**
     * Each call returns a new LiveData, so observers of an earlier call never receive this result.
     */
    fun doCustomerGetCustomerDetailsForMappingCardStatement(customerId: String): MutableLiveData<UiState<Response<NewAddDataMappingListResponse>>> {

        val customerDetailCall: MutableLiveData<UiState<Response<NewAddDataMappingListResponse>>> =
            MutableLiveData()

        viewModelScope.launch {
            // withContext runs the repository call off the main thread and resumes on the scope's
            // main dispatcher, which is why assigning value directly, rather than postValue, is
            // allowed here.
            customerDetailCall.value = withContext(Dispatchers.IO) { repository.customerDetailsCall(customerId) }
        }

        return customerDetailCall
    }

    /**
     * These event holders are public vars, so a caller can replace one; observers still attached
     * to the old object then stop receiving values.
     */
    @JvmField var rechargeEvent = SingleLiveEvent<Triple<String,String,Int>>()

    @JvmField var mappingEvent = SingleLiveEvent<Triple<String,String,String>>()
    @JvmField var updateEvent = SingleLiveEvent<Triple<String,String,String>>()
    @JvmField var statusEvent = SingleLiveEvent<Pair<String,String>>()

    @JvmField var transactionEvent = SingleLiveEvent<Pair<ResultStatus,String>>()

    /**
     * The payment gateways a recharge can go through, read once per call into a new LiveData.
     */
    fun getPaymentGatewayNames(): MutableLiveData<UiState<Response<List<PaymentGatewayNameResponse>>>> {
        val gatewayNames: MutableLiveData<UiState<Response<List<PaymentGatewayNameResponse>>>> = MutableLiveData()
        viewModelScope.launch {
            // A new PaymentGatewayNameCoroutine is built for every call and its execute() runs on
            // the IO dispatcher.
            gatewayNames.value = withContext(Dispatchers.IO) { PaymentGatewayNameCoroutine(repository).execute() }
        }
        return gatewayNames
    }
    fun doCustomerGetMerchantForElleNo(customerId: String): MutableLiveData<UiState<Response<MutableList<MerchantDetailsResponse>>>> {

        val customerDetailCall: MutableLiveData<UiState<Response<MutableList<MerchantDetailsResponse>>>> =
            MutableLiveData()

        viewModelScope.launch {
            // The result is cast to this LiveData's type; because generics are erased, the cast
            // only checks at runtime that the value is a UiState.
            customerDetailCall.value = withContext(Dispatchers.IO) { repository.customerMerchantMappingCoroutine(customerId) } as UiState<Response<MutableList<MerchantDetailsResponse>>>
        }

        return customerDetailCall
    }

    fun doCustomerAddCustomerCardMerchantMapping(addElleNoList: ArrayList<ViewMappingResponse>, customerId: String, menuCode: String): MutableLiveData<UiState<Response<MutableList<AddCustomerCardResponse>>>> {

        val elleNoListCall: MutableLiveData<UiState<Response<MutableList<AddCustomerCardResponse>>>> =
            MutableLiveData()
        viewModelScope.launch {
            // AddCustomerElleNoRequest is invoked as a function, with menuCode passed as its
            // status argument alongside the customer and the mapping list.
            elleNoListCall.value = withContext(Dispatchers.IO) { AddCustomerElleNoRequest(repository, status = menuCode, customerId = customerId, mappings = addElleNoList)() } as UiState<Response<MutableList<AddCustomerCardResponse>>>
        }

        return elleNoListCall
    }
    fun doUpdateMobileAndFastagNoInCard(cardlessTransactionList: ArrayList<AddCardlessMappingResponse>, menuCode: String): MutableLiveData<UiState<Response<MutableList<AddCardlessMappingResponse>>>> {

        val cardlessTransactionCall: MutableLiveData<UiState<Response<MutableList<AddCardlessMappingResponse>>>> =
            MutableLiveData()

        viewModelScope.launch {
            // The repository, the menu code and the list go to FastagMobileUpdateCoroutine in that
            // order, and it runs on the IO dispatcher.
            cardlessTransactionCall.value = withContext(Dispatchers.IO) { FastagMobileUpdateCoroutine(repository, menuCode, cardlessTransactionList)() } as UiState<Response<MutableList<AddCardlessMappingResponse>>>
        }

        return cardlessTransactionCall
    }
    fun getMinimumRechargeAmount():Float{
        // Reads the stored float from UserPrefs' shared preferences and returns 0.0 when the key
        // was never written; if userPrefs is not a UserPrefs, the cast throws ClassCastException.
        return (repository.userPrefs as UserPrefs).prefs.getFloat("MinimumRechargeAmount", 0.0f)

    }

    /**
     * Rows come out in a fixed order, and optString yields "" for any missing key. For example,
     * {"TransactionId":"T1","RechargeAmount":"500"} gives ("Transaction Id:","T1") and
     * ("Transaction Amount:","500") with empty values elsewhere. Type and status are always the
     * literal texts. The order id is read from the lowercase key "orderId", and the date from
     * "TransactionApproved".
     */
    fun buildTransactionDetails(transactionPayload: JSONObject): Pair<List<Pair<String, String>>, List<Pair<String, String>>> {
        val textUpdate = mutableListOf<Pair<String, String>>()
        // Nothing is added to this list, so the second element of the returned pair is always
        // empty.
        val otherUpdate = mutableListOf<Pair<String, String>>()

        textUpdate.add(Pair("Transaction Id:", transactionPayload.optString("TransactionId")))
        textUpdate.add(Pair("Customer Id:", transactionPayload.optString("CustomerId")))
        textUpdate.add(Pair("Customer Name:", transactionPayload.optString("CustomerName")))
        textUpdate.add(Pair("Order Id:", transactionPayload.optString("orderId")))
        textUpdate.add(Pair("Transaction Date:", transactionPayload.optString("TransactionApproved")))
        textUpdate.add(Pair("Transaction Type:", "CCMS Recharge"))
        textUpdate.add(Pair("Transaction Amount:", transactionPayload.optString("RechargeAmount")))
        textUpdate.add(Pair("Transaction Status :", "Success"))
        textUpdate.add(Pair("Payment Mode:", transactionPayload.optString("PaymentMode")))
        textUpdate.add(Pair("CCMS Balance:", transactionPayload.optString("Balance")))
        return Pair(textUpdate, otherUpdate)
    }

    /**
     * Delegates to the repository's customer number.
     */
    fun getCustomerId() = repository.getCustomerNumber()

    /**
     * The cardless cards of a customer (their mobile and Fastag numbers), as the cardless
     * transactions screen lists them.
     */
    fun elleNoDetail(customerId: String): MutableLiveData<UiState<Response<List<com.pelnonor.viewers.cards.landadex.cardless.LandaDexResponse>>>> {
        val data = MutableLiveData<UiState<Response<List<com.pelnonor.viewers.cards.landadex.cardless.LandaDexResponse>>>>()
        viewModelScope.launch {
            // Unlike most requests here, no withContext wraps this call: elleNoDetailCoroutine
            // receives the LiveData itself and is responsible for setting it and for any thread
            // switch.
            elleNoDetailCoroutine(data, customerId)
        }
        return data
    }

    /**
     * Saves the mobile and Fastag numbers of the listed cardless cards in one request.
     */
    fun updateMobileAndFastag(list: ArrayList<AddCardlessMappingResponse>, customerId: String): MutableLiveData<UiState<Response<List<AddCardlessMappingResponse>>>> {
        val data = MutableLiveData<UiState<Response<List<AddCardlessMappingResponse>>>>()
        viewModelScope.launch {
            // The request is invoked in the scope's own context with no withContext around it, and
            // customerId takes the second argument position, where doUpdateMobileAndFastagNoInCard
            // passes menuCode.
            data.value = app.home.requests.FastagMobileUpdateCoroutine(repository, customerId, list)()
        }
        return data
    }
}
