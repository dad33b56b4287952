/*
 * Gives fixed int values stable names, so other code can refer to each by identifier instead of a
 * raw number. There are no methods and no mutable state: every member is a public static final int
 * set from a literal, so reading one needs no instance and no particular initialization order.
 * Values rise strictly in declaration order and none repeats, but gaps break them into runs.
 * Because each field is a compile-time constant, javac copies the number into every class that
 * reads it, so a changed value reaches those readers only when they are recompiled.
 */
package resources;

/**
 * Declared final with no declared constructor, so it cannot be subclassed, yet Java still supplies
 * a public no-argument constructor; an instance would carry no fields of its own, since every
 * member is static.
 */
public final class DrawableResources {
    /**
     * Lowest value in the class; each later constant is larger. Distinctness matters when these
     * constants serve as case labels, because two equal labels in one switch fail to compile.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230754;
    public static final int abc_action_bar_item_background_material = 2131230755;
    public static final int abc_btn_borderless_material = 2131230756;
    public static final int abc_btn_check_material = 2131230757;
    public static final int abc_btn_check_material_anim = 2131230758;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230759;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230760;
    public static final int abc_btn_colored_material = 2131230761;
    public static final int abc_btn_default_mtrl_shape = 2131230762;
    public static final int abc_btn_radio_material = 2131230763;
    public static final int abc_btn_radio_material_anim = 2131230764;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230765;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230766;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230767;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230768;
    public static final int abc_cab_background_internal_bg = 2131230769;
    public static final int abc_cab_background_top_material = 2131230770;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230771;
    public static final int abc_control_background_material = 2131230772;
    public static final int abc_dialog_material_background = 2131230773;
    public static final int abc_edit_text_material = 2131230774;
    public static final int abc_ic_ab_back_material = 2131230775;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230776;
    public static final int abc_ic_clear_material = 2131230777;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230778;
    public static final int abc_ic_go_search_api_material = 2131230779;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230780;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230781;
    public static final int abc_ic_menu_overflow_material = 2131230782;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230783;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230784;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230785;
    public static final int abc_ic_search_api_material = 2131230786;
    public static final int abc_ic_voice_search_api_material = 2131230787;
    public static final int abc_item_background_holo_dark = 2131230788;
    public static final int abc_item_background_holo_light = 2131230789;
    public static final int abc_list_divider_material = 2131230790;
    public static final int abc_list_divider_mtrl_alpha = 2131230791;
    public static final int abc_list_focused_holo = 2131230792;
    public static final int abc_list_longpressed_holo = 2131230793;
    public static final int abc_list_pressed_holo_dark = 2131230794;
    public static final int abc_list_pressed_holo_light = 2131230795;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230796;
    public static final int abc_list_selector_background_transition_holo_light = 2131230797;
    public static final int abc_list_selector_disabled_holo_dark = 2131230798;
    public static final int abc_list_selector_disabled_holo_light = 2131230799;
    public static final int abc_list_selector_holo_dark = 2131230800;
    public static final int abc_list_selector_holo_light = 2131230801;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230802;
    public static final int abc_popup_background_mtrl_mult = 2131230803;
    public static final int abc_ratingbar_indicator_material = 2131230804;
    public static final int abc_ratingbar_material = 2131230805;
    public static final int abc_ratingbar_small_material = 2131230806;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230807;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230808;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230809;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230810;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230811;
    public static final int abc_seekbar_thumb_material = 2131230812;
    public static final int abc_seekbar_tick_mark_material = 2131230813;
    public static final int abc_seekbar_track_material = 2131230814;
    public static final int abc_spinner_mtrl_am_alpha = 2131230815;
    public static final int abc_spinner_textfield_background_material = 2131230816;
    public static final int abc_star_black_48dp = 2131230817;
    public static final int abc_star_half_black_48dp = 2131230818;
    public static final int abc_switch_thumb_material = 2131230819;
    public static final int abc_switch_track_mtrl_alpha = 2131230820;
    public static final int abc_tab_indicator_material = 2131230821;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230822;
    public static final int abc_text_cursor_material = 2131230823;
    public static final int abc_text_select_handle_left_mtrl = 2131230824;
    public static final int abc_text_select_handle_middle_mtrl = 2131230825;
    public static final int abc_text_select_handle_right_mtrl = 2131230826;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230827;
    public static final int abc_textfield_default_mtrl_alpha = 2131230828;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230829;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230830;
    public static final int abc_textfield_search_material = 2131230831;
    /**
     * Closes a run of 79 constants with consecutive values: 2131230832 minus 2131230754 is 78, one
     * less than the count. The next value jumps by 13, so adding an offset to one ID lands on
     * another only inside such a run.
     */
    public static final int abc_vector_test = 2131230832;


