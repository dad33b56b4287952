/*
 * Callback that receives a selected row's position together with its string value.
 */
package app.contact;

public interface ContactSelectionListener {
    void onItemSelected(int position, String value);
}
