/*
 * Holds a flat table of named int constants and nothing else: there are no methods and no state
 * that changes after loading. Most fields carry their value in the declaration, which makes them
 * compile-time constants that javac copies into any class reading them, so such reads never load
 * this class. The rest are blank finals filled in by the static block at the end. Callers fetch
 * those from this class at run time, and the first such read triggers its initialization. No setup
 * or call order is needed, and both groups give fixed values once loaded.
 */
package resources;

/**
 * Being final only forbids subclassing. With no constructor declared, Java supplies a public
 * no-argument one. All data lives in static fields, so an instance would carry nothing.
 */
public final class StringIds {
  /**
   * Adjacent names in this listing often differ by exactly one, as here with 2131951636 followed
   * by 2131951637. Changing an inline value like this reaches other classes only after they are
   * recompiled, because their copies of the number were fixed when they were compiled.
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

  /**
   * The step from 2131951662 here to 2131951666 on the next field leaves three numbers unused in
   * this class. No code here depends on the numbers being contiguous, so such gaps are harmless.
   */
  public static final int abc_toolbar_collapse_description = 2131951662;

  public static final int account_id_and_passcode_is_required_for_clevertap = 2131951666;

  /**
   * This field is declared without a value, and the static block assigns it 2131951721. A blank
   * static final must be assigned exactly once before initialization finishes, so removing that
   * assignment or adding a second one fails compilation.
   */
  public static final int amount_with_rupee_symbol;

  public static final int app_name = 2131951726;

  public static final int appbar_scrolling_view_behavior = 2131951729;

  /**
   * Its static-block value, 2131951730, falls between appbar_scrolling_view_behavior (2131951729)
   * and bottom_sheet_behavior (2131951767). Values from the static block therefore interleave with
   * inline ones in the same name order, not in a separate range.
   */
  public static final int applicable_interest_rupees;

  public static final int bottom_sheet_behavior = 2131951767;

  public static final int bottomsheet_action_expand_halfway = 2131951768;

  public static final int character_counter_content_description = 2131951984;

  public static final int character_counter_overflowed_content_description = 2131951985;

  public static final int character_counter_pattern = 2131951986;

  public static final int chip_text = 2131951991;

  public static final int clear_text_end_icon_content_description = 2131951994;

  /**
   * The run from here through common_signin_button_text_long covers 18 fields with consecutive
   * values, 2131951999 through 2131952016. Inserting a field into such a run would need a number
   * outside it or a renumbering of its neighbours.
   */
  public static final int common_google_play_services_enable_button = 2131951999;

  public static final int common_google_play_services_enable_text = 2131952000;

  public static final int common_google_play_services_enable_title = 2131952001;

  public static final int common_google_play_services_install_button = 2131952002;

  public static final int common_google_play_services_install_text = 2131952003;

  public static final int common_google_play_services_install_title = 2131952004;

  public static final int common_google_play_services_notification_channel_name = 2131952005;

  public static final int common_google_play_services_notification_ticker = 2131952006;

  public static final int common_google_play_services_unknown_issue = 2131952007;

  public static final int common_google_play_services_unsupported_text = 2131952008;

  public static final int common_google_play_services_update_button = 2131952009;

  public static final int common_google_play_services_update_text = 2131952010;

  public static final int common_google_play_services_update_title = 2131952011;

  public static final int common_google_play_services_updating_text = 2131952012;

  public static final int common_google_play_services_wear_update_text = 2131952013;

  public static final int common_open_on_phone = 2131952014;

  public static final int common_signin_button_text = 2131952015;

  public static final int common_signin_button_text_long = 2131952016;

  public static final int error_icon_content_description = 2131952215;

  public static final int exposed_dropdown_menu_content_description = 2131952276;

  public static final int fab_transformation_scrim_behavior = 2131952277;

  public static final int fab_transformation_sheet_behavior = 2131952278;

  public static final int hello_blank_fragment = 2131952326;

