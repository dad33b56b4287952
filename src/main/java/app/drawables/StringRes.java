/*
 * Holds int constants that name string entries by number, with no methods. The Javadoc-marked
 * fields run from 2131951636 to 2131953159 and rise as the names go down the list, but with gaps,
 * such as the jump from 2131951662 to 2131951724. The cc_avenues fields fill 2131951952 to
 * 2131951970 one by one, in sorted name order, with none missing. No value here matches one in
 * AnimRes, which stays within 2130837504 to 2130837538. Fields with an initializer are copied into
 * calling classes when those classes compile. The three fields set in the static block are read
 * from this class at run time.
 */
package app.drawables;

/**
 * Final, and every member is a static int, so the class acts only as a namespace for these
 * numbers.
 */
public final class StringRes {
    /**
     * string
     */
    public static final int abc_action_bar_home_description                  = 2131951636;
    /**
     * string
     */
    public static final int abc_action_bar_up_description                    = 2131951637;
    /**
     * string
     */
    public static final int abc_action_menu_overflow_description             = 2131951638;
    /**
     * string
     */
    public static final int abc_action_mode_done                             = 2131951639;
    /**
     * string
     */
    public static final int abc_activity_chooser_view_see_all                = 2131951640;
    /**
     * string
     */
    public static final int abc_activitychooserview_choose_application       = 2131951641;
    /**
     * string
     */
    public static final int abc_capital_off                                  = 2131951642;
    /**
     * string
     */
    public static final int abc_capital_on                                   = 2131951643;
    /**
     * string
     */
    public static final int abc_menu_alt_shortcut_label                      = 2131951644;
    /**
     * string
     */
    public static final int abc_menu_ctrl_shortcut_label                     = 2131951645;
    /**
     * string
     */
    public static final int abc_menu_delete_shortcut_label                   = 2131951646;
    /**
     * string
     */
    public static final int abc_menu_enter_shortcut_label                    = 2131951647;
    /**
     * string
     */
    public static final int abc_menu_function_shortcut_label                 = 2131951648;
    /**
     * string
     */
    public static final int abc_menu_meta_shortcut_label                     = 2131951649;
    /**
     * string
     */
    public static final int abc_menu_shift_shortcut_label                    = 2131951650;
    /**
     * string
     */
    public static final int abc_menu_space_shortcut_label                    = 2131951651;
    /**
     * string
     */
    public static final int abc_menu_sym_shortcut_label                      = 2131951652;
    /**
     * string
     */
    public static final int abc_prepend_shortcut_label                       = 2131951653;
    /**
     * string
     */
    public static final int abc_search_hint                                  = 2131951654;
    /**
     * string
     */
    public static final int abc_searchview_description_clear                 = 2131951655;
    /**
     * string
     */
    public static final int abc_searchview_description_query                 = 2131951656;
    /**
     * string
     */
    public static final int abc_searchview_description_search                = 2131951657;
    /**
     * string
     */
    public static final int abc_searchview_description_submit                = 2131951658;
    /**
     * string
     */
    public static final int abc_searchview_description_voice                 = 2131951659;
    /**
     * string
     */
    public static final int abc_shareactionprovider_share_with               = 2131951660;
    /**
     * string
     */
    public static final int abc_shareactionprovider_share_with_application   = 2131951661;
    /**
     * string
     */
    public static final int abc_toolbar_collapse_description                 = 2131951662;
    /**
     * string
     */
    public static final int androidx_startup                                 = 2131951724;
    /**
     * string
     */
    public static final int appbar_scrolling_view_behavior                   = 2131951729;
    /**
     * string
     */
    public static final int bottom_sheet_behavior                            = 2131951767;
    /**
     * string
     */
    public static final int bottomsheet_action_expand_halfway                = 2131951768;

