/*
 * Maps each drawable name to a fixed 32-bit int, using one public static final int per name and no
 * methods. Most fields get their value from a literal in the declaration. The payu_ run is instead
 * declared blank and assigned in the class's single static initializer, so those values exist only
 * once the class has been initialized. Every value shares the upper half 0x7f08, and the values
 * rise strictly in file order from 0x7f080022 to 0x7f0805d4, so no two fields share a value.
 */
package app.res;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * default public one, but an instance holds nothing because every field is static.
 */
public final class DrawableIds {
    /**
     * From here through abc_vector_test the values have no gap: 0x7f080022 to 0x7f080070 is 0x70 -
     * 0x22 + 1 = 79 values for 79 fields. Each value is below 0x7fffffff, so it is a positive int
     * and signed comparison keeps hex order. Because these are literal-initialized static finals,
     * the compiler copies each number into every class that references it. After a value changes
     * here, those classes must be recompiled or they keep the old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080022;
    public static final int abc_action_bar_item_background_material = 0x7f080023;
    public static final int abc_btn_borderless_material = 0x7f080024;
    public static final int abc_btn_check_material = 0x7f080025;
    public static final int abc_btn_check_material_anim = 0x7f080026;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080027;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080028;
    public static final int abc_btn_colored_material = 0x7f080029;
    public static final int abc_btn_default_mtrl_shape = 0x7f08002a;
    public static final int abc_btn_radio_material = 0x7f08002b;
    public static final int abc_btn_radio_material_anim = 0x7f08002c;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08002d;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08002e;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08002f;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080030;
    public static final int abc_cab_background_internal_bg = 0x7f080031;
    public static final int abc_cab_background_top_material = 0x7f080032;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080033;
    public static final int abc_control_background_material = 0x7f080034;
    public static final int abc_dialog_material_background = 0x7f080035;
    public static final int abc_edit_text_material = 0x7f080036;
    public static final int abc_ic_ab_back_material = 0x7f080037;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080038;
    public static final int abc_ic_clear_material = 0x7f080039;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08003a;
    public static final int abc_ic_go_search_api_material = 0x7f08003b;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08003c;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08003d;
    public static final int abc_ic_menu_overflow_material = 0x7f08003e;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08003f;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080040;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080041;
    public static final int abc_ic_search_api_material = 0x7f080042;
    public static final int abc_ic_voice_search_api_material = 0x7f080043;
    public static final int abc_item_background_holo_dark = 0x7f080044;
    public static final int abc_item_background_holo_light = 0x7f080045;
    public static final int abc_list_divider_material = 0x7f080046;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080047;
    public static final int abc_list_focused_holo = 0x7f080048;
    public static final int abc_list_longpressed_holo = 0x7f080049;
    public static final int abc_list_pressed_holo_dark = 0x7f08004a;
    public static final int abc_list_pressed_holo_light = 0x7f08004b;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004c;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08004d;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08004e;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08004f;
    public static final int abc_list_selector_holo_dark = 0x7f080050;
    public static final int abc_list_selector_holo_light = 0x7f080051;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080052;
    public static final int abc_popup_background_mtrl_mult = 0x7f080053;
    public static final int abc_ratingbar_indicator_material = 0x7f080054;
    public static final int abc_ratingbar_material = 0x7f080055;
    public static final int abc_ratingbar_small_material = 0x7f080056;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080057;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080058;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080059;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005a;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08005b;
    public static final int abc_seekbar_thumb_material = 0x7f08005c;
    public static final int abc_seekbar_tick_mark_material = 0x7f08005d;
    public static final int abc_seekbar_track_material = 0x7f08005e;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08005f;
    public static final int abc_spinner_textfield_background_material = 0x7f080060;
    public static final int abc_star_black_48dp = 0x7f080061;
    public static final int abc_star_half_black_48dp = 0x7f080062;
    public static final int abc_switch_thumb_material = 0x7f080063;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080064;
    public static final int abc_tab_indicator_material = 0x7f080065;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080066;
    public static final int abc_text_cursor_material = 0x7f080067;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080068;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080069;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08006a;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08006b;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08006c;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08006d;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08006e;
    public static final int abc_textfield_search_material = 0x7f08006f;
    public static final int abc_vector_test = 0x7f080070;
    /**
     * The value jumps here from 0x7f080070 to 0x7f08009d, a difference of 0x2d, so the 44 values
     * in between belong to no field of this class. The eight btn_ fields then climb by one up to
     * 0x7f0800a4.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08009d;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009e;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08009f;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a0;
    public static final int btn_radio_off_mtrl = 0x7f0800a1;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a2;
    public static final int btn_radio_on_mtrl = 0x7f0800a3;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a4;
    /**
     * notification_action_background is 0x7f0804cc and notification_bg is 0x7f0804ce, so
     * 0x7f0804cd is skipped. From notification_bg the values climb by one through 11 fields to
     * notify_panel_notification_icon_bg at 0x7f0804d8.
     */
    public static final int notification_action_background = 0x7f0804cc;
    public static final int notification_bg = 0x7f0804ce;
    public static final int notification_bg_low = 0x7f0804cf;
    public static final int notification_bg_low_normal = 0x7f0804d0;
    public static final int notification_bg_low_pressed = 0x7f0804d1;
    public static final int notification_bg_normal = 0x7f0804d2;
    public static final int notification_bg_normal_pressed = 0x7f0804d3;
    public static final int notification_icon_background = 0x7f0804d4;
    public static final int notification_template_icon_bg = 0x7f0804d5;
    public static final int notification_template_icon_low_bg = 0x7f0804d6;
    public static final int notification_tile_bg = 0x7f0804d7;
    public static final int notify_panel_notification_icon_bg = 0x7f0804d8;
    /**
     * From here to payu_zar the fields are blank finals, and the static initializer below must
     * assign each one exactly once or compilation fails. They are not constant variables, so they
     * cannot serve as switch case labels or annotation element values. A read from another class
     * fetches the value from this class at run time, and the first such read triggers the static
     * initializer if it has not yet run.
     */
    public static final int payu_aditya_birla_payments;
    public static final int payu_aed;
    public static final int payu_airtel;
    public static final int payu_allahabadbank;
    public static final int payu_amazon;
    public static final int payu_amex;
    public static final int payu_andhrabank;
    public static final int payu_au_bank;
    public static final int payu_aud;
    public static final int payu_axisbank;
    public static final int payu_bandhan_bank;
    public static final int payu_bank_of_baroda;
    public static final int payu_bank_of_india;
    public static final int payu_bank_of_maharastra;
    public static final int payu_bankofbahrainkuwait;
    public static final int payu_bdt;
    public static final int payu_bhd;
    public static final int payu_bkash;
    public static final int payu_cad;
    public static final int payu_canara_bank;
    public static final int payu_catholic_syrianbank;
    public static final int payu_central_bank_of_india;
    public static final int payu_chf;
    public static final int payu_citi;
    public static final int payu_city_union_bank;
    public static final int payu_cny;
    public static final int payu_corporation_bank;
    public static final int payu_cosmos_bank;
    public static final int payu_dbs_bank;
    public static final int payu_dcb;
    public static final int payu_dena_bank;
    public static final int payu_deutsche_bank;
    public static final int payu_dhanlaxmi_bank;
    public static final int payu_dinersclub;
    public static final int payu_discover;
    public static final int payu_dkk;
    public static final int payu_done_card;
    public static final int payu_emi_bajaj_finserv;
    public static final int payu_emi_lazy_pay;
    public static final int payu_emi_zest_money;
    public static final int payu_equitas_bank;
    public static final int payu_eur;
    public static final int payu_federal_bank;
    public static final int payu_freecharge;
    public static final int payu_gbp;
    public static final int payu_google_pay;
    public static final int payu_hdfc_bank;
    public static final int payu_hkd;
    public static final int payu_hsbc;
    public static final int payu_icash;
    public static final int payu_icici_bank;
    public static final int payu_idbi;
    public static final int payu_idfc_bank;
    public static final int payu_indian_bank;
    public static final int payu_indian_overseas_bank;
    public static final int payu_indus_ind_bank;
    public static final int payu_ing_vysya_bank;
    public static final int payu_inr;
    public static final int payu_itzcash;
    public static final int payu_j_k_bank;
    public static final int payu_jana_bank;
    public static final int payu_janata_sahakari_bank_pune;
    public static final int payu_jcb;
    public static final int payu_jio_money;
    public static final int payu_jpy;
    public static final int payu_karnataka_bank;
    public static final int payu_karur_vysya_bank;
    public static final int payu_kes;
    public static final int payu_kotak;
    public static final int payu_kwd;
    public static final int payu_laxmi_vilas_bank;
    public static final int payu_lkr;
    public static final int payu_maestro;
    public static final int payu_master_card;
    public static final int payu_mur;
    public static final int payu_myr;
    public static final int payu_nok;
    public static final int payu_npr;
    public static final int payu_nzd;
    public static final int payu_ola_money;
    public static final int payu_omr;
    public static final int payu_one_card;
    public static final int payu_oriental_bank_of_commerce;
    public static final int payu_oxigen;
    public static final int payu_paycash;
    public static final int payu_paytm;
    public static final int payu_payzapp;
    public static final int payu_phonepe;
    public static final int payu_placeholder;
    public static final int payu_punjab_maharashtra_co_operative_bank_limited;
    public static final int payu_punjab_national_bank;
    public static final int payu_punjab_sind_bank;
    public static final int payu_qar;
    public static final int payu_rbl;
    public static final int payu_rewards_twid;
    public static final int payu_royal_bank_of_scotland;
    public static final int payu_rupay;
    public static final int payu_sar;
    public static final int payu_saraswat_bank;
    public static final int payu_sek;
    public static final int payu_sgd;
    public static final int payu_shamrao_vithal;
    public static final int payu_sodexo;
    public static final int payu_south_india_bank;
    public static final int payu_standard_chartered_bank;
    public static final int payu_state_bank_of_india_corporate;
    public static final int payu_syndicate_bank;
    public static final int payu_tamilnad_mercantile_bank;
    public static final int payu_thb;
    public static final int payu_the_bharat_co_op_bank_ltd;
    public static final int payu_the_nainital_bank;
    public static final int payu_uco_bank;
    public static final int payu_ujjivan_bank;
    public static final int payu_union_bankof_india;
    public static final int payu_united_bank_of_india;
    public static final int payu_usd;
    public static final int payu_vijaya_bank;
    public static final int payu_visa;
    public static final int payu_yes_bank;
    public static final int payu_yespay;
    /**
     * This is the last of the 121 blank finals declared here. The static initializer assigns them
     * in this same order, one statement per field.
     */
    public static final int payu_zar;
    /**
     * These two fields have literal initializers again, so unlike the payu_ run they are
     * compile-time constants. Their values, 0x7f0805d3 and 0x7f0805d4, sit above every payu_
     * value, which keeps the file's order sorted by value as well as by name.
     */
    public static final int tooltip_frame_dark = 0x7f0805d3;
    /**
     * Reading either tooltip field, like any constant variable, does not by itself start class
     * initialization. Code that touches only these and the other literal-initialized fields
     * therefore never runs the static block.
     */
    public static final int tooltip_frame_light = 0x7f0805d4;