    /**
     * The two avd_ constants are adjacent values, 2131230845 and 2131230846, differing by exactly
     * 1.
     */
    public static final int avd_hide_password = 2131230845;
    public static final int avd_show_password = 2131230846;

    /**
     * Stands alone between gaps: 2131230862 is 16 above avd_show_password and 3 below bg_circle.
     */
    public static final int bg_bottom_sheet_handle = 2131230862;

    public static final int bg_circle = 2131230865;

    /**
     * Opens eight consecutive values, 2131230877 through 2131230884, where each name without the
     * _animation suffix is directly followed by one with it.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230877;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230878;
    public static final int btn_checkbox_unchecked_mtrl = 2131230879;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230880;
    public static final int btn_radio_off_mtrl = 2131230881;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230882;
    public static final int btn_radio_on_mtrl = 2131230883;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230884;

    /**
     * Jumps 282 above btn_radio_on_to_off_mtrl_animation (2131231166 minus 2131230884), the
     * largest gap so far; the 19 common_ constants from here run consecutively up to 2131231184.
     */
    public static final int common_full_open_on_phone = 2131231166;
    /**
     * Nine _icon_ names precede nine _text_ names in the same suffix order, so matching entries
     * sit exactly 9 apart, e.g. 2131231167 and 2131231176 for the _dark pair.
     */
    public static final int common_google_signin_btn_icon_dark = 2131231167;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231168;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231169;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231170;
    public static final int common_google_signin_btn_icon_disabled = 2131231171;
    public static final int common_google_signin_btn_icon_light = 2131231172;
    public static final int common_google_signin_btn_icon_light_focused = 2131231173;
    public static final int common_google_signin_btn_icon_light_normal = 2131231174;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231175;
    public static final int common_google_signin_btn_text_dark = 2131231176;
    public static final int common_google_signin_btn_text_dark_focused = 2131231177;
    public static final int common_google_signin_btn_text_dark_normal = 2131231178;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231179;
    public static final int common_google_signin_btn_text_disabled = 2131231180;
    public static final int common_google_signin_btn_text_light = 2131231181;
    public static final int common_google_signin_btn_text_light_focused = 2131231182;
    public static final int common_google_signin_btn_text_light_normal = 2131231183;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231184;

    /**
     * Five consecutive design_ values, 2131231192 to 2131231196, start 8 above the last common_
     * value.
     */
    public static final int design_fab_background = 2131231192;
    public static final int design_ic_visibility = 2131231193;
    public static final int design_ic_visibility_off = 2131231194;
    public static final int design_password_eye = 2131231195;
    public static final int design_snackbar_background = 2131231196;

    /**
     * The two googleg_ values are adjacent and sit 33 above design_snackbar_background.
     */
    public static final int googleg_disabled_color_18 = 2131231229;
    public static final int googleg_standard_color_18 = 2131231230;

    /**
     * These three ic_ values are far apart, 2131231467, 2131231502 and 2131231527, with gaps of 35
     * and 25, so a shared prefix does not make a contiguous block.
     */
    public static final int ic_clock_black_24dp = 2131231467;
    public static final int ic_frame = 2131231502;
    public static final int ic_keyboard_black_24dp = 2131231527;

    /**
     * ic_mtrl_checked_circle through ic_multiple_mode_offer run consecutively from 2131231553 to
     * 2131231557, while ic_offers_label sits 16 higher.
     */
    public static final int ic_mtrl_checked_circle = 2131231553;
    public static final int ic_mtrl_chip_checked_black = 2131231554;
    public static final int ic_mtrl_chip_checked_circle = 2131231555;
    public static final int ic_mtrl_chip_close_circle = 2131231556;
    public static final int ic_multiple_mode_offer = 2131231557;
    public static final int ic_offers_label = 2131231573;

