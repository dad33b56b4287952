/*
 * Backs the home screen and the card, transaction, terminal and reissuance screens opened from it:
 * it reads and writes values in the repository's shared preferences, starts server requests, and
 * turns response lists into the strings, icons and label pairs the screens show. Almost every
 * request method creates a new MutableLiveData, starts the work in viewModelScope or as an
 * enqueued Retrofit call, and returns the LiveData at once, so its value is empty until the work
 * finishes and the caller must observe it. The JSON-answering calls share postJsonResult and
 * JsonResponseParser. The menu lists and the cards list are public state that the screens fill and
 * read.
 */
package com.pelnonor.viewers.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.UiState
import com.pelnonor.R
import com.pelnonor.base.BaseViewModel
import com.pelnonor.cloud.response.Response
import com.pelnonor.intro.BannerImages
import com.pelnonor.utility.custom.SingleLiveEvent
import com.pelnonor.viewers.activatecards.SearchManageCardResponse
import com.pelnonor.viewers.cards.GetCCMSLimitMasterResponse
import com.pelnonor.viewers.cards.hotlistcard.GetHotlistReasonResponse
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse
import com.pelnonor.viewers.contact.response.ContactDetails
import com.pelnonor.viewers.landing.trackapplicationform.MobileAppSettingsData
import com.pelnonor.viewers.mo.moterminalmanagement.installation.TerminalInfo
import com.pelnonor.viewers.profile.profileview.ProfileViewDataModel
import com.pelnonor.viewers.transactions.transactionsummary.model.Data
import app.prefs.writeString
import app.home.requests.*
import app.home.requests.AppSettingsCoroutine.getAppSettings
import app.home.requests.SomethingWentWrongJsonCallback
import app.state2.ResultStatus
import kotlinx.coroutines.launch
import app.listeners.JsonResponseParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every preference read or write and every server request goes through the repository passed in
 * here. Several request helpers are handed this view model itself (this@HomeViewModel) along with
 * the LiveData, and they fill that LiveData themselves.
 */
class HomeViewModel(val repository: GsonRepository) : BaseViewModel() {

    /**
     * None of these menu lists is filled by this class. They keep whatever the screens add for as
     * long as the view model lives, so an entry stays until a caller clears it.
     */
    val cardMenuItems : ArrayList<GetMobileMenuDetailsForUserData> = ArrayList()

    val transactionMenuItems : ArrayList<GetMobileMenuDetailsForUserData> = ArrayList()

    val balanceMenuItems : ArrayList<GetMobileMenuDetailsForUserData> = ArrayList()

    /**
     * getTransactionList builds its options from this list, so what a screen puts here decides
     * that menu's rows.
     */
    val limitMenuItems : ArrayList<GetMobileMenuDetailsForUserData> = ArrayList()

    val hotlistMenuItems : ArrayList<GetMobileMenuDetailsForUserData> = ArrayList()

    val profileMenuItems : ArrayList<GetMobileMenuDetailsForUserData> = ArrayList()

    val statementMenuItems : ArrayList<GetMobileMenuDetailsForUserData> = ArrayList()

    val contactMenuItems : ArrayList<GetMobileMenuDetailsForUserData> = ArrayList()

    val loyaltyMenuItems : ArrayList<GetMobileMenuDetailsForUserData> = ArrayList()

    val smsMenuItems : ArrayList<GetMobileMenuDetailsForUserData> = ArrayList()

    val unblockMenuItems : ArrayList<GetMobileMenuDetailsForUserData> = ArrayList()

    val cardlessMenuItems : ArrayList<GetMobileMenuDetailsForUserData> = ArrayList()

    /**
     * Pairs a ResultStatus with the banner list. It is a var, so a screen that assigns a new
     * instance must observe the new one.
     */
    var bannerImages = SingleLiveEvent<Pair<ResultStatus, ArrayList<BannerImages>>>()

    /**
     * Starts as true before anything posts to it.
     */
    var visible = MutableLiveData(true)

     /**
      * Reads the same "password" key that setPassword writes; a missing key gives "" rather than
      * null.
      */
     fun getSavedPassword() =
        repository.userPrefs.prefs.getString("password", "") ?: ""

    /**
     * These are menuId values that buildMenuIcons matches on, so changing one changes which items
     * get those four icons.
     */
    companion object {
        const val BALANCE = 40
        const val CARDMANAGEMENT = 41
        const val TRANSACTION = 42
        const val BALANCE_TRANSFER = 43
    }

    /**
     * unblockPin sends this value with its request; it is "" when nothing is stored under
     * "UserName".
     */
    fun getUserName() =
        repository.userPrefs.prefs.getString("UserName", "") ?: ""