  public static final int hide_bottom_view_on_scroll_behavior = 2131952331;

  public static final int icon_content_description = 2131952351;

  public static final int item_view_role_description = 2131952392;

  public static final int material_clock_display_divider = 2131952520;

  public static final int material_clock_toggle_content_description = 2131952521;

  public static final int material_hour_selection = 2131952522;

  public static final int material_hour_suffix = 2131952523;

  public static final int material_minute_selection = 2131952524;

  public static final int material_minute_suffix = 2131952525;

  public static final int material_slider_range_end = 2131952531;

  public static final int material_slider_range_start = 2131952532;

  public static final int material_timepicker_am = 2131952533;

  public static final int material_timepicker_clock_mode_description = 2131952534;

  public static final int material_timepicker_hour = 2131952535;

  public static final int material_timepicker_minute = 2131952536;

  public static final int material_timepicker_pm = 2131952537;

  public static final int material_timepicker_select_time = 2131952538;

  public static final int material_timepicker_text_input_mode_description = 2131952539;

  /**
   * The fields from here through mtrl_picker_toggle_to_year_selection form an unbroken run of 35
   * values, 2131952581 to 2131952615.
   */
  public static final int mtrl_badge_numberless_content_description = 2131952581;

  public static final int mtrl_chip_close_icon_content_description = 2131952582;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131952583;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131952584;

  public static final int mtrl_picker_a11y_next_month = 2131952585;

  public static final int mtrl_picker_a11y_prev_month = 2131952586;

  public static final int mtrl_picker_announce_current_selection = 2131952587;

  public static final int mtrl_picker_cancel = 2131952588;

  public static final int mtrl_picker_confirm = 2131952589;

  public static final int mtrl_picker_date_header_selected = 2131952590;

  public static final int mtrl_picker_date_header_title = 2131952591;

  public static final int mtrl_picker_date_header_unselected = 2131952592;

  public static final int mtrl_picker_day_of_week_column_header = 2131952593;

  public static final int mtrl_picker_invalid_format = 2131952594;

  public static final int mtrl_picker_invalid_format_example = 2131952595;

  public static final int mtrl_picker_invalid_format_use = 2131952596;

  public static final int mtrl_picker_invalid_range = 2131952597;

  public static final int mtrl_picker_navigate_to_year_description = 2131952598;

  public static final int mtrl_picker_out_of_range = 2131952599;

  public static final int mtrl_picker_range_header_only_end_selected = 2131952600;

  public static final int mtrl_picker_range_header_only_start_selected = 2131952601;

  public static final int mtrl_picker_range_header_selected = 2131952602;

  public static final int mtrl_picker_range_header_title = 2131952603;

  public static final int mtrl_picker_range_header_unselected = 2131952604;

  public static final int mtrl_picker_save = 2131952605;

  public static final int mtrl_picker_text_input_date_hint = 2131952606;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131952607;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131952608;

  public static final int mtrl_picker_text_input_day_abbr = 2131952609;

  public static final int mtrl_picker_text_input_month_abbr = 2131952610;

  public static final int mtrl_picker_text_input_year_abbr = 2131952611;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952612;

  public static final int mtrl_picker_toggle_to_day_selection = 2131952613;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131952614;

  public static final int mtrl_picker_toggle_to_year_selection = 2131952615;

  /**
   * This is a blank final set to 2131952649 in the static block. It, of_user (2131952679) and the
   * inline offer_applied_save_rs_on_this_order (2131952681) keep rising with the name order.
   */
  public static final int no_interest_charged;

  public static final int of_user;

  public static final int offer_applied_save_rs_on_this_order = 2131952681;

  public static final int other_options = 2131952696;

  public static final int password_toggle_content_description = 2131952717;

  public static final int path_password_eye = 2131952720;

  public static final int path_password_eye_mask_strike_through = 2131952721;

  public static final int path_password_eye_mask_visible = 2131952722;

  public static final int path_password_strike_through = 2131952723;

