/*
 * Holds named int values as public static final fields and has no methods. Most are compile-time
 * constants that the compiler inlines into their readers, so a change here reaches a reader only
 * when it is recompiled; six are blank finals that the static block at the end sets. Values rise
 * strictly in declaration order, so each is unique.
 */
package resources2;

public final class StringRes {

    /**
     * From here through abc_toolbar_collapse_description the 27 values run consecutively,
     * 2131951636 to 2131951662.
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
     * A jump follows the run above, from 2131951662 to 2131951726 here.
     */
    public static final int app_name = 2131951726;

    public static final int assist = 2131951740;

    public static final int assist_logo = 2131951741;

    public static final int do_not_send_otp = 2131952104;

    public static final int dummy = 2131952134;

    /**
     * This field and the next eight take the consecutive values 2131952138 to 2131952146.
     */
    public static final int easypay_config_endpoint = 2131952138;

    public static final int easypay_config_endpoint01 = 2131952139;

    public static final int easypay_config_endpoint02 = 2131952140;

    public static final int easypay_error_endpoint = 2131952141;

    public static final int easypay_hide_password = 2131952142;

    public static final int easypay_logevent_endpoint = 2131952143;

    public static final int easypay_password = 2131952144;

    public static final int easypay_show_password = 2131952145;

    public static final int easypay_submit = 2131952146;

    public static final int enter_one_time_password = 2131952166;

    public static final int enter_otp = 2131952167;

    public static final int fast_and_secure = 2131952281;

    public static final int hello_blank_fragment = 2131952326;

    /**
     * Blank final: the static block sets it to 2131952330, so it is not a compile-time constant
     * and cannot be a switch case label; reads happen at run time.
     */
    public static final int hide;

    public static final int message_detected = 2131952557;

    public static final int message_not_detected = 2131952558;

    public static final int native_please_do_not = 2131952623;

    public static final int number_correct = 2131952669;

    public static final int number_incorrect = 2131952670;

    /**
     * Blank final set in the static block to 2131952698; otp_detected takes the next value,
     * 2131952699.
     */
    public static final int otp_could_not_detcted;

    /**
     * Blank final; its static-block value is one above otp_could_not_detcted.
     */
    public static final int otp_detected;

    public static final int password_text = 2131952716;

    public static final int preferred_options = 2131952976;

    public static final int processing = 2131952983;

    public static final int redirect_text = 2131953015;

    public static final int rember = 2131953032;

    public static final int reset_password_text = 2131953048;

    public static final int search_menu_title = 2131953081;

    public static final int seconds = 2131953086;

    public static final int select_option_pay = 2131953105;

    public static final int send_otp = 2131953118;

    /**
     * Blank final set to 2131953134, between send_otp at 2131953118 and
     * status_bar_notification_info_overflow at 2131953159.
     */
    public static final int show;

    public static final int status_bar_notification_info_overflow = 2131953159;

    /**
     * submit and submit_button are 2131953164 and 2131953165; 2131953166 appears nowhere in this
     * class, then submit_password through submitting_otp_auto run 2131953167 to 2131953169.
     */
    public static final int submit = 2131953164;

    public static final int submit_button = 2131953165;

    public static final int submit_password = 2131953167;

    /**
     * Blank final whose static-block value, 2131953168, falls between submit_password and
     * submitting_otp_auto.
     */
    public static final int submit_time;

    public static final int submitting_otp_auto = 2131953169;

    public static final int tap_to_pause = 2131953184;

    public static final int tap_to_submit = 2131953185;

    public static final int use_pin = 2131953263;

    public static final int username = 2131953269;

    public static final int verify_mobile_number = 2131953293;

    public static final int wait_otp = 2131953317;

    /**
     * Blank final set to 2131953318, one above wait_otp and the largest value in the class.
     */
    public static final int waiting_for_otp_label;

    static {
        // Assigns each of the six blank finals exactly once during class initialization; leaving
        // one out or assigning one twice stops compilation.
        hide = 2131952330;
        otp_could_not_detcted = 2131952698;
        otp_detected = 2131952699;
        show = 2131953134;
        submit_time = 2131953168;
        waiting_for_otp_label = 2131953318;
    }
}