    /**
     * Gives false when "RememberMe" has never been written.
     */
    fun isRememberMe() =
        repository.userPrefs.prefs.getBoolean("RememberMe", false)

    fun getCustomerNumber() = repository.getCustomerNumber()

    fun getSessionKey() = repository.getSessionKey()

    fun getRefreshKey() = repository.getRefreshKey()

    /**
     * Gives "" when no banner data is stored under "bannerImageData".
     */
    fun getBannerImageData() =
        repository.userPrefs.prefs.getString("bannerImageData", "") ?: ""

    fun getSecretKey() = repository.getSecretKey()

    /**
     * Removes every key in this preferences file, including password, UserName, RememberMe,
     * UserGuideUrl, ShowIntro and hideMenu. apply() changes memory at once and writes to disk in
     * the background.
     */
    fun clearPreferences() = repository.userPrefs.prefs.edit().clear().apply()


    /**
     * The returned LiveData has no value until the repository call returns inside viewModelScope.
     * The value is then set on the main dispatcher, so setValue is allowed. Each call returns a
     * new LiveData, so observers of an earlier call never see later results. If the view model is
     * cleared first, the coroutine is cancelled and no value arrives.
     */
    fun doGetMobileMenuDetailsForUser(action: String, authenticationKey: String, menuType: String): MutableLiveData<UiState<Response<MenuDataResponse>>> {
        val data = MutableLiveData<UiState<Response<MenuDataResponse>>>()
        viewModelScope.launch {
            data.value = repository.doGetMobileMenuDetailsForUser(action, authenticationKey, menuType)
        }
        return data
    }

    /**
     * Unlike the other getters, this passes the caller's default straight to the preferences and
     * returns the platform's nullable result unchanged.
     */
    fun getString(key: String, defaultValue: String) = repository.userPrefs.prefs.getString(key, defaultValue)

    fun setString(key: String, value: String) = repository.userPrefs.prefs.writeString(key, value)

    /**
     * doGetBannerImages receives the LiveData and fills it itself. The type argument defaults to 1
     * when the caller leaves it out.
     */
    fun getBannerImages(type: Int = 1): MutableLiveData<UiState<Response<ArrayList<BannerImages>>>> {
        val data = MutableLiveData<UiState<Response<ArrayList<BannerImages>>>>()
        viewModelScope.launch {
            doGetBannerImages(data, type)
        }
        return data
    }

    fun logout(): MutableLiveData<UiState<Response<List<LogoutResponse>>>> {
        val data = MutableLiveData<UiState<Response<List<LogoutResponse>>>>()
        viewModelScope.launch {
            // LogoutCall is built with the LiveData and this view model and then invoked, so the
            // result is posted by that object, not assigned here.
            LogoutCall(data, this@HomeViewModel)()
        }
        return data
    }

    fun setMobileNo(mobile: String) = repository.userPrefs.prefs.writeString("MobileNo", mobile)

    fun setPassword(password: String) = repository.userPrefs.prefs.writeString("password", password)

    // 1000 marks valid input; anything else is the message resource to show
    fun validateCardAndAmount(cardNum: String, amount: String): MutableLiveData<Int> {
        // The card is checked before the amount, so when both are empty the card message is
        // returned. Example: ("", "") gives card_number_is_required; ("123", "") gives
        // amount_is_required; ("123", "50") gives 1000.
        val data = MutableLiveData<Int>()
        data.value = when {
            cardNum.isEmpty() -> R.string.card_number_is_required
            amount.isEmpty() -> R.string.amount_is_required
            else -> 1000
        }
        return data
    }

     fun doGetTransactionDetailsSummary(customerId: String, cardNo: String, fromDate: String, toDate: String, serviceId: List<String>, byCard: Boolean, byCustomer: Boolean): MutableLiveData<UiState<Response<Data>>> {
        val data = MutableLiveData<UiState<Response<Data>>>()
        viewModelScope.launch {
            // The repository takes these arguments in a different order than this method (byCard,
            // cardNo, byCustomer, customerId, ...). Any change to either signature has to keep
            // this mapping.
            data.value = repository.doGetTransactionDetailsSummary(byCard, cardNo, byCustomer, customerId, fromDate, toDate, serviceId)
        }
        return data
    }

    /**
     * Writes the key that getUserGuideUrl reads, which gives "" until this has been called.
     */
    fun setUserGuideUrl(url: String) = repository.userPrefs.prefs.writeString("UserGuideUrl", url)

    fun getUserGuideUrl() = repository.userPrefs.prefs.getString("UserGuideUrl", "") ?: ""

    /**
     * Both flags are written with apply(), so a read right after sees the new value but the disk
     * write may still be pending.
     */
    fun setShowIntro(show: Boolean) = repository.userPrefs.prefs.edit().putBoolean("ShowIntro", show).apply()

