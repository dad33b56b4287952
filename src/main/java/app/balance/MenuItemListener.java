/*
 * Callback contract that reports a selected menu item by its int index.
 */
package app.balance;

public interface MenuItemListener {

    void onItemSelected(int i);
}
