/*
 * Callback that reports the index of the menu entry the user selected.
 */
package app.balance.menu;

public interface MenuSelectionListener {
    public void onMenuSelected(int position);
}