    /**
     * string
     */
    public static final int character_counter_content_description            = 2131951984;
    /**
     * string
     */
    public static final int character_counter_overflowed_content_description = 2131951985;
    /**
     * string
     */
    public static final int character_counter_pattern                        = 2131951986;
    /**
     * string
     */
    public static final int chip_text                                        = 2131951991;
    /**
     * string
     */
    public static final int clear_text_end_icon_content_description          = 2131951994;
    /**
     * string
     */
    public static final int common_google_play_services_enable_button        = 2131951999;
    /**
     * string
     */
    public static final int common_google_play_services_enable_text          = 2131952000;
    /**
     * string
     */
    public static final int common_google_play_services_enable_title         = 2131952001;
    /**
     * string
     */
    public static final int common_google_play_services_install_button       = 2131952002;
    /**
     * string
     */
    public static final int common_google_play_services_install_text         = 2131952003;
    /**
     * string
     */
    public static final int common_google_play_services_install_title        = 2131952004;
    /**
     * string
     */
    public static final int common_google_play_services_notification_channel_name = 2131952005;
    /**
     * string
     */
    public static final int common_google_play_services_notification_ticker  = 2131952006;
    /**
     * string
     */
    public static final int common_google_play_services_unknown_issue        = 2131952007;
    /**
     * string
     */
    public static final int common_google_play_services_unsupported_text     = 2131952008;
    /**
     * string
     */
    public static final int common_google_play_services_update_button        = 2131952009;
    /**
     * string
     */
    public static final int common_google_play_services_update_text          = 2131952010;
    /**
     * string
     */
    public static final int common_google_play_services_update_title         = 2131952011;
    /**
     * string
     */
    public static final int common_google_play_services_updating_text        = 2131952012;
    /**
     * string
     */
    public static final int common_google_play_services_wear_update_text     = 2131952013;
    /**
     * string
     */
    public static final int common_open_on_phone                             = 2131952014;
    /**
     * string
     */
    public static final int common_signin_button_text                        = 2131952015;
    /**
     * string
     */
    public static final int common_signin_button_text_long                   = 2131952016;
    /**
     * string
     */
    public static final int error_icon_content_description                   = 2131952215;
    /**
     * string
     */
    public static final int exposed_dropdown_menu_content_description        = 2131952276;
    /**
     * string
     */
    public static final int fab_transformation_scrim_behavior                = 2131952277;
    /**
     * string
     */
    public static final int fab_transformation_sheet_behavior                = 2131952278;
    /**
     * string
     */
    public static final int hide_bottom_view_on_scroll_behavior              = 2131952331;
    /**
     * string
     */
    public static final int icon_content_description                         = 2131952351;
    /**
     * string
     */
    public static final int item_view_role_description                       = 2131952392;
    /**
     * string
     */
    public static final int label                                            = 2131952402;
    /**
     * string
     */
    public static final int m3_ref_typeface_brand_medium                     = 2131952440;
    /**
     * string
     */
    public static final int m3_ref_typeface_brand_regular                    = 2131952441;
    /**
     * string
     */
    public static final int m3_ref_typeface_plain_medium                     = 2131952442;
    /**
     * string
     */
    public static final int m3_ref_typeface_plain_regular                    = 2131952443;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_emphasized                  = 2131952444;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_emphasized_accelerate       = 2131952445;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_emphasized_decelerate       = 2131952446;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_emphasized_path_data        = 2131952447;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_legacy                      = 2131952448;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_legacy_accelerate           = 2131952449;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_legacy_decelerate           = 2131952450;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_linear                      = 2131952451;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_standard                    = 2131952452;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_standard_accelerate         = 2131952453;
    /**
     * string
     */
    public static final int m3_sys_motion_easing_standard_decelerate         = 2131952454;
    /**
     * string
     */
    public static final int material_clock_display_divider									                 = 2131952520;
    /**
     * string
     */
    public static final int material_clock_toggle_content_description        = 2131952521;
    /**
     * string
     */
    public static final int material_hour_selection                          = 2131952522;
    /**
     * string
     */
    public static final int material_hour_suffix                             = 2131952523;
    /**
     * string
     */
    public static final int material_minute_selection                        = 2131952524;
    /**
     * string
     */
    public static final int material_minute_suffix                           = 2131952525;
    /**
     * string
     */
    public static final int material_motion_easing_accelerated               = 2131952526;
    /**
     * string
     */
    public static final int material_motion_easing_decelerated               = 2131952527;
    /**
     * string
     */
    public static final int material_motion_easing_emphasized                = 2131952528;
    /**
     * string
     */
    public static final int material_motion_easing_linear                    = 2131952529;
    /**
     * string
     */
    public static final int material_motion_easing_standard                  = 2131952530;
    /**
     * string
     */
    public static final int material_slider_range_end                        = 2131952531;
    /**
     * string
     */
    public static final int material_slider_range_start                      = 2131952532;
    /**
     * string
     */
    public static final int material_timepicker_am                           = 2131952533;
    /**
     * string
     */
    public static final int material_timepicker_clock_mode_description       = 2131952534;
    /**
     * string
     */
    public static final int material_timepicker_hour                         = 2131952535;
    /**
     * string
     */
    public static final int material_timepicker_minute                       = 2131952536;
    /**
     * string
     */
    public static final int material_timepicker_pm                           = 2131952537;
    /**
     * string
     */
    public static final int material_timepicker_select_time                  = 2131952538;
    /**
     * string
     */
    public static final int material_timepicker_text_input_mode_description  = 2131952539;
    /**
     * string
     */
    public static final int mtrl_badge_numberless_content_description        = 2131952581;
    /**
     * string
     */
    public static final int mtrl_chip_close_icon_content_description         = 2131952582;
    /**
     * string
     */
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952583;
    /**
     * string
     */
    public static final int mtrl_exceed_max_badge_number_suffix              = 2131952584;
    /**
     * string
     */
    public static final int mtrl_picker_a11y_next_month                      = 2131952585;
    /**
     * string
     */
    public static final int mtrl_picker_a11y_prev_month                      = 2131952586;
    /**
     * string
     */
    public static final int mtrl_picker_announce_current_selection           = 2131952587;
    /**
     * string
     */
    public static final int mtrl_picker_cancel                               = 2131952588;
    /**
     * string
     */
    public static final int mtrl_picker_confirm                              = 2131952589;
    /**
     * string
     */
    public static final int mtrl_picker_date_header_selected                 = 2131952590;
    /**
     * string
     */
    public static final int mtrl_picker_date_header_title                    = 2131952591;
    /**
     * string
     */
    public static final int mtrl_picker_date_header_unselected               = 2131952592;
    /**
     * string
     */
    public static final int mtrl_picker_day_of_week_column_header            = 2131952593;
    /**
     * string
     */
    public static final int mtrl_picker_invalid_format                       = 2131952594;
    /**
     * string
     */
    public static final int mtrl_picker_invalid_format_example               = 2131952595;
    /**
     * string
     */
    public static final int mtrl_picker_invalid_format_use                   = 2131952596;
    /**
     * string
     */
    public static final int mtrl_picker_invalid_range                        = 2131952597;
    /**
     * string
     */
    public static final int mtrl_picker_navigate_to_year_description         = 2131952598;
    /**
     * string
     */
    public static final int mtrl_picker_out_of_range                         = 2131952599;
    /**
     * string
     */
    public static final int mtrl_picker_range_header_only_end_selected       = 2131952600;
    /**
     * string
     */
    public static final int mtrl_picker_range_header_only_start_selected     = 2131952601;
    /**
     * string
     */
    public static final int mtrl_picker_range_header_selected                = 2131952602;
    /**
     * string
     */
    public static final int mtrl_picker_range_header_title                   = 2131952603;
    /**
     * string
     */
    public static final int mtrl_picker_range_header_unselected              = 2131952604;
    /**
     * string
     */
    public static final int mtrl_picker_save                                 = 2131952605;
    /**
     * string
     */
    public static final int mtrl_picker_text_input_date_hint                 = 2131952606;
    /**
     * string
     */
    public static final int mtrl_picker_text_input_date_range_end_hint       = 2131952607;
    /**
     * string
     */
    public static final int mtrl_picker_text_input_date_range_start_hint     = 2131952608;
    /**
     * string
     */
    public static final int mtrl_picker_text_input_day_abbr                  = 2131952609;
    /**
     * string
     */
    public static final int mtrl_picker_text_input_month_abbr                = 2131952610;
    /**
     * string
     */
    public static final int mtrl_picker_text_input_year_abbr                 = 2131952611;
    /**
     * string
     */
    public static final int mtrl_picker_toggle_to_calendar_input_mode        = 2131952612;
    /**
     * string
     */
    public static final int mtrl_picker_toggle_to_day_selection              = 2131952613;
    /**
     * string
     */
    public static final int mtrl_picker_toggle_to_text_input_mode            = 2131952614;
    /**
     * string
     */
    public static final int mtrl_picker_toggle_to_year_selection             = 2131952615;
    /**
     * string
     */
    public static final int mtrl_timepicker_confirm													 = 2131952616;

