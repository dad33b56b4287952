/*
 * Holds a flat table of named int constants and nothing else: no methods, no mutable state and no
 * required order of calls. A caller reads a field by name and gets a fixed number, so the name is
 * the only link between code asking for an item and the number standing for it. Every value is a
 * distinct positive int, and in declaration order the values only rise, mostly by one, with gaps
 * between some runs. Because each field is static, final and set from a literal, Java treats it as
 * a compile-time constant, which decides how edits here reach other classes.
 */
package app.drawables;

/**
 * Marked final, so no subclass can exist. With no explicit constructor it keeps Java's default
 * public one, so an instance can be created, but it carries no instance fields. All 373 fields are
 * static and are read through the class name.
 */
public final class DrawableIds {
    /**
     * Smallest value in the table. Each of the next 78 fields adds exactly one, so this run of 79
     * ends at 2131230832 with abc_vector_test. A field's distance from this value equals its
     * position in the run: abc_btn_check_material at 2131230757 sits three places after this one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230754;

    /**
     * Each field here is a constant variable, so javac copies the literal into every class that
     * names it instead of reading the field at run time. Changing a number in this class therefore
     * leaves callers that are already compiled holding the old number until they are recompiled
     * too.
     */
    public static final int abc_action_bar_item_background_material = 2131230755;

    public static final int abc_btn_borderless_material = 2131230756;

    public static final int abc_btn_check_material = 2131230757;

    /**
     * Only the name relates this field to abc_btn_check_material, one value below it. Nothing in
     * this class maps one to the other, so code that needs both reads both.
     */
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

    /**
     * Reflection, such as Class.getField followed by getInt, reads the value this class holds at
     * run time. Direct source references carry the copy taken when they were compiled, so the two
     * agree only after a full rebuild.
     */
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

    /**
     * Renaming a field breaks each source reference at compile time, which reveals every use.
     * Changing only its value compiles without complaint and can quietly move callers onto a
     * different number, so a value change calls for a search of every user of the field.
     */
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
     * Last field of the first run. The next field starts at 2131230845, leaving 12 numbers,
     * 2131230833 through 2131230844, that match no constant in this class; a lookup of 2131230840
     * against these fields finds nothing.
     */
    public static final int abc_vector_test = 2131230832;

    /**
     * This pair takes 2131230845 and 2131230846. Hide gets the lower value because the table
     * follows the alphabetical order of names, not any pairing by meaning.
     */
    public static final int avd_hide_password = 2131230845;

    public static final int avd_show_password = 2131230846;

    /**
     * Starts a run of eight consecutive values that ends at 2131230884 with
     * btn_radio_on_to_off_mtrl_animation. The 30 numbers between 2131230846 and this one belong to
     * no field.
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
     * Opens the longest run: 204 fields, each one above the last, from 2131230950 to 2131231153.
     * No two fields in the class share a value, so any set of them can serve together as case
     * labels in one switch. A new field that repeated an existing number would make such a switch
     * fail to compile with a duplicate label.
     */
    public static final int cc_avenues_active = 2131230950;

    public static final int cc_avenues_aditya_birla_pay_bank = 2131230951;

    public static final int cc_avenues_aditya_birla_payments_bank = 2131230952;

    public static final int cc_avenues_aircel_money = 2131230953;

    public static final int cc_avenues_airtel = 2131230954;

    public static final int cc_avenues_airtel_payments_bank = 2131230955;

    public static final int cc_avenues_allahabad_bank = 2131230956;

    public static final int cc_avenues_amex = 2131230957;

    public static final int cc_avenues_andhra_bank = 2131230958;

    public static final int cc_avenues_arrow_drop_down = 2131230959;

    public static final int cc_avenues_au_small_finance_bank = 2131230960;

    public static final int cc_avenues_axis_bank = 2131230961;

    public static final int cc_avenues_axis_bank_corporate = 2131230962;

    public static final int cc_avenues_bandhan_bank = 2131230963;

    public static final int cc_avenues_bank_of_baharin_and_kuwait = 2131230964;

    public static final int cc_avenues_bank_of_baroda_corporate = 2131230965;

    public static final int cc_avenues_bank_of_baroda_retail = 2131230966;

    public static final int cc_avenues_bank_of_india = 2131230967;

    public static final int cc_avenues_bank_of_maharashtra = 2131230968;

    public static final int cc_avenues_bg_item = 2131230969;

    public static final int cc_avenues_bg_rounded_corners = 2131230970;

