/*
 * Gathers int identifiers for dimension values as public static final fields, read by other
 * classes through the class name; the class has no instances and no methods. All but one field
 * have literal initializers, which makes them compile-time constants that the Java compiler copies
 * into each class that reads them, so a changed value reaches those classes only when they are
 * recompiled. cpv_default_thickness is instead assigned in the static initializer, so readers
 * fetch its value from this class at run time.
 */
package app.ids;

public final class DimenIds {
    /**
     * From abc_action_bar_content_inset_material through abc_text_size_title_material_toolbar the
     * values rise by exactly one per field in declaration order, 81 fields over 2131165844 to
     * 2131165924; giving a new field a value already used here would make two names share one
     * identifier.
     */
    public static final int abc_action_bar_content_inset_material = 2131165844;
    public static final int abc_action_bar_content_inset_with_nav = 2131165845;
    public static final int abc_action_bar_default_height_material = 2131165846;
    public static final int abc_action_bar_default_padding_end_material = 2131165847;
    public static final int abc_action_bar_default_padding_start_material = 2131165848;
    public static final int abc_action_bar_elevation_material = 2131165849;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165850;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165851;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165852;
    public static final int abc_action_bar_stacked_max_height = 2131165853;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165854;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165855;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165856;
    public static final int abc_action_button_min_height_material = 2131165857;
    public static final int abc_action_button_min_width_material = 2131165858;
    public static final int abc_action_button_min_width_overflow_material = 2131165859;
    public static final int abc_alert_dialog_button_bar_height = 2131165860;
    public static final int abc_alert_dialog_button_dimen = 2131165861;
    public static final int abc_button_inset_horizontal_material = 2131165862;
    public static final int abc_button_inset_vertical_material = 2131165863;
    public static final int abc_button_padding_horizontal_material = 2131165864;
    public static final int abc_button_padding_vertical_material = 2131165865;
    public static final int abc_cascading_menus_min_smallest_width = 2131165866;
    public static final int abc_config_prefDialogWidth = 2131165867;
    public static final int abc_control_corner_material = 2131165868;
    public static final int abc_control_inset_material = 2131165869;
    public static final int abc_control_padding_material = 2131165870;
    public static final int abc_dialog_corner_radius_material = 2131165871;
    public static final int abc_dialog_fixed_height_major = 2131165872;
    public static final int abc_dialog_fixed_height_minor = 2131165873;
    public static final int abc_dialog_fixed_width_major = 2131165874;
    public static final int abc_dialog_fixed_width_minor = 2131165875;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165876;
    public static final int abc_dialog_list_padding_top_no_title = 2131165877;
    public static final int abc_dialog_min_width_major = 2131165878;
    public static final int abc_dialog_min_width_minor = 2131165879;
    public static final int abc_dialog_padding_material = 2131165880;
    public static final int abc_dialog_padding_top_material = 2131165881;
    public static final int abc_dialog_title_divider_material = 2131165882;
    public static final int abc_disabled_alpha_material_dark = 2131165883;
    public static final int abc_disabled_alpha_material_light = 2131165884;
    public static final int abc_dropdownitem_icon_width = 2131165885;
    public static final int abc_dropdownitem_text_padding_left = 2131165886;
    public static final int abc_dropdownitem_text_padding_right = 2131165887;
    public static final int abc_edit_text_inset_bottom_material = 2131165888;
    public static final int abc_edit_text_inset_horizontal_material = 2131165889;
    public static final int abc_edit_text_inset_top_material = 2131165890;
    public static final int abc_floating_window_z = 2131165891;
    public static final int abc_list_item_height_large_material = 2131165892;
    public static final int abc_list_item_height_material = 2131165893;
    public static final int abc_list_item_height_small_material = 2131165894;
    public static final int abc_list_item_padding_horizontal_material = 2131165895;
    public static final int abc_panel_menu_list_width = 2131165896;
    public static final int abc_progress_bar_height_material = 2131165897;
    public static final int abc_search_view_preferred_height = 2131165898;
    public static final int abc_search_view_preferred_width = 2131165899;
    public static final int abc_seekbar_track_background_height_material = 2131165900;
    public static final int abc_seekbar_track_progress_height_material = 2131165901;
    public static final int abc_select_dialog_padding_start_material = 2131165902;
    public static final int abc_star_big = 2131165903;
    public static final int abc_star_medium = 2131165904;
    public static final int abc_star_small = 2131165905;
    public static final int abc_switch_padding = 2131165906;
    public static final int abc_text_size_body_1_material = 2131165907;
    public static final int abc_text_size_body_2_material = 2131165908;
    public static final int abc_text_size_button_material = 2131165909;
    public static final int abc_text_size_caption_material = 2131165910;
    public static final int abc_text_size_display_1_material = 2131165911;
    public static final int abc_text_size_display_2_material = 2131165912;
    public static final int abc_text_size_display_3_material = 2131165913;
    public static final int abc_text_size_display_4_material = 2131165914;
    public static final int abc_text_size_headline_material = 2131165915;
    public static final int abc_text_size_large_material = 2131165916;
    public static final int abc_text_size_medium_material = 2131165917;
    public static final int abc_text_size_menu_header_material = 2131165918;
    public static final int abc_text_size_menu_material = 2131165919;
    public static final int abc_text_size_small_material = 2131165920;
    public static final int abc_text_size_subhead_material = 2131165921;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165922;
    public static final int abc_text_size_title_material = 2131165923;
    public static final int abc_text_size_title_material_toolbar = 2131165924;
    /**
     * The three cb_ values are not adjacent: 2131165933, 2131165935 and 2131165941 differ by two
     * and then six, so none can be reached from another by adding one.
     */
    public static final int cb_eight = 2131165933;
    public static final int cb_four = 2131165935;
    public static final int cb_twelve = 2131165941;
    /**
     * The compat_ fields again rise by one per field, from 2131165966 to 2131165972.
     */
    public static final int compat_button_inset_horizontal_material = 2131165966;
    public static final int compat_button_inset_vertical_material = 2131165967;
    public static final int compat_button_padding_horizontal_material = 2131165968;
    public static final int compat_button_padding_vertical_material = 2131165969;
    public static final int compat_control_corner_material = 2131165970;
    public static final int compat_notification_large_icon_max_height = 2131165971;
    public static final int compat_notification_large_icon_max_width = 2131165972;
    /**
     * Declared without an initializer, so Java requires exactly one assignment to it in the static
     * block below. As a blank final it is not a constant expression: it cannot be a switch case
     * label and is not folded into other classes at compile time.
     */
    public static final int cpv_default_thickness;
    public static final int disabled_alpha_material_dark = 2131166077;
    public static final int disabled_alpha_material_light = 2131166078;
    /**
     * From fastscroll_default_thickness to item_touch_helper_swipe_escape_velocity the values rise
     * by one per field, 13 fields over 2131166081 to 2131166093.
     */
    public static final int fastscroll_default_thickness = 2131166081;
    public static final int fastscroll_margin = 2131166082;
    public static final int fastscroll_minimum_range = 2131166083;
    public static final int highlight_alpha_material_colored = 2131166084;
    public static final int highlight_alpha_material_dark = 2131166085;
    public static final int highlight_alpha_material_light = 2131166086;
    public static final int hint_alpha_material_dark = 2131166087;
    public static final int hint_alpha_material_light = 2131166088;
    public static final int hint_pressed_alpha_material_dark = 2131166089;
    public static final int hint_pressed_alpha_material_light = 2131166090;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166091;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166092;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166093;
    /**
     * The notification_ fields form another run of 15 consecutive values, 2131166519 to
     * 2131166533, in declaration order.
     */
    public static final int notification_action_icon_size = 2131166519;
    public static final int notification_action_text_size = 2131166520;
    public static final int notification_big_circle_margin = 2131166521;
    public static final int notification_content_margin_start = 2131166522;
    public static final int notification_large_icon_height = 2131166523;
    public static final int notification_large_icon_width = 2131166524;
    public static final int notification_main_column_padding_top = 2131166525;
    public static final int notification_media_narrow_margin = 2131166526;
    public static final int notification_right_icon_size = 2131166527;
    public static final int notification_right_side_padding_top = 2131166528;
    public static final int notification_small_icon_background_padding = 2131166529;
    public static final int notification_small_icon_size_as_large = 2131166530;
    public static final int notification_subtext_size = 2131166531;
    public static final int notification_top_pad = 2131166532;
    public static final int notification_top_pad_large_text = 2131166533;
    /**
     * The tooltip_ fields run consecutively from 2131166655 to 2131166662, one per field.
     */
    public static final int tooltip_corner_radius = 2131166655;
    public static final int tooltip_horizontal_padding = 2131166656;
    public static final int tooltip_margin = 2131166657;
    public static final int tooltip_precise_anchor_extra_offset = 2131166658;
    public static final int tooltip_precise_anchor_threshold = 2131166659;
    public static final int tooltip_vertical_padding = 2131166660;
    public static final int tooltip_y_offset_non_touch = 2131166661;
    public static final int tooltip_y_offset_touch = 2131166662;

    static {
        // Runs once at class initialization; the first read of cpv_default_thickness from another
        // class triggers it, so such a reader sees 2131165973 rather than the default zero.
        cpv_default_thickness = 2131165973;
    }
}
