package app.menugrid;

/**
 * Grid of menu entries whose taps ActionClickListener (type 9) hands on as the entry's menu id.
 */
public final class MenuGridAdapter {
    public MenuGridListener listener;

    public interface MenuGridListener {
        void onItemSelected(int menuId);
    }
}
