/*
 * A RecyclerView adapter that shows one radio button per (id, label) pair and keeps at most one
 * row checked through selectedPosition. onCreateViewHolder inflates and binds a row.
 * onBindViewHolder sets the label and checked state and attaches a fresh AccountCheckedListener.
 * That listener updates selectedPosition, rebinds the list and reports to listener.
 */
package app.recharge;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseViewHolder;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;


import binding.ItemRechargeAccountBinding;

import java.util.ArrayList;
import java.util.List;

public final class RechargeAccountAdapter extends BaseAdapter {

	public List<kotlin.Pair<String, String>> accounts;
	/**
	 * -1 means no row is selected. Any other value is the index of the checked row, written by
	 * AccountCheckedListener.
	 */
	public int selectedPosition;
	/**
	 * This must be assigned before a row is toggled, because AccountCheckedListener calls it
	 * directly.
	 */
	public AccountSelectionListener listener;

	@Override
	public int getItemCount() {
		return accounts.size();
	}

	public RechargeAccountAdapter(List<kotlin.Pair<String, String>> accounts) {
		this.accounts = accounts;
		this.selectedPosition = -1;
	}

	public final class AccountViewHolder extends BaseViewHolder {

		public AccountViewHolder(ItemRechargeAccountBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		public ItemRechargeAccountBinding binding;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		AccountViewHolder holder = (AccountViewHolder) viewHolder;
		kotlin.Pair<String, String> account = new ArrayList<>(accounts).get(position);
		holder.binding.periodSelector.setText((CharSequence) account.getSecond());

		// The old listener is removed first so that setChecked on a recycled holder cannot fire
		// the previous row's AccountCheckedListener and change the selection.
		holder.binding.periodSelector.setOnCheckedChangeListener(null);
		// For example, with selectedPosition 2 only row 2 is checked, and with -1 no row is.
		holder.binding.periodSelector.setChecked(position == selectedPosition);
		holder.binding.periodSelector.setOnCheckedChangeListener(new AccountCheckedListener(position, this, holder, account));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_account, parent, false);
		ConstraintLayout layout = (ConstraintLayout) view;
		AppCompatRadioButton button = (AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.periodSelector);
		// A row layout without periodSelector fails here with the resource name in the message.
		if (button == null) {
			String resourceName = view.getResources().getResourceName(R.id.periodSelector);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		ItemRechargeAccountBinding binding = new ItemRechargeAccountBinding(layout, layout, button);
		return new AccountViewHolder(binding);
	}
}