    /**
     * string
     */
    public static final int password_toggle_content_description              = 2131952717;
    /**
     * string
     */
    public static final int path_password_eye                  							= 2131952720;
    /**
     * string
     */
    public static final int path_password_eye_mask_strike_through            = 2131952721;
    /**
     * string
     */
    public static final int path_password_eye_mask_visible                   = 2131952722;
    /**
     * string
     */
    public static final int path_password_strike_through                     = 2131952723;
    /**
     * string
     */
    public static final int search_menu_title                                = 2131953081;
    /**
     * string
     */
    public static final int status_bar_notification_info_overflow            = 2131953159;

    /**
     * Has no initializer, so it is not a compile-time constant. It cannot be a switch case label,
     * and a class reading it triggers initialization of StringRes and gets 2131951964 from the
     * static block.
     */
    public static final int cc_avenues_rs;

    /**
     * Starts the cc_avenues run at 2131951952. From here each name, in sorted order, takes the
     * next int, up to cc_avenues_upi_msg at 2131951970.
     */
    public static final int cc_avenues_app  = 2131951952;

    public static final int cc_avenues_app_name = 2131951953;

    public static final int cc_avenues_cvv = 2131951954;

    public static final int cc_avenues_label_card_expiry = 2131951955;

    public static final int cc_avenues_label_card_number = 2131951956;

