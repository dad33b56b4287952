/*
 * Callback that receives the adapter position of a clicked list item.
 */
package app.navigation;

public interface ItemClickListener {

    void onItemClick(int position);
}
