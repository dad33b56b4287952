package app.menulist;

/**
 * List of menu entries whose taps ActionClickListener (its last type) hands on as the entry's
 * menu id.
 */
public final class MenuListAdapter {
    public MenuListListener listener;

    public interface MenuListListener {
        void onMenuItemClicked(int menuId);
    }
}
