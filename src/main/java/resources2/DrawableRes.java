/*
 * Holds named int values as public static final fields and has no methods, so nothing changes
 * after class initialization. Most fields are compile-time constants, which the Java compiler
 * copies into any class that reads them, so a change made here reaches those readers only when
 * they are recompiled. Four fields are blank finals that the static block at the end sets instead,
 * which makes their reads ordinary run-time field accesses. Values rise strictly in declaration
 * order, so no two fields share one.
 */
package resources2;

public final class DrawableRes {

    /**
     * From here through action_gray_button the values rise by exactly one per field, from
     * 2131230754 to 2131230834, with no value skipped.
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

    public static final int abc_vector_test = 2131230832;

    public static final int action_button_bg = 2131230833;

    public static final int action_gray_button = 2131230834;

    /**
     * A gap comes first: action_gray_button is 2131230834 and this field is 2131230844, so the
     * nine values between them appear nowhere in this class.
     */
    public static final int assist_background = 2131230844;

    public static final int baseline_remove_red_eye_black_18dp = 2131230858;

    public static final int bg_btn_saved_id = 2131230864;

    /**
     * These nine fields, through btn_submit_otp, run consecutively from 2131230877 to 2131230885.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230877;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230878;

    public static final int btn_checkbox_unchecked_mtrl = 2131230879;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230880;

    public static final int btn_radio_off_mtrl = 2131230881;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230882;

    public static final int btn_radio_on_mtrl = 2131230883;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230884;

    public static final int btn_submit_otp = 2131230885;

    /**
     * Three consecutive values, 2131230890 to 2131230892; after them the next field jumps to
     * 2131231156.
     */
    public static final int button_brown = 2131230890;

    public static final int button_brown_disabled = 2131230891;

    public static final int button_grey = 2131230892;

    /**
     * checked (2131231156) and checkmark_selected (2131231158) skip one value between them.
     */
    public static final int checked = 2131231156;

    public static final int checkmark_selected = 2131231158;

    public static final int custom_checkbox = 2131231190;

    public static final int down_arrow_hide = 2131231201;

    public static final int drop_shadow = 2131231213;

    public static final int ic_arrow_down_24px = 2131231260;

    public static final int ic_arrow_up_24px = 2131231263;

    public static final int ic_assist_banner = 2131231265;

    /**
     * Blank final: it gets its value, 2131231464, only in the static block, so it is not a
     * compile-time constant. Readers fetch it at run time instead of inlining it, and it cannot
     * serve as a switch case label or annotation element. Its value still fits the ascending
     * order, between ic_assist_banner and ic_close_otp.
     */
    public static final int ic_checkbox_selected;

    /**
     * Blank final like ic_checkbox_selected, set to 2131231465 in the static block, one above that
     * field.
     */
    public static final int ic_checkbox_unselected;

    public static final int ic_close_otp = 2131231468;

    public static final int ic_collapse_copy_2 = 2131231470;

    public static final int ic_collapse_copy_3 = 2131231471;

    /**
     * Blank final set in the static block to 2131231514, which falls between ic_collapse_copy_3 at
     * 2131231471 and ic_pause_black_24dp at 2131231585.
     */
    public static final int ic_hide_passcode;

    public static final int ic_pause_black_24dp = 2131231585;

    public static final int ic_paytm_assist_revamp = 2131231592;

    public static final int ic_paytm_logo = 2131231593;

    /**
     * Blank final set in the static block to 2131231635, between the field above at 2131231593 and
     * ic_slide_down_copy at 2131231638.
     */
    public static final int ic_show_passcode;

    public static final int ic_slide_down_copy = 2131231638;

    public static final int ic_slide_up_copy = 2131231639;

    public static final int layout_progress_bg = 2131231905;

    public static final int layout_shadow = 2131231906;

    /**
     * This field is 2131231948, and 2131231949 is skipped; from notification_bg through
     * notify_panel_notification_icon_bg the eleven fields run consecutively, 2131231950 to
     * 2131231960.
     */
    public static final int notification_action_background = 2131231948;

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
     * After this field at 2131231968, the next three fields take 2131231975 to 2131231977.
     */
    public static final int passcode_background = 2131231968;

    public static final int paytm_assist = 2131231975;

    public static final int paytm_assist_icon = 2131231976;

    public static final int paytm_assist_logo = 2131231977;

    public static final int progress_bar_states = 2131232172;

    /**
     * Three consecutive values, 2131232211 to 2131232213, followed by a jump to 2131232233.
     */
    public static final int tooltip_frame_dark = 2131232211;

    public static final int tooltip_frame_light = 2131232212;

    public static final int top_round_corner = 2131232213;

    public static final int unchecked = 2131232233;

    /**
     * The largest value in the class, 2131232235, two above unchecked.
     */
    public static final int up_arrow_show = 2131232235;

    static {
        // Runs once during class initialization, before any reader sees the four blank finals;
        // each must be assigned exactly once here, or the class does not compile.
        ic_checkbox_selected = 2131231464;
        ic_checkbox_unselected = 2131231465;
        ic_hide_passcode = 2131231514;
        ic_show_passcode = 2131231635;
    }
}