    /**
     * The largest gap in the class lands here: 2131231920 is 347 above ic_offers_label. The ten
     * material_ constants from here are consecutive through 2131231929.
     */
    public static final int material_cursor_drawable = 2131231920;
    public static final int material_ic_calendar_black_24dp = 2131231921;
    public static final int material_ic_clear_black_24dp = 2131231922;
    public static final int material_ic_edit_black_24dp = 2131231923;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231924;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231925;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231926;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231927;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231928;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231929;

    /**
     * Six consecutive mtrl_ values, 2131231932 to 2131231937, start 3 above the last material_
     * value.
     */
    public static final int mtrl_dialog_background = 2131231932;
    public static final int mtrl_dropdown_arrow = 2131231933;
    public static final int mtrl_ic_arrow_drop_down = 2131231934;
    public static final int mtrl_ic_arrow_drop_up = 2131231935;
    public static final int mtrl_ic_cancel = 2131231936;
    public static final int mtrl_ic_error = 2131231937;

    /**
     * No constant here takes 2131231938 or 2131231940, so this entry and
     * mtrl_tabs_default_indicator each follow their predecessor by 2.
     */
    public static final int mtrl_popupmenu_background = 2131231939;
    public static final int mtrl_tabs_default_indicator = 2131231941;

    /**
     * Follows mtrl_tabs_default_indicator by exactly 1 although the prefix changes, so prefixes
     * and value runs do not line up.
     */
    public static final int navigation_empty_icon = 2131231942;

    /**
     * Sits 6 above navigation_empty_icon and 2 below notification_bg, so it is not part of the run
     * that follows.
     */
    public static final int notification_action_background = 2131231948;

    /**
     * Starts eleven consecutive values, 2131231950 through 2131231960, ending with
     * notify_panel_notification_icon_bg.
     */
    public static final int notification_bg = 2131231950;
    public static final int notification_bg_low = 2131231951;
    public static final int notification_bg_low_normal = 2131231952;
    public static final int notification_bg_low_pressed = 2131231953;
    public static final int notification_bg_normal = 2131231954;
    public static final int notification_bg_normal_pressed = 2131231955;
    public static final int notification_icon_background = 2131231956;
    public static final int notification_template_icon_bg = 2131231957;
    public static final int notification_template_icon_low_bg = 2131231958;
    public static final int notification_tile_bg = 2131231959;
    public static final int notify_panel_notification_icon_bg = 2131231960;

    /**
     * The payu_ block starts 18 above the notification run and is sparse at first: 2131231978,
     * 2131231982, 2131231985 and 2131231987 leave gaps of 4, 3 and 2.
     */
    public static final int payu_add_icon = 2131231978;
    public static final int payu_all_currencies = 2131231982;
    public static final int payu_amex = 2131231985;
    public static final int payu_arrow_right = 2131231987;
    public static final int payu_bhim_upi = 2131231998;
    public static final int payu_bottom_sheet_rounded_corner = 2131232000;

    /**
     * payu_card_icon through payu_cards_placeholder form five consecutive values, 2131232003 to
     * 2131232007.
     */
    public static final int payu_card_icon = 2131232003;
    public static final int payu_card_image = 2131232004;
    public static final int payu_cardless_emi = 2131232005;
    public static final int payu_cards = 2131232006;
    public static final int payu_cards_placeholder = 2131232007;

    /**
     * Up to payu_info the values mostly step by more than 1; only payu_chip, payu_circle_selected
     * and payu_circle_unselected are consecutive, at 2131232013 to 2131232015.
     */
    public static final int payu_cc_emi = 2131232009;
    public static final int payu_check_circle_outline = 2131232011;
    public static final int payu_chip = 2131232013;
    public static final int payu_circle_selected = 2131232014;
    public static final int payu_circle_unselected = 2131232015;
    public static final int payu_close = 2131232018;
    public static final int payu_credit_debit_cards = 2131232022;
    public static final int payu_dc_emi = 2131232024;
    public static final int payu_delete = 2131232026;
    public static final int payu_dinersclub = 2131232030;
    public static final int payu_emi = 2131232034;
    public static final int payu_icon_drop_down = 2131232049;
    public static final int payu_info = 2131232055;


