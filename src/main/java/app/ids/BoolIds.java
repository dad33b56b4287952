/*
 * Holds int identifiers for boolean values as public constants. Two take literal values; the other
 * two are blank finals that the static initializer assigns.
 */
package app.ids;

public final class BoolIds {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_config_actionMenuItemAllCaps = 2131034113;
    public static final int cpv_default_anim_autostart;
    public static final int cpv_default_is_indeterminate;

    static {
        cpv_default_anim_autostart = 2131034115;
        cpv_default_is_indeterminate = 2131034116;
    }
}