    public static final int cc_avenues_bg_selected = 2131230971;

    public static final int cc_avenues_bg_tab = 2131230972;

    public static final int cc_avenues_bg_tab1 = 2131230973;

    public static final int cc_avenues_bg_tab1_selected = 2131230974;

    public static final int cc_avenues_bg_tab2 = 2131230975;

    public static final int cc_avenues_bg_tab2_selected = 2131230976;

    public static final int cc_avenues_bg_tooltip = 2131230977;

    public static final int cc_avenues_bg_ttab = 2131230978;

    public static final int cc_avenues_bg_txt_breakup = 2131230979;

    public static final int cc_avenues_bhartiya_mahila_bank = 2131230980;

    public static final int cc_avenues_bhim_upi = 2131230981;

    /**
     * These four related names hold four distinct values, 2131230982 through 2131230985, so
     * cc_avenues_border == cc_avenues_border1 is false. Similar names never mean equal values in
     * this table.
     */
    public static final int cc_avenues_border = 2131230982;

    public static final int cc_avenues_border1 = 2131230983;

    public static final int cc_avenues_border2 = 2131230984;

    public static final int cc_avenues_border_red = 2131230985;

    public static final int cc_avenues_br_spinner = 2131230986;

    public static final int cc_avenues_buddy = 2131230987;

    public static final int cc_avenues_button_background = 2131230988;

    public static final int cc_avenues_canara_bank = 2131230989;

    /**
     * cc_avenues_card is 2131230990 and cc_avenues_card1 is 2131230991. The digit in a name is not
     * carried into the value, which only tracks the field's position in its run.
     */
    public static final int cc_avenues_card = 2131230990;

    public static final int cc_avenues_card1 = 2131230991;

    public static final int cc_avenues_cardtype_amex = 2131230992;

    public static final int cc_avenues_cardtype_diners = 2131230993;

    public static final int cc_avenues_cardtype_discover = 2131230994;

    public static final int cc_avenues_cardtype_jcb = 2131230995;

    public static final int cc_avenues_cardtype_maestro = 2131230996;

    public static final int cc_avenues_cardtype_mastercard_logo = 2131230997;

    public static final int cc_avenues_cardtype_paytm = 2131230998;

    public static final int cc_avenues_cardtype_rupay = 2131230999;

    public static final int cc_avenues_cardtype_visa = 2131231000;

    public static final int cc_avenues_cash_card = 2131231001;

    public static final int cc_avenues_cash_card1 = 2131231002;

    public static final int cc_avenues_catholic_syrian_bank = 2131231003;

    public static final int cc_avenues_central_bank_of_india = 2131231004;

    public static final int cc_avenues_circle_arrow = 2131231005;

    public static final int cc_avenues_citibank = 2131231006;

    public static final int cc_avenues_city_union_bank = 2131231007;

    public static final int cc_avenues_close = 2131231008;

    public static final int cc_avenues_corporation_bank = 2131231009;

    public static final int cc_avenues_cosmos_bank = 2131231010;

    public static final int cc_avenues_credit_card = 2131231011;

    public static final int cc_avenues_credit_card_black = 2131231012;

    public static final int cc_avenues_dcb_bank = 2131231013;

    public static final int cc_avenues_debit_card = 2131231014;

    public static final int cc_avenues_deutsche_bank = 2131231015;

    public static final int cc_avenues_dhanlaxmi_bank = 2131231016;

    public static final int cc_avenues_dinersclub = 2131231017;

    public static final int cc_avenues_dinersclubinter = 2131231018;

    public static final int cc_avenues_discover = 2131231019;

    public static final int cc_avenues_divider = 2131231020;

    public static final int cc_avenues_doha_bank = 2131231021;

    public static final int cc_avenues_edt_bg_normal = 2131231022;

    public static final int cc_avenues_edt_bg_selected = 2131231023;

    /**
     * Three neighbors, 2131231022 through 2131231024, share a stem in their names. Nothing in this
     * class connects the selector field to the two state fields beyond that shared stem.
     */
    public static final int cc_avenues_edt_bg_selector = 2131231024;

    public static final int cc_avenues_emi = 2131231025;

    public static final int cc_avenues_emi1 = 2131231026;

    public static final int cc_avenues_eze = 2131231027;

    public static final int cc_avenues_fab = 2131231028;

    public static final int cc_avenues_federal_bank = 2131231029;

    public static final int cc_avenues_filled_arrow = 2131231030;

    public static final int cc_avenues_freecharge = 2131231031;

