/*
 * Receives each account-row checked change: row position, the pair's first and second strings, and
 * the button.
 */
package app.recharge;

import android.widget.CompoundButton;

public interface AccountSelectionListener {

	void onAccountSelected(int position, String accountId, String name, CompoundButton button);
}