  /**
   * The three pay_ blank finals get 2131952728, 2131952729 and 2131952732 in the static block. The
   * next inline field, payu_100_secured_by, jumps to 2131952747.
   */
  public static final int pay_emi_amount;

  public static final int pay_emi_amount_without_interest;

  public static final int pay_merchant;

  public static final int payu_100_secured_by = 2131952747;

  public static final int payu_access_saved_options = 2131952748;

  public static final int payu_account_holder_name = 2131952749;

  public static final int payu_account_holder_name_hint = 2131952750;

  public static final int payu_account_number = 2131952751;

  public static final int payu_account_number_error = 2131952752;

  public static final int payu_account_number_hint = 2131952753;

  public static final int payu_account_number_min_length_error = 2131952754;

  public static final int payu_account_type = 2131952755;

  /**
   * Worked example of the interleaving: payu_account_type is inline at 2131952755. The five blank
   * finals from here to payu_all_wallets take 2131952756 through 2131952760 in the static block,
   * and the inline payu_are_you_sure_you_want_to_delete_this_saved_option resumes at 2131952761.
   * Moving a field between the inline and the static-block style keeps its number but changes
   * whether callers inline it.
   */
  public static final int payu_add_new_card;

  public static final int payu_add_new_card_small;

  public static final int payu_add_new_sodexo_card_small;

  public static final int payu_all_banks;

  public static final int payu_all_wallets;

  public static final int payu_are_you_sure_you_want_to_delete_this_saved_option = 2131952761;

  public static final int payu_authentication_complete = 2131952762;

  public static final int payu_available_currencies;

  public static final int payu_available_offers;

  public static final int payu_balance;

  public static final int payu_bank_account_number;

  public static final int payu_bank_ifsc = 2131952767;

  public static final int payu_bankdown;

  public static final int payu_cancel = 2131952769;

  public static final int payu_cancel_payment = 2131952770;

  /**
   * The blank finals from here to payu_card_number_error run 2131952771 through 2131952777.
   */
  public static final int payu_card_expiry;

  public static final int payu_card_not_supported_error;

  public static final int payu_card_not_supported_error_for_ccdc;

  public static final int payu_card_not_supported_for_emi_payments;

  public static final int payu_card_not_supported_for_sodexo_payments;

  public static final int payu_card_number;

  public static final int payu_card_number_error;

  /**
   * This inline value, 2131952778, sits between two static-block values: payu_card_number_error at
   * 2131952777 and payu_cardless_emi_options at 2131952779.
   */
  public static final int payu_card_si_not_supported_error = 2131952778;

  public static final int payu_cardless_emi_options;

  public static final int payu_cards_credit_debit = 2131952780;

  public static final int payu_cart_detail = 2131952781;

  public static final int payu_cart_detail_amount = 2131952782;

  public static final int payu_cart_detail_amount_breakup = 2131952783;

  public static final int payu_cart_detail_end_date = 2131952784;

  public static final int payu_cart_detail_start_date = 2131952785;

  public static final int payu_choose_currency_to_pay;

  public static final int payu_confirm_account_number = 2131952787;

  public static final int payu_confirm_account_number_hint = 2131952788;

  public static final int payu_congratulations = 2131952789;

  public static final int payu_continue_shopping = 2131952790;

  public static final int payu_convenience_fee = 2131952791;

  public static final int payu_couldnt_fetch_details;

  public static final int payu_credit_card_expiry;

  public static final int payu_credit_card_number_error;

  public static final int payu_current_account = 2131952795;

  public static final int payu_currently_unavailable = 2131952796;

  public static final int payu_cvv = 2131952797;

  public static final int payu_cvv_error;

  public static final int payu_cvv_text = 2131952799;

  public static final int payu_debit_card;

  public static final int payu_debit_card_number_error;

  public static final int payu_debug_mode_enabled = 2131952802;

  public static final int payu_details = 2131952803;

  public static final int payu_do_you_really_want_to_cancel_the_payment = 2131952804;