    public static final int cc_avenues_freecharge_wallet = 2131231032;

    public static final int cc_avenues_google_pay_upi = 2131231033;

    public static final int cc_avenues_gpay_upi = 2131231034;

    public static final int cc_avenues_hdfc_bank = 2131231035;

    public static final int cc_avenues_help_bhim = 2131231036;

    public static final int cc_avenues_help_google_notification = 2131231037;

    public static final int cc_avenues_help_gpay = 2131231038;

    public static final int cc_avenues_help_paytm = 2131231039;

    public static final int cc_avenues_help_phonepay = 2131231040;

    public static final int cc_avenues_help_vpa = 2131231041;

    public static final int cc_avenues_help_whatsapp = 2131231042;

    public static final int cc_avenues_ic_android_black_24dp = 2131231043;

    public static final int cc_avenues_ic_arrow_back_black_24dp = 2131231044;

    public static final int cc_avenues_ic_arrow_down = 2131231045;

    public static final int cc_avenues_ic_arrow_up = 2131231046;

    public static final int cc_avenues_ic_cancel_black_24dp = 2131231047;

    public static final int cc_avenues_ic_check_circle_black_24dp = 2131231048;

    public static final int cc_avenues_ic_cvv = 2131231049;

    public static final int cc_avenues_ic_visibility_grey_900_24dp = 2131231050;

    public static final int cc_avenues_ic_visibility_off_grey_900_24dp = 2131231051;

    public static final int cc_avenues_icash_card = 2131231052;

    public static final int cc_avenues_icici_bank = 2131231053;

    public static final int cc_avenues_icici_pockets = 2131231054;

    public static final int cc_avenues_idbi_bank = 2131231055;

    public static final int cc_avenues_idea_money = 2131231056;

    public static final int cc_avenues_idfc_first_bank = 2131231057;

    public static final int cc_avenues_imps = 2131231058;

    public static final int cc_avenues_inactive = 2131231059;

    public static final int cc_avenues_indian_bank = 2131231060;

    public static final int cc_avenues_indian_overseas_bank = 2131231061;

    public static final int cc_avenues_indusind_bank = 2131231062;

    public static final int cc_avenues_item_deselected = 2131231063;

    /**
     * Compare these values as int with ==. Once boxed to Integer, == compares references, and
     * these numbers lie far outside the -128 to 127 range that Integer.valueOf must cache, so two
     * boxes of 2131231064 may be different objects; use equals or unbox first.
     */
    public static final int cc_avenues_item_selected = 2131231064;

    public static final int cc_avenues_itz_cash_card = 2131231065;

    public static final int cc_avenues_jammu_and_kashmir_bank = 2131231066;

    public static final int cc_avenues_jana_cash = 2131231067;

    public static final int cc_avenues_jana_small_fin_bank = 2131231068;

    public static final int cc_avenues_janata_sahakari_bank = 2131231069;

    public static final int cc_avenues_jcb = 2131231070;

    public static final int cc_avenues_jiomoney = 2131231071;

    public static final int cc_avenues_karnataka_bank = 2131231072;

    public static final int cc_avenues_karur_vysya_bank = 2131231073;

    public static final int cc_avenues_kotak_bank_corporate = 2131231074;

    public static final int cc_avenues_kotak_mahindra_bank = 2131231075;

    public static final int cc_avenues_lakshmi_vilas_bank = 2131231076;

    public static final int cc_avenues_logo = 2131231077;

    public static final int cc_avenues_m_pesa_wallet = 2131231078;

    public static final int cc_avenues_maestro = 2131231079;

    public static final int cc_avenues_maharashtr_bank = 2131231080;

    public static final int cc_avenues_master = 2131231081;

    public static final int cc_avenues_master_card = 2131231082;

    public static final int cc_avenues_mastercard = 2131231083;

    public static final int cc_avenues_mobikwik = 2131231084;

    public static final int cc_avenues_mobile_payment = 2131231085;

    public static final int cc_avenues_mobile_payment1 = 2131231086;

    public static final int cc_avenues_money_on_mobile = 2131231087;

    public static final int cc_avenues_neft_rtgs = 2131231088;

    public static final int cc_avenues_neft_rtgs1 = 2131231089;

    public static final int cc_avenues_net_banking_cards = 2131231090;

    public static final int cc_avenues_netbanking1 = 2131231091;

    public static final int cc_avenues_ola_money = 2131231092;

    public static final int cc_avenues_oriental_bank_of_commerce = 2131231093;

