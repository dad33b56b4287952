/*
 * Holds int identifiers for integer values. The four fields with literal values are compile-time
 * constants copied into reading classes; the seven cpv_default_ fields are blank finals assigned
 * in the static initializer and read from this class at run time.
 */
package app.ids;

public final class IntegerIds {
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int cancel_button_image_alpha = 2131427332;
    public static final int config_tooltipAnimTime = 2131427334;
    public static final int cpv_default_anim_duration;
    public static final int cpv_default_anim_steps;
    public static final int cpv_default_anim_swoop_duration;
    public static final int cpv_default_anim_sync_duration;
    public static final int cpv_default_max_progress;
    public static final int cpv_default_progress;
    public static final int cpv_default_start_angle;
    public static final int status_bar_notification_info_maxnum = 2131427389;

    static {
        // Runs once at class initialization and assigns values rising by one from 2131427335 to
        // 2131427341. Each blank final must be assigned exactly once here, or the class does not
        // compile.
        cpv_default_anim_duration = 2131427335;
        cpv_default_anim_steps = 2131427336;
        cpv_default_anim_swoop_duration = 2131427337;
        cpv_default_anim_sync_duration = 2131427338;
        cpv_default_max_progress = 2131427339;
        cpv_default_progress = 2131427340;
        cpv_default_start_angle = 2131427341;
    }
}
