/*
 * Maps each account screen or action to a fixed string key read through getValue. Most keys are
 * camelCase, but some are spaced phrases, so a key cannot be rebuilt from the constant name.
 */
package app.state2;

public enum AccountAction {

    HOME_FRAGMENT("homeFragment"),
    LOCATION_FRAGMENT("locationFragment"),
    DASHBOARD_LOYALTY_FRAGMENT("dashboardLoyaltyFragment"),
    LOYALTY_FRAGMENT("loyaltyFragment"),
    CONTACT_FRAGMENT("contactFragment"),
    BALANCE_TRANSFER_FRAGMENT("balanceTransferFragment"),
    CHANGE_PASSWORD("changePassword"),
    STATEMENT("statement"),
    MONHTLY_PERIOD("monthlyPeriod"),
    QUATERLY_PERIOD("quaterlyPeriod"),
    RECHARGE_ACCOUNT("rechargeAccount"),
    MO_HOME_FRAGMENT("mohomeFragment"),
    WEBVIEW_FRAGMENT("webviewFragment"),
    ADD_MAPPING_CONFIRMATION("addMappingConfirmation"),
    ALL_ADD_MAPPING_CONFIRMATION("allAddMappingConfirmation"),
    MERCHANT_CONFIRMATION("merchantConfirmation"),
    TERMINAL_CONFIRMATION("terminalConfirmation"),
    CARD_BALANCE("cardBalance"),
    BALANCE_SUMMARY("balanceSummary"),
    TRANSACTION_SUMMARY("transactionSummary"),
    VIEW_DELETE_MAPPING("viewDeleteMapping"),
    ADD_MAPPING("addMapping"),
    ALL_CARDS_MAP("allCardMap"),
    /**
     * One of two values with spaces and capitals, so any comparison against it must use this exact
     * text.
     */
    LAST_10_TRANSACTION_DETAILS("Last 10 Transaction Details"),
    CCMS_TO_CARD("ccmsToCard"),
    CARD_TO_CARD("cardToCard"),
    CARD_TO_CCMS("cardToCcms"),
    BALANCE_TRANSFER("balanceTransfer"),
    CARD_FRAGMENT("cardFragment"),
    /**
     * The value ends in Fragment while the constant name does not, as with several screen
     * constants above.
     */
    HOTLIST_REISSUE("hotlistReissueFragment"),
    TRANSACTION_DETAILS("transactionDetails"),
    MERCHANT_CARD_MAPPING("merchantElleNo"),
    RECEIVABLE_PAYABLE_DETAILS("receivablePayableDetails"),
    SALE_RELOAD_EARNINGS("prisaZo"),
    SEARCH("search"),
    MERCHANT_ID_DIALOG("merchantIdDialog"),
    PROFILE_VIEW("profileView"),
    UPDATE_PROFILE("updateProfile"),
    SMS_ALERT("smsAlert"),
    CARDLESS_TRANSACTION("cardlessTransaction"),
    ADD_MAPPING_CARD("addMappingCard"),
    MERCHANT_SEARCH("merchantSearch"),
    TERMINAL_SEARCH("terminalSearch"),
    INSTALLATION_REQUEST("installationRequest"),
    VIEW_INSTALLATION_REQUESTS("viewInstallationRequests"),
    DE_INSTALLATION_REQUEST("norvaTroRequest"),
    VIEW_DE_INSTALLATION_REQUESTS("viewNorvatroRequests"),
    UNBLOCK_CUSTOMER("unblockCustomer"),
    REGENERATE_IAC("RegenerateIac"),
    DEALER_CREDIT_SALE("Dealer Credit Sale");

    /**
     * Set once by the constructor. No two constants share a value, so a key matches at most one
     * constant, but lookups must compare getValue, since name() returns the upper-case constant
     * name instead.
     */
    private final String value;

    AccountAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