    public static final int cc_avenues_other_upi_upi = 2131231094;

    public static final int cc_avenues_oxicash = 2131231095;

    public static final int cc_avenues_oxigen = 2131231096;

    public static final int cc_avenues_paycash_card = 2131231097;

    public static final int cc_avenues_paymate = 2131231098;

    public static final int cc_avenues_paypoint = 2131231099;

    public static final int cc_avenues_paytm = 2131231100;

    public static final int cc_avenues_paytm_upi = 2131231101;

    public static final int cc_avenues_payzapp = 2131231102;

    public static final int cc_avenues_phonepe_upi = 2131231103;

    public static final int cc_avenues_pockets = 2131231104;

    public static final int cc_avenues_punjab_and_sind_bank = 2131231105;

    public static final int cc_avenues_punjab_national_bank_corporate = 2131231106;

    public static final int cc_avenues_punjab_national_bank_retail = 2131231107;

    public static final int cc_avenues_rb_checked = 2131231108;

    public static final int cc_avenues_rbl_bank = 2131231109;

    public static final int cc_avenues_royal_bank_of_scotland = 2131231110;

    public static final int cc_avenues_rupay = 2131231111;

    public static final int cc_avenues_saraswat_bank = 2131231112;

    public static final int cc_avenues_saved_cards = 2131231113;

    public static final int cc_avenues_sbi_bank = 2131231114;

    public static final int cc_avenues_sbi_buddy = 2131231115;

    public static final int cc_avenues_scan_and_pay = 2131231116;

    public static final int cc_avenues_scannpay = 2131231117;

    public static final int cc_avenues_selector_textcolor = 2131231118;

    public static final int cc_avenues_shamrao_vithal_bank = 2131231119;

    public static final int cc_avenues_south_indian_bank = 2131231120;

    public static final int cc_avenues_standard_chartered_bank = 2131231121;

    public static final int cc_avenues_state_bank_of_bikaner_and_jaipur = 2131231122;

    public static final int cc_avenues_state_bank_of_hyderabad = 2131231123;

    public static final int cc_avenues_state_bank_of_india = 2131231124;

    public static final int cc_avenues_state_bank_of_mysore = 2131231125;

    public static final int cc_avenues_state_bank_of_patiala = 2131231126;

    public static final int cc_avenues_state_bank_of_travancore = 2131231127;

    public static final int cc_avenues_suryoday_small_finance_bank_ltd = 2131231128;

    public static final int cc_avenues_syndicate_bank = 2131231129;

    public static final int cc_avenues_tamilnad_mercantile_bank = 2131231130;

    public static final int cc_avenues_tez = 2131231131;

    public static final int cc_avenues_the_mobile_wallet = 2131231132;

    public static final int cc_avenues_tooltip_arrow = 2131231133;

    public static final int cc_avenues_top_border = 2131231134;

    public static final int cc_avenues_top_shadow = 2131231135;

    public static final int cc_avenues_uco_bank = 2131231136;

    public static final int cc_avenues_ujjivan_small_finance_bank = 2131231137;

    public static final int cc_avenues_unchecked = 2131231138;

    public static final int cc_avenues_union_bank_of_india = 2131231139;

    public static final int cc_avenues_united_bank_of_india = 2131231140;

    /**
     * An ordinary constant like the rest at 2131231141. No field in this class holds zero or a
     * negative number, so a caller that needs a "none" marker cannot take one from here.
     */
    public static final int cc_avenues_unknown = 2131231141;

    public static final int cc_avenues_unknown_cc = 2131231142;

    /**
     * cc_avenues_upi at 2131231143 and cc_avenues_upi1 at 2131231144 are separate constants. Code
     * that accepts either must test both, since neither value stands for the other.
     */
    public static final int cc_avenues_upi = 2131231143;

    public static final int cc_avenues_upi1 = 2131231144;

    public static final int cc_avenues_vijaya_bank = 2131231145;

    public static final int cc_avenues_visa = 2131231146;

    public static final int cc_avenues_visa1 = 2131231147;

    public static final int cc_avenues_vodafone_m_pesa = 2131231148;

    public static final int cc_avenues_wallet = 2131231149;

    public static final int cc_avenues_wallet1 = 2131231150;

    public static final int cc_avenues_whatsapp_upi = 2131231151;

    public static final int cc_avenues_xpay = 2131231152;

    /**
     * Closes the long run: 2131231153 minus 2131230950, plus one, gives its 204 fields. The next
     * value, 2131231166, leaves a gap of 12 unused numbers.
     */
    public static final int cc_avenues_yes_bank = 2131231153;

