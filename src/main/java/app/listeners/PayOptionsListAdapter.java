/*
 * Shows payment options as a list in which the selected option's row expands to host that option's
 * screen. The list is the view model's own payOptions, so its selection flags decide which rows
 * render as type 1 (expanded) or type 0 (plain). Plain rows forward taps to ActionClickListener
 * action 0, which clears selections in the view model, marks the row and notifies the
 * LayoutListener. Binding an expanded row records its position in the view model and places a
 * fragment for its type code into R.id.item_container. The context must be a
 * PayOptionsListViewActivity, whose fragment manager runs that transaction.
 */
package app.listeners;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import app.drawables.ColorRes;
import com.pelnonor.R;
import app.payment.PaymentOptionsViewModel;
import app.payment.ui.CardFragment;
import app.payment.ui.CashCardFragment;
import app.payment.ui.EmiOptionFragment;
import app.payment.ui.PayOptionTextFragment;
import app.payment.ui.MobilePayFragment;
import app.payment.ui.NeftFragment;
import app.payment.ui.NetBankingFragment;
import app.payment.ui.PayLaterFragment;
import app.payment.ui.PaytmFragment;
import app.payment.ui.SavedCardFragment;
import app.payment.ui.UpiPaymentFragment;
import app.payment.ui.UpiPaymentFragment2;
import app.payment.ui.WalletPaymentFragment;

import com.zenrovex.indiasdk.PayOptionsListViewActivity;
import com.zenrovex.indiasdk.model.CCPayOptionsModel;

import java.util.List;



public class PayOptionsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Told the tapped position by ActionClickListener; when it is null, taps still change the
     * selection but nothing is notified.
     */
    public LayoutListener listener;
    public PaymentOptionsViewModel viewModel;
    public List<CCPayOptionsModel> options;
    public Context context;

    public PayOptionsListAdapter(Context context, PaymentOptionsViewModel viewModel, LayoutListener listener) {
        this.context = context;
        this.viewModel = viewModel;
        this.listener = listener;
        // Aliases the view model's list rather than copying it, so selection changes made through
        // either one are seen by both.
        this.options = viewModel.payOptions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 1 gets the expanded layout with the fragment
        // container, while 0 and any other value get the plain row.
        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cc_avenues_item_payment_mode_list1, parent, false);
                return new SelectedViewHolder(view);
            case 0: {
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.cc_avenues_item_payment_mode_list, parent, false);
                return new ListViewHolder(view1);
            }
            default: {
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.cc_avenues_item_payment_mode_list, parent, false);
                return new ListViewHolder(view2);
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {
            case 1:
                CCPayOptionsModel selectedRowOption = options.get(position);
                SelectedViewHolder viewHolder = (SelectedViewHolder) holder;
                viewHolder.icon.setImageResource(selectedRowOption.getDrawable1());
                // Removes <br> tags before parsing, so the description renders on one line.
                viewHolder.label.setText(Html.fromHtml((selectedRowOption.getPayOptDesc()).replace("<br>", "")));
                // Expanded rows are always drawn in selectedColor; plain rows get no tint or
                // colour here.
                viewHolder.icon.setColorFilter(ColorRes.selectedColor);
                viewHolder.label.setTextColor(ColorStateList.valueOf(ColorRes.selectedColor));

                Fragment fragment1 = null;
                CCPayOptionsModel selectedOption = viewModel.payOptions.get(position);
                // Runs on every bind of the expanded row, not only on a tap, so each rebind
                // records the same position again.
                viewModel.selectPayOption(position);

                Bundle bundle2 = new Bundle();
                // Each bind commits a new fragment instance, so rebinding the expanded row
                // replaces its screen with a fresh one.
                switch (selectedOption.getPayOptType()) {
                    case "OPTWLT":
                        fragment1 = new WalletPaymentFragment();
                        break;

                    case "OPTNBK":
                        fragment1 = new NetBankingFragment();
                        break;

                    case "OPTMOBP":
                        fragment1 = new MobilePayFragment();
                        break;

                    case "OPTEMI":
                        fragment1 = new EmiOptionFragment();
                        break;

                    case "OPTUPI":
                        String upiresponse = viewModel.joinUpiQrs();
                        bundle2.putString("account_upiqr", upiresponse);
                        // As in PayOptionsAdapter, an 'I' or a 'B' anywhere in the joined string
                        // picks the second UPI screen.
                        if (upiresponse.contains("I") || upiresponse.contains("B")) {
                            fragment1 = new UpiPaymentFragment2();
                        } else {
                            fragment1 = new UpiPaymentFragment();
                        }
                        break;

                    case "OPTNEFT":
                        fragment1 = new NeftFragment();
                        break;

                    case "SAVED_CARDS":
                        fragment1 = new SavedCardFragment();
                        break;

                    case "OPTDBCRD":
                        // Both card codes share CardFragment here, with no argument telling them
                        // apart.
                        fragment1 = new CardFragment();
                        break;

                    case "OPTCRDC":
                        fragment1 = new CardFragment();
                        break;

                    case "OPTCASHC":
                        fragment1 = new CashCardFragment();
                        break;
                    // This code has its own screen only in this adapter; PayOptionsAdapter sends
                    // it to the generic screen.
                    case "PAYTM":
                        fragment1 = new PaytmFragment();
                        break;
                    case "OPTPL":
                        // Pay-later gets its own detail screen.
                        fragment1 = new PayLaterFragment();
                        break;
                    default:
                        // The generic screen gets an empty bundle here, without the description
                        // that PayOptionsAdapter passes.
                        fragment1 = new PayOptionTextFragment();
                }
                fragment1.setArguments(bundle2);
                FragmentManager supportFragmentManager = ((PayOptionsListViewActivity) context).getSupportFragmentManager();
                FragmentTransaction fragmentTransaction1 = supportFragmentManager.beginTransaction();
                // Replaces whatever the item container holds under tag "frag", with no back-stack
                // entry and no custom animations.
                fragmentTransaction1.replace(R.id.item_container, fragment1, "frag");
                fragmentTransaction1.commit();
                break;

            case 0:
                CCPayOptionsModel rowOption = options.get(position);
                ListViewHolder listViewHolder = (ListViewHolder) holder;
                listViewHolder.icon.setImageResource(rowOption.getDrawable1());
                listViewHolder.label.setText(Html.fromHtml((rowOption.getPayOptDesc()).replace("<br>", "")));
                break;

        }

    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Read on every bind, so once the flags change and the adapter is notified, a row moves
        // between the plain and expanded layouts.
        if ((options.get(position)).isSelected()) {
            return 1;
        } else {
            return 0;
        }
    }


    public class ListViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public AppCompatImageView icon;

        public ListViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageView);
            label = itemView.findViewById(R.id.textView);
            // Taps go through the shared listener with action 0, passing this holder so that the
            // listener can reach the adapter's view model and LayoutListener.
            itemView.setOnClickListener(new ActionClickListener(this, 0));
        }

        final PayOptionsListAdapter getAdapter() {
            return PayOptionsListAdapter.this;
        }
    }

    public class SelectedViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public AppCompatImageView icon;

        /**
         * No click listener is set here, so a tap on the expanded row itself triggers no selection
         * change.
         */
        public SelectedViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageView);
            label = itemView.findViewById(R.id.textView);
        }
    }
}