  public static final int payu_edit_details = 2131952805;

  public static final int payu_email_id = 2131952806;

  public static final int payu_emi_card_number;

  public static final int payu_emi_not_eligible_error;

  public static final int payu_emi_options;

  public static final int payu_enter_account_details = 2131952810;

  public static final int payu_enter_card_details;

  public static final int payu_enter_card_number = 2131952812;

  public static final int payu_enter_cvv = 2131952813;

  public static final int payu_enter_details;

  public static final int payu_enter_here = 2131952815;

  public static final int payu_enter_ifsc = 2131952816;

  public static final int payu_enter_name_on_card = 2131952817;

  public static final int payu_enter_number = 2131952818;

  public static final int payu_equivalent_to_amount;

  public static final int payu_expiry = 2131952820;

  public static final int payu_fetching_card_number_and_balance;

  public static final int payu_fetching_details;

  public static final int payu_gst = 2131952824;

  /**
   * This holds only a number, 2131952825, assigned in the static block. No null or emptiness check
   * on any hash happens in this class.
   */
  public static final int payu_hash_cannot_be_null_or_empty;

  public static final int payu_invalid_card_number = 2131952827;

  public static final int payu_invalid_expiry;

  public static final int payu_invalid_ifsc_code;

  public static final int payu_invalid_mobile_number;

  public static final int payu_invalid_vpa;

  public static final int payu_manage = 2131952835;

  public static final int payu_manage_saved_options = 2131952836;

  /**
   * The value 2131952838 is followed directly by payu_mm_yy at 2131952840. No field here holds
   * 2131952839.
   */
  public static final int payu_min_amount_should_be = 2131952838;

  public static final int payu_mm_yy = 2131952840;

  public static final int payu_mobile_number_registered_with_bank;

  public static final int payu_mode_of_verification = 2131952842;

  public static final int payu_name_on_card = 2131952843;

  public static final int payu_net_banking;

  public static final int payu_no = 2131952848;

  public static final int payu_no_internet_connection;

  public static final int payu_no_results_found_related_to;

  public static final int payu_now_you_can_start_saved_payment_options = 2131952852;

  public static final int payu_offer_s;

  public static final int payu_offers = 2131952854;

  public static final int payu_offers_discounts = 2131952855;

  public static final int payu_or_phone_number;

  public static final int payu_or_use_new_card = 2131952857;

  public static final int payu_order_cancelled = 2131952858;

  public static final int payu_order_failed = 2131952859;

  public static final int payu_order_successful_text = 2131952860;

  public static final int payu_pay_by;

  public static final int payu_pay_by_upi_id;

  public static final int payu_pay_by_vpa = 2131952863;

  public static final int payu_payment_cancelled = 2131952866;

  public static final int payu_payment_failed = 2131952867;

  public static final int payu_payment_options = 2131952870;

  public static final int payu_payment_successful = 2131952871;

  public static final int payu_phone_number;

  public static final int payu_please_wait;

  public static final int payu_proceed_and_pay = 2131952876;

  public static final int payu_proceed_to_pay = 2131952877;

  public static final int payu_quick_options = 2131952878;

  public static final int payu_reading_otp = 2131952879;

  public static final int payu_remove_saved_option = 2131952880;

  public static final int payu_resend_otp = 2131952881;

  public static final int payu_save_card = 2131952883;

  public static final int payu_save_credential = 2131952884;

  /**
   * This blank final is set to 2131952885 in the static block. It fits between the inline
   * payu_save_credential (2131952884) and payu_saved_card_small (2131952886).
   */
  public static final int payu_saved_card;

  public static final int payu_saved_card_small = 2131952886;

  public static final int payu_saved_cards = 2131952887;

  public static final int payu_saved_option;

  public static final int payu_saved_option_small = 2131952889;

  public static final int payu_saved_options = 2131952890;

  public static final int payu_saved_options_small = 2131952891;