    fun setHideMenu(hide: Boolean) = repository.userPrefs.prefs.edit().putBoolean("hideMenu", hide).apply()

    /**
     * The default is evaluated on each call, so it uses the customer number stored at that moment.
     */
    fun doViewMireLixCall(customerId: String = getCustomerNumber()): MutableLiveData<UiState<Response<List<ViewLimitCardsResponse>>>> {
        val data = MutableLiveData<UiState<Response<List<ViewLimitCardsResponse>>>>()
        viewModelScope.launch {
            data.value = repository.doViewMireLixCall(customerId)
        }
        return data
    }

    fun doGetSearchManageCards(): MutableLiveData<UiState<Response<List<SearchManageCardResponse>>>> {
        val data = MutableLiveData<UiState<Response<List<SearchManageCardResponse>>>>()
        viewModelScope.launch {
            data.value = repository.searchManageCardsFetch()
        }
        return data
    }

    fun doGetCustomerByCustomerId(customerId: String): MutableLiveData<UiState<Response<ProfileViewDataModel>>> {
        val data = MutableLiveData<UiState<Response<ProfileViewDataModel>>>()
        viewModelScope.launch {
            data.value = CustomerByIdCoroutine(repository, customerId)
        }
        return data
    }

    fun fetchCustomerJson(key: String): MutableLiveData<Pair<JSONObject, String>> {
        val data = MutableLiveData<Pair<JSONObject, String>>()
        // The body starts from the repository's base JSON object. Key and CustomerID are added to
        // it, and CustomerID comes from the stored "inputCustomerId", which is "" if absent.
        val request = repository.createJsonObject()
        request.put("Key", key)
        request.put("CustomerID", repository.userPrefs.prefs.getString("inputCustomerId", "") ?: "")
        // The call is enqueued with Retrofit, not launched in viewModelScope. Nothing here cancels
        // it when the view model is cleared, and the callback hands the JSON and message to
        // JsonResponseParser to post into the LiveData.
        repository.apiService.fetchByKey(
            request.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        ).enqueue(SomethingWentWrongJsonCallback { json, message ->
            JsonResponseParser.postResult(json, message, data)
        })
        return data
    }

    /**
     * The status of a recharge's payment order (the orderId the recharge stored), as the JSON the
     * server answers and its message, like fetchCustomerJson.
     */
    fun getTransactionStatus(orderId: String): MutableLiveData<Pair<JSONObject, String>> {
        val request = repository.createJsonObject()
        request.put("OrderId", orderId)
        // Builds the same kind of body as fetchCustomerJson, but with OrderId as the only added
        // field, and reuses postJsonResult for the reply.
        return postJsonResult(repository.apiService.getTransactionStatus(
            request.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        ))
    }

    /**
     * Enqueues a call that answers untyped JSON; its JSON and message reach the LiveData through
     * JsonResponseParser, as in fetchCustomerJson.
     */
    private fun postJsonResult(call: retrofit2.Call<com.google.gson.JsonObject>): MutableLiveData<Pair<JSONObject, String>> {
        // Returned before the callback runs, so observers see nothing until the server answers or
        // SomethingWentWrongJsonCallback reports a failure message.
        val data = MutableLiveData<Pair<JSONObject, String>>()
        call.enqueue(SomethingWentWrongJsonCallback { json, message ->
            JsonResponseParser.postResult(json, message, data)
        })
        return data
    }

    fun getContactDetails(): MutableLiveData<UiState<Response<ContactDetails>>> {
        val data = MutableLiveData<UiState<Response<ContactDetails>>>()
        viewModelScope.launch {
            // ContactDetailsCall is given the stored customer number, so an empty stored number
            // goes out as an empty id.
            data.value = ContactDetailsCall(repository, getCustomerNumber())()
        }
        return data
    }

    fun doGetHotlistReason(): MutableLiveData<UiState<Response<List<GetHotlistReasonResponse>>>> {
        val data = MutableLiveData<UiState<Response<List<GetHotlistReasonResponse>>>>()
        viewModelScope.launch {
            data.value = repository.doGetHotlistReason()
        }
        return data
    }

    fun doGetCCMSLimitMasterCall(categoryId: String): MutableLiveData<UiState<Response<List<GetCCMSLimitMasterResponse>>>> {
        val data = MutableLiveData<UiState<Response<List<GetCCMSLimitMasterResponse>>>>()
        viewModelScope.launch {
            data.value = CcmsLimitMasterCallContinuation(repository)()
        }
        return data
    }

    /**
     * Keeps the input order and size, so index i of the result is the number of cards[i]. An empty
     * list gives an empty list.
     */
    fun getCardNumbers(cards: List<ViewLimitCardsResponse>): MutableList<String> {
        val cardNumbers = mutableListOf<String>()
        for (card in cards) {
            cardNumbers.add(card.cardNumber)
        }
        return cardNumbers
    }