    static {
        // Every statement assigns a literal, so reordering the statements would change no result.
        // The values still ascend in this order, from 0x7f0804eb here to 0x7f0805a5 for payu_zar.
        // That span covers 0x5a5 - 0x4eb + 1 = 187 values, of which 121 are used and 66 are left
        // unassigned. The run starts 0x13 above notify_panel_notification_icon_bg at 0x7f0804d8,
        // which keeps the whole file in ascending value order.
        payu_aditya_birla_payments = 0x7f0804eb;
        payu_aed = 0x7f0804ec;
        payu_airtel = 0x7f0804ed;
        // Here the run skips 0x7f0804ee: payu_airtel takes 0x7f0804ed and payu_allahabadbank takes
        // 0x7f0804ef. Gaps like this recur through the block and nothing in this class depends on
        // them; the only rule kept is that each line's value is greater than the one before.
        payu_allahabadbank = 0x7f0804ef;
        payu_amazon = 0x7f0804f0;
        payu_amex = 0x7f0804f1;
        payu_andhrabank = 0x7f0804f2;
        payu_au_bank = 0x7f0804f4;
        payu_aud = 0x7f0804f5;
        payu_axisbank = 0x7f0804f6;
        payu_bandhan_bank = 0x7f0804f7;
        payu_bank_of_baroda = 0x7f0804f8;
        payu_bank_of_india = 0x7f0804f9;
        payu_bank_of_maharastra = 0x7f0804fa;
        payu_bankofbahrainkuwait = 0x7f0804fb;
        payu_bdt = 0x7f0804fc;
        payu_bhd = 0x7f0804fd;
        // payu_bhd is 0x7f0804fd, this field is 0x7f0804ff and payu_cad on the next line is
        // 0x7f080501. So 0x7f0804fe and 0x7f080500 each go unused, one on either side.
        payu_bkash = 0x7f0804ff;
        payu_cad = 0x7f080501;
        payu_canara_bank = 0x7f080502;
        // payu_canara_bank is 0x7f080502 and this field is 0x7f080508, so the five values
        // 0x7f080503 through 0x7f080507 belong to no field.
        payu_catholic_syrianbank = 0x7f080508;
        payu_central_bank_of_india = 0x7f08050a;
        payu_chf = 0x7f08050c;
        payu_citi = 0x7f080510;
        payu_city_union_bank = 0x7f080511;
        payu_cny = 0x7f080513;
        payu_corporation_bank = 0x7f080514;
        payu_cosmos_bank = 0x7f080515;
        payu_dbs_bank = 0x7f080517;
        payu_dcb = 0x7f080519;
        payu_dena_bank = 0x7f08051b;
        payu_deutsche_bank = 0x7f08051c;
        payu_dhanlaxmi_bank = 0x7f08051d;
        payu_dinersclub = 0x7f08051e;
        payu_discover = 0x7f08051f;
        payu_dkk = 0x7f080520;
        payu_done_card = 0x7f080521;
        payu_emi_bajaj_finserv = 0x7f080523;
        payu_emi_lazy_pay = 0x7f080524;
        payu_emi_zest_money = 0x7f080525;
        payu_equitas_bank = 0x7f080526;
        payu_eur = 0x7f080527;
        payu_federal_bank = 0x7f080528;
        payu_freecharge = 0x7f080529;
        payu_gbp = 0x7f08052a;
        payu_google_pay = 0x7f08052b;
        payu_hdfc_bank = 0x7f08052c;
        payu_hkd = 0x7f08052d;
        payu_hsbc = 0x7f08052e;
        payu_icash = 0x7f08052f;
        payu_icici_bank = 0x7f080530;
        payu_idbi = 0x7f080532;
        payu_idfc_bank = 0x7f080533;
        payu_indian_bank = 0x7f080534;
        payu_indian_overseas_bank = 0x7f080535;
        payu_indus_ind_bank = 0x7f080536;
        payu_ing_vysya_bank = 0x7f080538;
        payu_inr = 0x7f080539;
        payu_itzcash = 0x7f08053a;
        payu_j_k_bank = 0x7f08053b;
        payu_jana_bank = 0x7f08053c;
        payu_janata_sahakari_bank_pune = 0x7f08053d;
        payu_jcb = 0x7f08053e;
        payu_jio_money = 0x7f08053f;
        payu_jpy = 0x7f080540;
        payu_karnataka_bank = 0x7f080541;
        payu_karur_vysya_bank = 0x7f080542;
        payu_kes = 0x7f080543;
        payu_kotak = 0x7f080544;
        payu_kwd = 0x7f080545;
        payu_laxmi_vilas_bank = 0x7f080548;
        payu_lkr = 0x7f08054a;
        payu_maestro = 0x7f08054d;
        payu_master_card = 0x7f08054e;
        payu_mur = 0x7f080550;
        payu_myr = 0x7f080551;
        payu_nok = 0x7f080555;
        payu_npr = 0x7f080556;
        payu_nzd = 0x7f080557;
        payu_ola_money = 0x7f08055a;
        payu_omr = 0x7f08055b;
        payu_one_card = 0x7f08055c;
        payu_oriental_bank_of_commerce = 0x7f08055f;
        payu_oxigen = 0x7f080560;
        payu_paycash = 0x7f080562;
        payu_paytm = 0x7f080565;
        payu_payzapp = 0x7f080566;
        payu_phonepe = 0x7f080567;
        payu_placeholder = 0x7f080568;
        payu_punjab_maharashtra_co_operative_bank_limited = 0x7f080569;
        payu_punjab_national_bank = 0x7f08056a;
        payu_punjab_sind_bank = 0x7f08056b;
        payu_qar = 0x7f08056c;
        payu_rbl = 0x7f08056d;
        payu_rewards_twid = 0x7f08056e;
        // payu_rewards_twid is 0x7f08056e and this field is 0x7f08057c, a jump of 0xe = 14 that
        // leaves 13 values unused. That is the largest single gap inside the payu_ run.
        payu_royal_bank_of_scotland = 0x7f08057c;
        payu_rupay = 0x7f08057d;
        payu_sar = 0x7f08057e;
        payu_saraswat_bank = 0x7f08057f;
        payu_sek = 0x7f080585;
        payu_sgd = 0x7f080587;
        payu_shamrao_vithal = 0x7f080589;
        payu_sodexo = 0x7f08058b;
        payu_south_india_bank = 0x7f08058d;
        payu_standard_chartered_bank = 0x7f08058e;
        payu_state_bank_of_india_corporate = 0x7f08058f;
        payu_syndicate_bank = 0x7f080590;
        payu_tamilnad_mercantile_bank = 0x7f080591;
        payu_thb = 0x7f080592;
        payu_the_bharat_co_op_bank_ltd = 0x7f080593;
        payu_the_nainital_bank = 0x7f080594;
        payu_uco_bank = 0x7f080598;
        payu_ujjivan_bank = 0x7f080599;
        payu_union_bankof_india = 0x7f08059a;
        payu_united_bank_of_india = 0x7f08059b;
        payu_usd = 0x7f08059d;
        payu_vijaya_bank = 0x7f0805a0;
        payu_visa = 0x7f0805a1;
        payu_yes_bank = 0x7f0805a3;
        payu_yespay = 0x7f0805a4;
        // payu_zar, at 0x7f0805a5, is the highest value the static block assigns. The tooltip
        // constants sit 0x2e and 0x2f above it, so adding a blank final between them with a value
        // in that range keeps the file's ascending order intact.
        payu_zar = 0x7f0805a5;
    }
}