    /**
     * Resumes 7 above payu_info; the two payu_launcher_ constants that follow are adjacent at
     * 2131232070 and 2131232071.
     */
    public static final int payu_jcb = 2131232062;
    public static final int payu_launcher_background = 2131232070;
    public static final int payu_launcher_foreground = 2131232071;
    public static final int payu_left_arrow = 2131232073;
    /**
     * payu_lock through payu_merchant_logo are five consecutive values, 2131232075 to 2131232079.
     */
    public static final int payu_lock = 2131232075;
    public static final int payu_lock_image = 2131232076;
    public static final int payu_maestro = 2131232077;
    public static final int payu_master_card = 2131232078;
    public static final int payu_merchant_logo = 2131232079;
    public static final int payu_neft_rtgs = 2131232082;
    public static final int payu_netbanking = 2131232083;
    public static final int payu_no_internet = 2131232084;
    public static final int payu_offer_label = 2131232088;
    public static final int payu_offers_toolbar_icon = 2131232089;
    public static final int payu_order_details = 2131232093;
    public static final int payu_order_details_toolbar_icon = 2131232094;
    public static final int payu_pay_u_logo = 2131232097;
    public static final int payu_payment_fail = 2131232099;
    public static final int payu_payment_success = 2131232100;
    /**
     * Begins a run of thirteen consecutive values that continues past the blank lines through
     * payu_rounded_top_corner_image_white at 2131232123.
     */
    public static final int payu_round_bg_white_grey_border = 2131232111;


    public static final int payu_round_rect_logo = 2131232112;
    public static final int payu_rounded_corner_btn = 2131232113;
    public static final int payu_rounded_corner_btn_show_more = 2131232114;
    public static final int payu_rounded_corner_image = 2131232115;
    public static final int payu_rounded_corner_image_error_box = 2131232116;
    public static final int payu_rounded_corner_image_for_edittext = 2131232117;
    public static final int payu_rounded_corner_image_for_edittext_highlighted = 2131232118;
    public static final int payu_rounded_corner_image_red = 2131232119;
    public static final int payu_rounded_corner_image_white = 2131232120;
    public static final int payu_rounded_corner_low_balance_item = 2131232121;
    public static final int payu_rounded_corner_offer_list_item = 2131232122;
    public static final int payu_rounded_top_corner_image_white = 2131232123;
    /**
     * Two above the previous run, and 3 below payu_saved_card_bg_n.
     */
    public static final int payu_rupay = 2131232125;
    /**
     * payu_saved_card_bg_n through payu_search_view_bg are five consecutive values, 2131232128 to
     * 2131232132.
     */
    public static final int payu_saved_card_bg_n = 2131232128;
    public static final int payu_search = 2131232129;
    public static final int payu_search_error = 2131232130;
    public static final int payu_search_hint = 2131232131;

    public static final int payu_search_view_bg = 2131232132;
    public static final int payu_selector_proceed_to_pay = 2131232134;
    public static final int payu_shadow = 2131232136;
    public static final int payu_si_summary_top_rounded_corner_image = 2131232138;
    public static final int payu_sodexo = 2131232139;

    /**
     * Adjacent to payu_sodexo at 2131232139; payu_toast_bg then jumps 9 to 2131232149 and starts
     * three consecutive values ending at 2131232151.
     */
    public static final int payu_sodexo_balance_correct = 2131232140;
    public static final int payu_toast_bg = 2131232149;
    public static final int payu_tt_amex_cvv = 2131232150;
    public static final int payu_tt_cvv = 2131232151;

    /**
     * From 2131232156 the gaps shrink to 2, 1, 2 and 1, ending at payu_wallet, 2131232162, the
     * largest payu_ value.
     */
    public static final int payu_upi = 2131232156;
    public static final int payu_verify = 2131232158;
    public static final int payu_verify_eligibility_error = 2131232159;
    public static final int payu_visa = 2131232161;
    public static final int payu_wallet = 2131232162;



    /**
     * Sits 43 above payu_wallet, with no payu_ constant after it.
     */
    public static final int test_custom_background = 2131232205;
    public static final int tooltip_frame_dark = 2131232211;
    /**
     * Highest value in the class, one above tooltip_frame_dark. Every value here lies below
     * Integer.MAX_VALUE, 2147483647, so each is a positive int.
     */
    public static final int tooltip_frame_light = 2131232212;
}