    /**
     * Index-aligned with the input list, which lets a spinner position map back to its
     * GetCCMSLimitMasterResponse.
     */
    fun getCcmsDescriptions(list: List<GetCCMSLimitMasterResponse>): List<String> {
        val descriptions = mutableListOf<String>()
        for (item in list) {
            descriptions.add(item.description)
        }
        return descriptions
    }

    /**
     * Keeps, in input order, only items whose menuId is 4, 15, 19, 22 or 30. filterOutHiddenMenus
     * drops exactly these ids, so the two split a list between them. Example: ids [4, 40, 22] give
     * [4, 22] here and [40] there. Changing one id set without the other breaks that split.
     */
    fun selectMenuItemsForIds(items: List<GetMobileMenuDetailsForUserData>): List<GetMobileMenuDetailsForUserData> {
        val filtered = mutableListOf<GetMobileMenuDetailsForUserData>()
        for (item in items) {
            when (item.menuId) {
                4 -> filtered.add(item)
                15 -> filtered.add(item)
                19 -> filtered.add(item)
                22 -> filtered.add(item)
                30 -> filtered.add(item)
            }
        }
        return filtered
    }

    /**
     * Gives one pair per item, in item order, so icons line up with items by index. The text of
     * each pair is a single space. Any id not listed falls to ic_statement. Example: menuId 42
     * gives ic_transaction, while menuId 7 gives ic_statement.
     */
    fun buildMenuIcons(items: List<GetMobileMenuDetailsForUserData>): List<Pair<Int, String>> {
        val icons = mutableListOf<Pair<Int, String>>()
        for (item in items) {
            when (item.menuId) {
                BALANCE -> icons.add(Pair(R.drawable.ic_balance, " "))
                CARDMANAGEMENT -> icons.add(Pair(R.drawable.ic_cards, " "))
                TRANSACTION -> icons.add(Pair(R.drawable.ic_transaction, " "))
                BALANCE_TRANSFER -> icons.add(Pair(R.drawable.ic_balance_transfer, " "))
                90 -> icons.add(Pair(R.drawable.ic_card_mapping, " "))
                91 -> icons.add(Pair(R.drawable.ic_my_profile, " "))
                92 -> icons.add(Pair(R.drawable.ic_sms_alert, " "))
                93 -> icons.add(Pair(R.drawable.ic_contact, " "))
                94 -> icons.add(Pair(R.drawable.ic_loyality, " "))
                106 -> icons.add(Pair(R.drawable.ic_unblock, " "))
                100 -> icons.add(Pair(R.drawable.ic_cardless, " "))
                else -> icons.add(Pair(R.drawable.ic_statement, " "))
            }
        }
        return icons
    }

    /**
     * toString() turns a null statusName into the text "null" rather than skipping the row, so the
     * result always has one entry per input item.
     */
    fun getHotlistReasonNames(list: List<GetHotlistReasonResponse>): List<String> {
        val descriptions = mutableListOf<String>()
        for (item in list) {
            descriptions.add(item.statusName.toString())
        }
        return descriptions
    }

    /**
     * A null array gives a loop of zero length and so an empty list. getJSONObject throws a
     * JSONException if an element is not an object. optString gives "" for a missing key. The
     * seven values are passed to TerminalInfo by position, so their order must match its
     * constructor.
     */
    fun parseTerminals(jsonArray: JSONArray?): List<TerminalInfo> {
        val terminals = mutableListOf<TerminalInfo>()
        for (index in 0 until (jsonArray?.length() ?: 0)) {
            val jsonObject = jsonArray?.getJSONObject(index)
            if (jsonObject != null) {
                terminals.add(
                    TerminalInfo(
                        jsonObject.optString("SrNumber"),
                        jsonObject.optString("TerminalId"),
                        jsonObject.optString("LastMonthSpends"),
                        jsonObject.optString("ZonalOfficeName"),
                        jsonObject.optString("RegionalOfficeName"),
                        jsonObject.optString("CreatedTime"),
                        jsonObject.optString("Status")
                    )
                )
            }
        }
        return terminals
    }

    /**
     * Always nine label and value rows, in display order. Numeric fields are turned into text with
     * toString(), and the labels are fixed English strings, not resources.
     */
    fun buildCardLimitDetails(card: ViewLimitCardsResponse): List<Pair<String, String>> {
        val details = mutableListOf<Pair<String, String>>()
        details.add(Pair("Card No", card.cardNumber))
        details.add(Pair("Vehicle No./Card Identifier", card.vechileNo))
        details.add(Pair("Daily Sale Limit", card.dailySaleLimit.toString()))
        details.add(Pair("Daily Sale Balance", card.dailySaleBal.toString()))
        details.add(Pair("Monthly Sale Balance", card.monthlySaleBal.toString()))
        details.add(Pair("CCMS Limit", card.ccmsLimit.toString()))
        details.add(Pair("Type of Limit", card.limitType))
        details.add(Pair("Available CCMS Limit", card.availableCCMSLimit.toString()))
        details.add(Pair("Sale Transaction Limit", card.saleTransLimt.toString()))
        return details
    }