  public static final int payu_savings_account = 2131952892;

  public static final int payu_select_account_type = 2131952893;

  public static final int payu_select_emi_installment = 2131952894;

  public static final int payu_select_emi_plan = 2131952895;

  public static final int payu_select_installment;

  public static final int payu_select_type = 2131952897;

  public static final int payu_select_verification = 2131952898;

  public static final int payu_si_consent_text = 2131952901;

  public static final int payu_si_header_summary_end;

  public static final int payu_si_header_summary_start_with_free_trial;

  public static final int payu_si_header_summary_start_without_free_trial;

  public static final int payu_skip = 2131952905;

  public static final int payu_subscription_details = 2131952906;

  public static final int payu_subtotal = 2131952907;

  public static final int payu_tap_to_try_again;

  public static final int payu_the_card_security_code;

  public static final int payu_the_card_verification_value;

  public static final int payu_this_card_will_be_saved;

  public static final int payu_this_card_will_not_be_saved;

  public static final int payu_txn_id_s;

  public static final int payu_unable_to_fetch;

  public static final int payu_unlock_saved_options;

  public static final int payu_upi_apps;

  public static final int payu_upi_id;

  public static final int payu_verify = 2131952925;

  public static final int payu_verify_credentials_to_access_your_saved = 2131952926;

  public static final int payu_verify_otp = 2131952927;

  public static final int payu_verify_using_debit_card = 2131952928;

  public static final int payu_verify_using_net_banking = 2131952929;

  public static final int payu_view_all = 2131952930;

  public static final int payu_view_and_manage_payment_options_securely_stored_by_payu = 2131952931;

  public static final int payu_view_details = 2131952932;

  /**
   * The two view_*_cards blank finals take 2131952933 and 2131952934. They follow the inline
   * payu_view_details at 2131952932, so reading them, unlike reading that neighbour, initializes
   * this class.
   */
  public static final int payu_view_less_cards;

  public static final int payu_view_more_cards;

  public static final int payu_vpa_supported_text;

  public static final int payu_we_were_unable_to_confirm_your_payment = 2131952936;

  public static final int payu_what_is_csc;

  public static final int payu_what_is_cvv;

  public static final int payu_yes = 2131952939;

  public static final int payu_you_have_canceled_the_payment = 2131952940;

  public static final int payu_your_order_was_completed_successfully = 2131952941;

  public static final int payu_your_order_was_not_completed = 2131952942;

  public static final int search_menu_title = 2131953081;

  /**
   * This is the largest inline value in the class. Only total_interest_charged, assigned in the
   * static block, is higher.
   */
  public static final int status_bar_notification_info_overflow = 2131953159; // 0x7f130607

  /**
   * This is the last blank final and receives 2131953215, the highest number in the class. It is
   * the final assignment in the static block.
   */
  public static final int total_interest_charged;

