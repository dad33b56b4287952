/*
 * Handles a checked change on one row of the account list, holding that row's position, adapter,
 * holder and (id, label) pair. Checking a different row stores its position in the adapter and
 * rebinds every row so only that row stays checked. Changing the row that is already selected
 * unchecks it and clears the selection. Either way, the adapter's listener is then told about the
 * change.
 */
package app.recharge;

import android.widget.CompoundButton;


public final class AccountCheckedListener implements CompoundButton.OnCheckedChangeListener {
	public final int index;
	public final RechargeAccountAdapter adapter;
	public final RechargeAccountAdapter.AccountViewHolder holder;
	public final kotlin.Pair account;

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		int i = index;
		RechargeAccountAdapter rechargeAccountAdapter = adapter;
		RechargeAccountAdapter.AccountViewHolder accountViewHolder = holder;
		kotlin.Pair pair = account;
		// Re-firing on the selected row clears the selection without a rebind; it only unchecks
		// this holder.
		if (i == rechargeAccountAdapter.selectedPosition) {
			accountViewHolder.binding.periodSelector.setChecked(false);
			rechargeAccountAdapter.selectedPosition = -1;
		} else {
			rechargeAccountAdapter.selectedPosition = i;
			// A full rebind is needed because each row's checked state comes from selectedPosition
			// in onBindViewHolder. For example, moving from row 1 to 3 unchecks row 1.
			rechargeAccountAdapter.notifyDataSetChanged();
		}
		AccountSelectionListener accountSelectionListener = rechargeAccountAdapter.listener;
		// The adapter's listener has no null check here, so it must be set before any row is
		// toggled.
		accountSelectionListener.onAccountSelected(i, (String) pair.getFirst(), (String) pair.getSecond(), button);
	}

	public AccountCheckedListener(int index, RechargeAccountAdapter adapter, RechargeAccountAdapter.AccountViewHolder holder, kotlin.Pair account) {
		this.index = index;
		this.adapter = adapter;
		this.holder = holder;
		this.account = account;
	}
}
