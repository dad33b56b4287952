/*
 * Holds int constants that name animation and animator entries by number, with no methods. The
 * values are distinct and run one by one with no gaps, from 2130837504 for cc_avenues_enter up to
 * 2130837538 for mtrl_fab_transformation_sheet_expand_spec. Fields with an initializer are
 * constant variables that the Java compiler copies into any class that reads them.
 * cc_avenues_enter and cc_avenues_exit are set in the static block instead, so reads of them go
 * through this class at run time.
 */
package app.drawables;

/**
 * Final, so it cannot be subclassed, and every member is a static int.
 */
public final class AnimRes {
    /**
     * resource
      */public static final int cc_avenues_no_fade_in            = 2130837506;
    /**
     * resource
      */public static final int design_appbar_state_list_animator = 2130837507;
    /**
     * resource
      */public static final int design_fab_hide_motion_spec       = 2130837508;
    /**
     * resource
      */public static final int design_fab_show_motion_spec       = 2130837509;
    /**
     * resource
      */public static final int fragment_close_enter              = 2130837510;
    /**
     * resource
      */public static final int fragment_close_exit               = 2130837511;
    /**
     * resource
      */public static final int fragment_fade_enter               = 2130837512;
    /**
     * resource
      */public static final int fragment_fade_exit                = 2130837513;
    /**
     * resource
      */public static final int fragment_open_enter               = 2130837514;
    /**
     * resource
      */public static final int fragment_open_exit                = 2130837515;
    /**
     * resource
      */public static final int linear_indeterminate_line1_head_interpolator    = 2130837516;
    /**
     * resource
      */public static final int linear_indeterminate_line1_tail_interpolator    = 2130837517;
    /**
     * resource
      */public static final int linear_indeterminate_line2_head_interpolator    = 2130837518;
    /**
     * resource
      */public static final int linear_indeterminate_line2_tail_interpolator    = 2130837519;
    /**
     * resource
      */public static final int m3_btn_elevated_btn_state_list_anim             = 2130837520;
    /**
     * resource
      */public static final int m3_btn_state_list_anim                = 2130837521;
    /**
     * resource
      */public static final int m3_card_elevated_state_list_anim      = 2130837522;
    /**
     * resource
      */public static final int m3_card_state_list_anim               = 2130837523;
    /**
     * resource
      */public static final int m3_chip_state_list_anim               = 2130837524;
    /**
     * resource
      */public static final int m3_elevated_chip_state_list_anim      = 2130837525;
    /**
     * resource
      */public static final int mtrl_btn_state_list_anim              = 2130837526;
    /**
     * resource
      */public static final int mtrl_btn_unelevated_state_list_anim   = 2130837527;
    /**
     * resource
      */public static final int mtrl_card_state_list_anim             = 2130837528;
    /**
     * resource
      */public static final int mtrl_chip_state_list_anim             = 2130837529;
    /**
     * resource
      */public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837530;
    /**
     * resource
      */public static final int mtrl_extended_fab_change_size_expand_motion_spec   = 2130837531;
    /**
     * resource
      */public static final int mtrl_extended_fab_hide_motion_spec              = 2130837532;
    /**
     * resource
      */public static final int mtrl_extended_fab_show_motion_spec              = 2130837533;
    /**
     * resource
      */public static final int mtrl_extended_fab_state_list_animator           = 2130837534;
    /**
     * resource
      */public static final int mtrl_fab_hide_motion_spec             = 2130837535;
    /**
     * resource
      */public static final int mtrl_fab_show_motion_spec             = 2130837536;
    /**
     * resource
      */public static final int mtrl_fab_transformation_sheet_collapse_spec   = 2130837537;
    /**
     * resource
      */public static final int mtrl_fab_transformation_sheet_expand_spec     = 2130837538;

    /**
     * Has no initializer, so it is not a compile-time constant. A class that reads it triggers
     * initialization of AnimRes and gets 2130837504 at run time instead of having the number
     * copied in. For the same reason it cannot be used as a switch case label.
     */
    public static final int cc_avenues_enter;

    /**
     * Works like cc_avenues_enter: it is assigned only in the static block below, so its value,
     * 2130837505, is read from this class at run time.
     */
    public static final int cc_avenues_exit;

    static {
        // These two values sit just below cc_avenues_no_fade_in (2130837506), which keeps the
        // class's values a gap-free run. Each blank final must be assigned exactly once here, or
        // the class does not compile.
        cc_avenues_enter = 2130837504;
        cc_avenues_exit = 2130837505;
    }
}