    /**
     * Each true flag adds one comma-joined string, always in balance, cards, transaction order.
     * Example: (false, true, true) gives ["506,507,508", "568"]. All false gives an empty list.
     */
    fun buildMenuCodes(balance: Boolean, cards: Boolean, transaction: Boolean): List<String> {
        val codes = mutableListOf<String>()
        if (balance) codes.add("501,502,503,504,505,532,575,541,522")
        if (cards) codes.add("506,507,508")
        if (transaction) codes.add("568")
        return codes
    }

    /**
     * Both options use the same ic_cards icon; only the text tells them apart.
     */
    fun buildBalanceOptions(): List<Pair<Int, String>> {
        val options = mutableListOf<Pair<Int, String>>()
        options.add(Pair(R.drawable.ic_cards, "Balance Summary"))
        options.add(Pair(R.drawable.ic_cards, "Card Balance"))
        return options
    }

    fun doGetAppSettingsCall(): MutableLiveData<UiState<Response<MobileAppSettingsData>>> {
        val data = MutableLiveData<UiState<Response<MobileAppSettingsData>>>()
        viewModelScope.launch {
            // getAppSettings is an extension on the repository declared inside
            // AppSettingsCoroutine, and with brings that object's scope in so the call resolves.
            data.value = with(AppSettingsCoroutine) { repository.getAppSettings() }
        }
        return data
    }

    /**
     * Keeps every item whose menuId is not one of the five that selectMenuItemsForIds keeps, in
     * input order.
     */
    fun filterOutHiddenMenus(list: List<GetMobileMenuDetailsForUserData>): List<GetMobileMenuDetailsForUserData> {
        val filtered = ArrayList<GetMobileMenuDetailsForUserData>()
        for (item in list) {
            if (item.menuId != 4 &&
                item.menuId != 30 &&
                item.menuId != 15 &&
                item.menuId != 19 &&
                item.menuId != 22
            ) {
                filtered.add(item)
            }
        }
        return filtered
    }

    fun validateSearchInputs(
        customerId: String,
        cardNumber: String,
        fromDate: String,
        toDate: String,
        includeAccountMessages: Boolean,
        includeCustomerMessages: Boolean
    ): MutableLiveData<Int> {
        val data = MutableLiveData<Int>()
        // The first true branch wins. An empty card number is reported before an empty customer
        // id, and both before the 16-character check and the dates. The length check counts
        // characters only, so any 16 or more pass. Example: account messages on, card "1234",
        // fromDate "" gives card_number_should_be_16_digits. With account messages off, the card
        // number is not checked at all.
        when {
            includeAccountMessages && cardNumber.isEmpty() -> data.value = R.string.card_number_is_required
            includeCustomerMessages && customerId.isEmpty() -> data.value = R.string.customer_id_is_required
            includeAccountMessages && cardNumber.length < 16 -> data.value = R.string.card_number_should_be_16_digits
            fromDate.isEmpty() -> data.value = R.string.from_date_is_required
            toDate.isEmpty() -> data.value = R.string.to_date_is_required
            else -> data.value = 1000
        }
        return data
    }

    fun validateCardNumber(cardNumber: String): MutableLiveData<Int> {
        val data = MutableLiveData<Int>()
        // Same 1000 convention as validateCardAndAmount; any non-empty text passes.
        data.value = when {
            cardNumber.isEmpty() -> R.string.card_number_is_required
            else -> 1000
        }
        return data
    }

    /**
     * The merchants of a terminal installation search (its ObjMerchantDetail array); a null array
     * gives an empty list.
     */
    fun parseMerchantList(jsonArray: JSONArray?): List<com.pelnonor.viewers.mo.moterminalmanagement.installation.ObjMerchantDetail> {
        // Gson reads each element of the array as an ObjMerchantDetail through parseRows.
        return parseRows(jsonArray)
    }

    /** The rows of a JSON array read as T through Gson; a null array gives an empty list. */
    private inline fun <reified T> parseRows(jsonArray: JSONArray?): List<T> =
        if (jsonArray == null) emptyList()
        else com.google.gson.Gson().fromJson<List<T>>(
            jsonArray.toString(), com.google.gson.reflect.TypeToken.getParameterized(List::class.java, T::class.java).type
        )