    /**
     * Starts 19 consecutive values, 2131231166 through 2131231184.
     */
    public static final int common_full_open_on_phone = 2131231166;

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
     * Five consecutive values, 2131231192 through 2131231196, follow a gap of seven unused numbers
     * after 2131231184.
     */
    public static final int design_fab_background = 2131231192;

    public static final int design_ic_visibility = 2131231193;

    public static final int design_ic_visibility_off = 2131231194;

    public static final int design_password_eye = 2131231195;

    public static final int design_snackbar_background = 2131231196;

    /**
     * A pair at 2131231229 and 2131231230 that follows 32 unused numbers. Within any run, the
     * distance between two fields can be read off by subtracting their values.
     */
    public static final int googleg_disabled_color_18 = 2131231229;

    public static final int googleg_standard_color_18 = 2131231230;

    /**
     * Stands alone: 2131231467 follows 236 unused numbers and is followed by 59 more before
     * ic_keyboard_black_24dp at 2131231527. Neighbors in the source can therefore be far apart in
     * value.
     */
    public static final int ic_clock_black_24dp = 2131231467;

    public static final int ic_keyboard_black_24dp = 2131231527;

    /**
     * Three consecutive values, 2131231539 through 2131231541, come after 11 unused numbers. The
     * next four, starting with ic_mtrl_checked_circle, begin at 2131231553 after another 11.
     */
    public static final int ic_m3_chip_check = 2131231539;

    public static final int ic_m3_chip_checked_circle = 2131231540;

    public static final int ic_m3_chip_close = 2131231541;

    public static final int ic_mtrl_checked_circle = 2131231553;

    public static final int ic_mtrl_chip_checked_black = 2131231554;

    public static final int ic_mtrl_chip_checked_circle = 2131231555;

    public static final int ic_mtrl_chip_close_circle = 2131231556;

    /**
     * The widest gap in the table ends here: 355 numbers, 2131231557 through 2131231911, belong to
     * no field. From this value, 18 fields rise by one each to 2131231929.
     */
    public static final int m3_appbar_background = 2131231912;

    public static final int m3_popupmenu_background_overlay = 2131231913;

    public static final int m3_radiobutton_ripple = 2131231914;

    public static final int m3_selection_control_ripple = 2131231915;

    public static final int m3_tabs_background = 2131231916;

    public static final int m3_tabs_line_indicator = 2131231917;

    public static final int m3_tabs_rounded_line_indicator = 2131231918;

    public static final int m3_tabs_transparent_background = 2131231919;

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
     * Resumes after only two unused numbers, 2131231930 and 2131231931, and runs 11 fields, rising
     * by one each, to navigation_empty_icon at 2131231942.
     */
    public static final int mtrl_dialog_background = 2131231932;

    public static final int mtrl_dropdown_arrow = 2131231933;

    public static final int mtrl_ic_arrow_drop_down = 2131231934;

    public static final int mtrl_ic_arrow_drop_up = 2131231935;

    public static final int mtrl_ic_cancel = 2131231936;

    public static final int mtrl_ic_error = 2131231937;

    public static final int mtrl_navigation_bar_item_background = 2131231938;

    public static final int mtrl_popupmenu_background = 2131231939;

    public static final int mtrl_popupmenu_background_overlay = 2131231940;

    public static final int mtrl_tabs_default_indicator = 2131231941;

    public static final int navigation_empty_icon = 2131231942;

    /**
     * Five unused numbers come before this value, and one more, 2131231949, separates it from
     * notification_bg. Two fields that sit side by side in the source can therefore differ by two.
     */
    public static final int notification_action_background = 2131231948;

    /**
     * Eleven consecutive values, 2131231950 through 2131231960, ending with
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
     * After 244 unused numbers, this pair holds 2131232205 and 2131232206. Four more unused
     * numbers come before the last pair.
     */
    public static final int test_custom_background = 2131232205;

    public static final int test_level_drawable = 2131232206;

    public static final int tooltip_frame_dark = 2131232211;

    /**
     * Largest value in the table. Integer.MAX_VALUE is 2147483647, so 16251435 can still be added
     * to it, but adding 16251436 wraps to Integer.MIN_VALUE. Arithmetic on these values, such as
     * offsets, can overflow silently unless it goes through Math.addExact, which throws instead.
     */
    public static final int tooltip_frame_light = 2131232212;
}