  // Assigned here rather than inline, so these are not compile-time constants.
  static {
    // The static block runs once, when the class is first initialized. Its statements run top to
    // bottom, but each writes a different field and reads none, so their order carries no
    // dependence. A failure here would leave the class unusable for the rest of the run, yet plain
    // literal assignments like these cannot throw.
    amount_with_rupee_symbol = 2131951721;
    applicable_interest_rupees = 2131951730;
    no_interest_charged = 2131952649;
    of_user = 2131952679;
    pay_emi_amount = 2131952728;
    pay_emi_amount_without_interest = 2131952729;
    pay_merchant = 2131952732;
    // These five assignments fill the consecutive numbers 2131952756 to 2131952760 between the
    // inline neighbours.
    payu_add_new_card = 2131952756;
    payu_add_new_card_small = 2131952757;
    payu_add_new_sodexo_card_small = 2131952758;
    payu_all_banks = 2131952759;
    payu_all_wallets = 2131952760;
    payu_available_currencies = 2131952763;
    payu_available_offers = 2131952764;
    payu_balance = 2131952765;
    payu_bank_account_number = 2131952766;
    payu_bankdown = 2131952768;
    payu_card_expiry = 2131952771;
    // The two card_not_supported_error fields take 2131952772 and 2131952773, and the two
    // card_not_supported_for fields take 2131952774 and 2131952775.
    payu_card_not_supported_error = 2131952772;
    payu_card_not_supported_error_for_ccdc = 2131952773;
    payu_card_not_supported_for_emi_payments = 2131952774;
    payu_card_not_supported_for_sodexo_payments = 2131952775;
    payu_card_number = 2131952776;
    payu_card_number_error = 2131952777;
    payu_cardless_emi_options = 2131952779;
    payu_choose_currency_to_pay = 2131952786;
    payu_couldnt_fetch_details = 2131952792;
    payu_credit_card_expiry = 2131952793;
    payu_credit_card_number_error = 2131952794;
    payu_cvv_error = 2131952798;
    payu_debit_card = 2131952800;
    payu_debit_card_number_error = 2131952801;
    payu_emi_card_number = 2131952807;
    payu_emi_not_eligible_error = 2131952808;
    payu_emi_options = 2131952809;
    payu_enter_card_details = 2131952811;
    payu_enter_details = 2131952814;
    payu_equivalent_to_amount = 2131952819;
    payu_fetching_card_number_and_balance = 2131952821;
    payu_fetching_details = 2131952822;
    // The value is assigned here once. A second assignment to the same field anywhere in this
    // block would be a compile error.
    payu_hash_cannot_be_null_or_empty = 2131952825;
    payu_invalid_expiry = 2131952828;
    payu_invalid_ifsc_code = 2131952829;
    payu_invalid_mobile_number = 2131952830;
    payu_invalid_vpa = 2131952832;
    payu_mobile_number_registered_with_bank = 2131952841;
    payu_net_banking = 2131952844;
    payu_no_internet_connection = 2131952849;
    payu_no_results_found_related_to = 2131952850;
    // payu_offer_s is 2131952853, one below the inline payu_offers at 2131952854, so the two are
    // distinct fields with neighbouring numbers.
    payu_offer_s = 2131952853;
    payu_or_phone_number = 2131952856;
    payu_pay_by = 2131952861;
    payu_pay_by_upi_id = 2131952862;
    payu_phone_number = 2131952872;
    payu_please_wait = 2131952875;
    payu_saved_card = 2131952885;
    payu_saved_option = 2131952888;
    payu_select_installment = 2131952896;
    // The three si_header_summary fields take 2131952902 through 2131952904. They sit directly
    // above the inline payu_si_consent_text at 2131952901.
    payu_si_header_summary_end = 2131952902;
    payu_si_header_summary_start_with_free_trial = 2131952903;
    payu_si_header_summary_start_without_free_trial = 2131952904;
    // 2131952908 continues right after the inline payu_subtotal at 2131952907. The run then goes
    // on through payu_txn_id_s at 2131952914.
    payu_tap_to_try_again = 2131952908;
    payu_the_card_security_code = 2131952909;
    payu_the_card_verification_value = 2131952910;
    payu_this_card_will_be_saved = 2131952911;
    payu_this_card_will_not_be_saved = 2131952912;
    payu_txn_id_s = 2131952914;
    payu_unable_to_fetch = 2131952915;
    payu_unlock_saved_options = 2131952916;
    // payu_upi_apps and payu_upi_id take 2131952918 and 2131952919. Nothing in this class uses
    // 2131952917.
    payu_upi_apps = 2131952918;
    payu_upi_id = 2131952919;
    payu_view_less_cards = 2131952933;
    payu_view_more_cards = 2131952934;
    payu_vpa_supported_text = 2131952935;
    payu_what_is_csc = 2131952937;
    payu_what_is_cvv = 2131952938;
    // This value jumps past every other number in the class, including
    // status_bar_notification_info_overflow at 2131953159.
    total_interest_charged = 2131953215; // 0x7f13063f
  }
}