    /**
     * The merchant's transaction slips of one terminal over a date range; the search key and value
     * are sent as the customer filter.
     */
    fun getTransactionDetails(merchantId: String, terminalId: String, searchKey: String, searchValue: String, fromDate: String, toDate: String): MutableLiveData<UiState<Response<List<com.pelnonor.viewers.mo.dordalin.transaction.response.transactiondetailresponse.TransactionDetailsList>>>> {
        val data = MutableLiveData<UiState<Response<List<com.pelnonor.viewers.mo.dordalin.transaction.response.transactiondetailresponse.TransactionDetailsList>>>>()
        viewModelScope.launch {
            // transactionDetailsJob receives the LiveData and this view model and sets the value
            // itself. searchKey and searchValue pass through unchanged.
            transactionDetailsJob(data, this@HomeViewModel, merchantId, terminalId, searchKey, searchValue, fromDate, toDate)
        }
        return data
    }

    /**
     * The transactions that duplicate the picked card's slip.
     */
    fun getDuplicateTransactions(cardId: String, transactionId: String, referenceNumber: String, requestedOn: String, description: String): MutableLiveData<UiState<Response<List<com.pelnonor.viewers.mo.dordalin.transaction.response.duplicatetransactionresponse.DuplicateList>>>> {
        val data = MutableLiveData<UiState<Response<List<com.pelnonor.viewers.mo.dordalin.transaction.response.duplicatetransactionresponse.DuplicateList>>>>()
        viewModelScope.launch {
            // The LiveData is handed to DuplicateCheckRequest together with the slip fields, and
            // nothing is assigned here.
            DuplicateCheckRequest(data, cardId, transactionId, referenceNumber, requestedOn, description)
        }
        return data
    }

    /**
     * The terminal installation requests of a merchant or terminal over a date range.
     */
    fun viewTerminalInstallations(merchantId: String, fromDate: String, toDate: String, terminalId: String): MutableLiveData<UiState<Response<List<com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion.ViewTerminalInstallationResponse>>>> {
        val data = MutableLiveData<UiState<Response<List<com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion.ViewTerminalInstallationResponse>>>>()
        viewModelScope.launch {
            // As with the transaction details, the job fills the LiveData it is given.
            viewTerminalInstallationJob(data, this@HomeViewModel, merchantId, fromDate, toDate, terminalId)
        }
        return data
    }

