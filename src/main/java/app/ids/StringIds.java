/*
 * Holds int identifiers for string values as public constants, with no methods or instances.
 * Fields with literal initializers are compile-time constants that the compiler inlines into every
 * class that reads them. The ten fields left blank in their declarations are filled in by the
 * static initializer and read from this class at run time. Either kind can be passed wherever an
 * int is expected, but only the literal ones may appear as switch case labels or in other constant
 * expressions.
 */
package app.ids;

public final class StringIds {
    /**
     * The abc_ fields rise by one per field in declaration order, 27 fields from 2131951636 to
     * 2131951662.
     */
    public static final int abc_action_bar_home_description = 2131951636;
    public static final int abc_action_bar_up_description = 2131951637;
    public static final int abc_action_menu_overflow_description = 2131951638;
    public static final int abc_action_mode_done = 2131951639;
    public static final int abc_activity_chooser_view_see_all = 2131951640;
    public static final int abc_activitychooserview_choose_application = 2131951641;
    public static final int abc_capital_off = 2131951642;
    public static final int abc_capital_on = 2131951643;
    public static final int abc_menu_alt_shortcut_label = 2131951644;
    public static final int abc_menu_ctrl_shortcut_label = 2131951645;
    public static final int abc_menu_delete_shortcut_label = 2131951646;
    public static final int abc_menu_enter_shortcut_label = 2131951647;
    public static final int abc_menu_function_shortcut_label = 2131951648;
    public static final int abc_menu_meta_shortcut_label = 2131951649;
    public static final int abc_menu_shift_shortcut_label = 2131951650;
    public static final int abc_menu_space_shortcut_label = 2131951651;
    public static final int abc_menu_sym_shortcut_label = 2131951652;
    public static final int abc_prepend_shortcut_label = 2131951653;
    public static final int abc_search_hint = 2131951654;
    public static final int abc_searchview_description_clear = 2131951655;
    public static final int abc_searchview_description_query = 2131951656;
    public static final int abc_searchview_description_search = 2131951657;
    public static final int abc_searchview_description_submit = 2131951658;
    public static final int abc_searchview_description_voice = 2131951659;
    public static final int abc_shareactionprovider_share_with = 2131951660;
    public static final int abc_shareactionprovider_share_with_application = 2131951661;
    public static final int abc_toolbar_collapse_description = 2131951662;
    /**
     * From here on the literal values are not consecutive, so a neighbouring identifier cannot be
     * found by adding one to this one.
     */
    public static final int account_id_and_passcode_is_required_for_clevertap = 2131951666;
    public static final int androidx_startup = 2131951724;
    public static final int app_name = 2131951726;
    /**
     * Blank final: it gets 2131951860 only when the static block runs, and until class
     * initialization completes it holds zero.
     */
    public static final int cb_invalid_vpa;
    public static final int cb_payu_icon = 2131951874;
    public static final int cb_result;
    public static final int cb_verify;
    public static final int cb_verify_and_proceed;
    public static final int do_you_really_want_to_cancel_the_transaction;
    public static final int hint_vpa = 2131952333;
    public static final int payu_debug_mode_enabled = 2131952802;
    public static final int payu_gpay_module_is_not_imported;
    public static final int payu_logging_enabled = 2131952833;
    public static final int payu_logs_level = 2131952834;
    public static final int payu_network_please_wait = 2131952845;
    public static final int payu_network_process_request = 2131952846;
    public static final int payu_network_result = 2131952847;
    public static final int payu_phonepe_module_is_not_imported;
    public static final int payu_samsung_module_is_not_imported;
    public static final int payu_sentry_key = 2131952899;
    public static final int payu_sentry_url = 2131952900;
    public static final int payu_upi_app_icon = 2131952917;
    public static final int payu_upi_or = 2131952920;
    public static final int payu_upi_verified_icon = 2131952921;
    public static final int please_provide_merchant_key_in_manifest;
    public static final int proceed_to_pay;
    public static final int search_menu_title = 2131953081;
    public static final int status_bar_notification_info_overflow = 2131953159;
    public static final int upi_chooser_title = 2131953261;
    public static final int vpa_title = 2131953316;

    static {
        // The assignments follow declaration order. Removing one leaves its blank final
        // unassigned, and a second assignment to the same field is also rejected by the compiler.
        cb_invalid_vpa = 2131951860;
        cb_result = 2131951903;
        cb_verify = 2131951945;
        cb_verify_and_proceed = 2131951946;
        do_you_really_want_to_cancel_the_transaction = 2131952105;
        payu_gpay_module_is_not_imported = 2131952823;
        payu_phonepe_module_is_not_imported = 2131952873;
        payu_samsung_module_is_not_imported = 2131952882;
        please_provide_merchant_key_in_manifest = 2131952968;
        proceed_to_pay = 2131952981;
    }
}
