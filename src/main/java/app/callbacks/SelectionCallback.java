/*
 * Single-method callback that reports which position was selected.
 */
package app.callbacks;

public interface SelectionCallback {
	void onSelected(int position);
}