    public static final int cc_avenues_label_cvv             = 2131951957;

    public static final int cc_avenues_label_ddmmyy          = 2131951958;

    public static final int cc_avenues_label_expired = 2131951959;

    public static final int cc_avenues_label_maestro_card = 2131951960;

    public static final int cc_avenues_note_net_banking = 2131951961;

    public static final int cc_avenues_path_pathmorph_expandcollapse = 2131951962;

    /**
     * The next value, 2131951964, belongs to cc_avenues_rs, which is assigned in the static block
     * instead of here. The declared initializers therefore skip one value at this point.
     */
    public static final int cc_avenues_prefix = 2131951963;

    /**
     * Resumes the run at 2131951965, just after the value held by cc_avenues_rs.
     */
    public static final int cc_avenues_save_bank_name_msg= 2131951965;

    public static final int cc_avenues_save_card_msg = 2131951966;

    /**
     * Takes 2131951967, one above cc_avenues_save_card_msg. The two names differ only by the
     * trailing 1, so mixing them up still compiles but yields the other value.
     */
    public static final int cc_avenues_save_card_msg1 = 2131951967;

    /**
     * The last field given its value in its declaration. The two after it, at 2131951969 and
     * 2131951970, are set in the static block.
     */
    public static final int cc_avenues_string_order_amount   = 2131951968;

    /**
     * A blank final: the compiler requires the static block to assign it exactly once, or the
     * class does not compile.
     */
    public static final int cc_avenues_string_order_id;

    /**
     * Like cc_avenues_string_order_id, it is assigned only in the static block, so callers read
     * its value at run time.
     */
    public static final int cc_avenues_upi_msg;

    static {
        // Runs once, when StringRes is first initialized. The three assignments fill the values
        // the declared initializers leave free: 2131951964, between prefix and save_bank_name_msg,
        // then 2131951969 and 2131951970, after string_order_amount.
        cc_avenues_rs = 2131951964;
        cc_avenues_string_order_id = 2131951969;
        cc_avenues_upi_msg = 2131951970;
    }
}