    /**
     * The terminal de-installation requests of a merchant or terminal over a date range, by status.
     */
    fun getViewNorvaTroRequest(fromDate: String, toDate: String, merchantId: String, terminalId: String, statusId: Int): MutableLiveData<UiState<Response<List<com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.response.ViewNorvaTroResponse>>>> {
        val data = MutableLiveData<UiState<Response<List<com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.response.ViewNorvaTroResponse>>>>()
        viewModelScope.launch {
            // viewNorvaTroJob runs on the IO dispatcher. withContext switches back before the
            // assignment, so the value is set on the main thread.
            data.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                viewNorvaTroJob(repository, fromDate, toDate, merchantId, terminalId, statusId)
            }
        }
        return data
    }

    /**
     * The merchant and terminals found for a de-installation request (by merchant id or terminal
     * id), as the JSON the server answers and its message (JsonResponseParser).
     */
    fun loadNorvaTroDetails(merchantId: String, terminalId: String): MutableLiveData<Pair<JSONObject, String>> {
        val request = repository.createJsonObject()
        // The keys go to the server as written, including the lowercase i in Merchantid.
        request.put("Merchantid", merchantId)
        request.put("TerminalId", terminalId)
        return postJsonResult(repository.apiService.searchTerminalNorvaTroRequest(
            request.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        ))
    }

    /**
     * The merchant rows of a de-installation search (its ObjMerchantNorvatroDetail array); a null
     * array gives an empty list.
     */
    fun parseMerchantNorvaTroDetails(jsonArray: JSONArray?): List<com.pelnonor.viewers.mo.moterminalmanagement.norvatro.response.ObjMerchantNorvaTroDetail> {
        // Same Gson row mapping as parseMerchantList, read as ObjMerchantNorvaTroDetail.
        return parseRows(jsonArray)
    }

    /**
     * The terminal ids of a de-installation search's terminals, the ones the request sends.
     */
    fun parsePos(jsonArray: JSONArray?): List<com.pelnonor.viewers.mo.moterminalmanagement.norvatro.response.TerminalId> {
        val ids = mutableListOf<com.pelnonor.viewers.mo.moterminalmanagement.norvatro.response.TerminalId>()
        for (index in 0 until (jsonArray?.length() ?: 0)) {
            // optJSONObject returns null for an element that is not an object, and continue skips
            // it. The result can therefore be shorter than the array, unlike parseTerminals, which
            // throws on such an element.
            val jsonObject = jsonArray?.optJSONObject(index) ?: continue
            ids.add(com.pelnonor.viewers.mo.moterminalmanagement.norvatro.response.TerminalId(jsonObject.optString("TerminalId")))
        }
        return ids
    }

    /**
     * The status of a search's first ObjStatusDetail entry (0 when it has none).
     */
    fun parseStatusDetails(jsonObject: JSONObject): Int = jsonObject.optInt("Status")

    /**
     * Sends the de-installation request of the merchant's terminals with the justification.
     */
    fun saveInstallationRequest(merchantionIncome: String, merchantionId: String, Justifications: String, selectedItems: JSONArray): MutableLiveData<UiState<Response<List<com.pelnonor.viewers.mo.moterminalmanagement.installation.InsertTerminalInstallationResponse>>>> {
        val data = MutableLiveData<UiState<Response<List<com.pelnonor.viewers.mo.moterminalmanagement.installation.InsertTerminalInstallationResponse>>>>()
        viewModelScope.launch {
            // NorvatroRequestCoroutine is built with the LiveData and this view model and then
            // invoked, so it posts the outcome. selectedItems is passed as the JSONArray the
            // caller built.
            NorvatroRequestCoroutine(data, this@HomeViewModel, merchantionIncome, merchantionId, Justifications, selectedItems)()
        }
        return data
    }

    /**
     * The card reissuance requests waiting for approval in the period, by search text and page.
     */
    fun approveFenviLioList(fromDate: String, toDate: String, searchText: String, pageNumber: Int): MutableLiveData<UiState<Response<List<com.pelnonor.viewers.mo.pridatro.fenvilio.response.fenviLio.FenviLioResponseList>>>> {
        val data = MutableLiveData<UiState<Response<List<com.pelnonor.viewers.mo.pridatro.fenvilio.response.fenviLio.FenviLioResponseList>>>>()
        viewModelScope.launch {
            // The list call runs on the IO dispatcher and its result is assigned back on the main
            // thread. pageNumber is passed through as given.
            data.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                ApproveFenviLioCall(repository, fromDate, toDate, searchText, pageNumber)()
            }
        }
        return data
    }

    /**
     * Approves or rejects (actionType) the checked reissuance requests in one request.
     */
    fun approveRejectReissuance(approvedBy: String, actionType: String, list: List<com.pelnonor.viewers.mo.pridatro.fenvilio.response.fenviLio.FenviLioResponseList>): MutableLiveData<UiState<Response<List<com.pelnonor.viewers.mo.pridatro.fenvilio.response.approvereject.ApproveRejectReissuanceList>>>> {
        val data = MutableLiveData<UiState<Response<List<com.pelnonor.viewers.mo.pridatro.fenvilio.response.approvereject.ApproveRejectReissuanceList>>>>()
        viewModelScope.launch {
            // The whole checked list goes in one request object, run through its execute() method,
            // which fills the LiveData.
            ApproveRejectReissuanceCoroutine(data, this@HomeViewModel, approvedBy, actionType, list).execute()
        }
        return data
    }

    /**
     * The vehicles of an add-on card request (its form number), posted to the screen's LiveData.
     */
    fun vehicleDetailsFetch(data: MutableLiveData<UiState<Response<List<com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.validate.ValidateDetailsList>>>>, formNumber: Long) {
        // The caller supplies the LiveData, so results land on the screen's own instance and this
        // method returns nothing.
        viewModelScope.launch {
            repository.vehicleDetailsFetch(data, this@HomeViewModel, formNumber)
        }
    }

    /**
     * Approves (action code 4) or rejects (13) an add-on card request with the officer's
     * justification, posted to the screen's LiveData.
     */
    fun approveOrRejectVehicleAndDocument(data: MutableLiveData<UiState<Response<List<com.pelnonor.viewers.mo.pridatro.cynelix.vehicle.response.approval.ApprovalList>>>>, actionType: String, approvedBy: String, formNumber: Long, remarks: String) {
        viewModelScope.launch {
            // ApproveRejectCyneLixCoroutine is constructed with the screen's LiveData and the
            // action, officer, form number and remarks, and nothing is assigned here.
            ApproveRejectCyneLixCoroutine(data, this@HomeViewModel, actionType, approvedBy, formNumber, remarks)
        }
    }

    /**
     * The cards last loaded for a balance-transfer screen, in the order of its spinner.
     */
    var cards: List<ViewLimitCardsResponse> = ArrayList()

    /**
     * Moves an amount from the customer's CCMS account to a card (the mobile number is the
     * card's).
     */
    fun ccmsToCardTransfer(cardNo: String, amount: String, mobileNo: String, customerId: String): MutableLiveData<UiState<Response<List<com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardResponse>>>> {
        // Returned at once; ccmsToCardTransferLoader fills it.
        val data = MutableLiveData<UiState<Response<List<com.pelnonor.viewers.balancetransfer.ccmscards.CCMSToCardResponse>>>>()
        viewModelScope.launch {
            // The loader sends its toCardId as the amount, its amount as the mobile number and its
            // remark as the customer id.
            ccmsToCardTransferLoader(data, cardNo, amount, mobileNo, customerId)
        }
        return data
    }

    /**
     * One icon per transaction menu item (limitMenuItems), in item order, so the list lines up
     * with the items by index.
     */
    fun getTransactionList(): List<Pair<Int, String>> {
        val options = ArrayList<Pair<Int, String>>()
        for (item in limitMenuItems) {
            // Every row uses ic_transaction, and the item's menuName is the label.
            options.add(Pair(R.drawable.ic_transaction, item.menuName))
        }
        return options
    }

    /**
     * Sends the OTP of a sale from a scanned outlet QR code to the mobile number.
     */
    fun generateQrOtp(qrData: Pair<Boolean, com.pelnonor.viewers.prirolin.model.UpiData>, mobileNo: String): MutableLiveData<UiState<Response<List<com.pelnonor.viewers.prirolin.model.GenerateQROtpResponse>>>> {
        val data = MutableLiveData<UiState<Response<List<com.pelnonor.viewers.prirolin.model.GenerateQROtpResponse>>>>()
        viewModelScope.launch {
            // GenerateQrOtpCall runs on the IO dispatcher with the scanned pair passed whole, and
            // its result is assigned on the main thread.
            data.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                GenerateQrOtpCall(repository, qrData, mobileNo)()
            }
        }
        return data
    }

    /**
     * Completes the sale of a scanned outlet QR code with the OTP.
     */
    fun saleByTerminal(qrData: Pair<Boolean, com.pelnonor.viewers.prirolin.model.UpiData>, mobileNo: String, otp: String, dcsTokenNo: String): MutableLiveData<UiState<Response<List<com.pelnonor.viewers.prirolin.model.SaleByTerminalAPIResponse>>>> {
        val data = MutableLiveData<UiState<Response<List<com.pelnonor.viewers.prirolin.model.SaleByTerminalAPIResponse>>>>()
        viewModelScope.launch {
            // Same threading as generateQrOtp. The OTP and dcsTokenNo go to SaleByTerminalCall
            // unchanged.
            data.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                SaleByTerminalCall(repository, qrData, mobileNo, otp, dcsTokenNo)()
            }
        }
        return data
    }

    /**
     * Requests the PIN unblock of one card (the card PIN unblock screen); the user name goes with
     * it as UserName and CreatedBy.
     */
    fun unblockPin(cardNo: String): MutableLiveData<UiState<Response<List<com.pelnonor.viewers.cards.eltaria.EltaRiaResponse>>>> {
        val data = MutableLiveData<UiState<Response<List<com.pelnonor.viewers.cards.eltaria.EltaRiaResponse>>>>()
        viewModelScope.launch {
            // The user name is read from preferences when the coroutine starts, so it is "" if
            // none is stored.
            CardEltaRiaRequest(data, cardNo, getUserName())
        }
        return data
    }

    /**
     * Submits an add-cards request (the add cards screen's submit): the vehicles of all cards with
     * the payment method; the answer or an error text comes back as a pair.
     */
    fun cyneLixRequest2(
        customerId: String, formNumber: Long, noOfCards: Int, feeWaiver: Int, cardPreference: String,
        cyneLixDetails: org.json.JSONArray, createdBy: String, vehicleCountForAllCards: Int,
        vehicleNoVerifiedManually: Int, paymentMethod: Int
    ): MutableLiveData<Pair<com.pelnonor.viewers.addcards.CheckApiResponse?, String>> {
        // The outcome reaches the screen only through the callback, never through withContext's
        // return. Because that callback runs on the IO dispatcher, it uses postValue. A null error
        // becomes "", so the second value is never null. Example: a response with no error arrives
        // as Pair(response, ""). The coroutine object is driven by calling invokeSuspend(Unit)
        // directly with a null completion.
        val data = MutableLiveData<Pair<com.pelnonor.viewers.addcards.CheckApiResponse?, String>>()
        viewModelScope.launch {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                CyneLixRequestCoroutine(
                    repository, customerId, formNumber, noOfCards, feeWaiver, cardPreference, cyneLixDetails,
                    createdBy, vehicleCountForAllCards, vehicleNoVerifiedManually, paymentMethod,
                    { response, error -> data.postValue(Pair(response, error ?: "")) }, null
                ).invokeSuspend(Unit)
            }
        }
        return data
    }
}
