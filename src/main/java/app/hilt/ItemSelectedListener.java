/*
 * Callback through which MenuAdapter reports a tapped row, passing the item's menu id.
 */
package app.hilt;

public interface ItemSelectedListener {
    void onItemSelected(int position);
}
