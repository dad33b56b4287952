/*
 * Shows payment options in a grid of four per row and opens a matching detail fragment when one is
 * tapped. The constructor pads the option list to a multiple of four, splits it into rows, then
 * calls onViewAll to pick the first view. onViewAll switches between a collapsed prefix of at most
 * eight options and every original option. A tap marks one option as selected and narrows the grid
 * to that option's row. It also tells the shared PaymentOptionsViewModel and swaps the fragment in
 * the listener's child container.
 */
package app.listeners;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;


import androidx.core.content.ContextCompat;
import app.drawables.AnimRes;
import app.drawables.ColorRes;
import com.pelnonor.R;
import com.pelnonor.R;
import app.drawables.DrawableIds;
import app.payment.PaymentOptionsViewModel;
import app.payment.ui.CardPagerFragment;
import app.payment.ui.CashCardFragment;
import app.payment.ui.EmiOptionFragment;
import app.payment.ui.MobilePayFragment;
import app.payment.ui.NeftFragment;
import app.payment.ui.NetBankingFragment;
import app.payment.ui.PayLaterFragment;
import app.payment.ui.PayOptionTextFragment;
import app.payment.ui.PayOptionsFragment;
import app.payment.ui.SavedCardFragment;
import app.payment.ui.UpiPaymentFragment;
import app.payment.ui.UpiPaymentFragment2;
import app.payment.ui.WalletPaymentFragment;
import androidx.core.widget.ImageViewCompat;

import com.zenrovex.indiasdk.PayOptionsActivity;
import com.zenrovex.indiasdk.model.CCPayOptionsModel;

import java.util.ArrayList;
import java.util.List;

public class PayOptionsGridAdapter extends RecyclerView.Adapter implements PayOptionsFragment.ViewAllListener {
    public Context context;
    /**
     * Holds the options with any padding copies appended at the end, so its size can exceed
     * totalOptions by up to three.
     */
    public List<CCPayOptionsModel> allOptions;
    /**
     * Either a subList view over allOptions (set by onViewAll) or one row taken from pages (set by
     * a tap); getItemCount and binding read only this list.
     */
    public List<CCPayOptionsModel> visibleOptions;
    /**
     * Rows of four built once in the constructor; each row is its own list but holds the same
     * option objects as allOptions, so selection flags are shared.
     */
    public List<List<CCPayOptionsModel>> pages;
    /**
     * Count of options received, taken before padding; onViewAll uses it so padding copies are
     * never shown in the collapsed or expanded views.
     */
    public int totalOptions;
    public LayoutListener listener;

    @Override
    public void onViewAll(boolean isExpanded) {
        // Example: 10 options are padded to 12; collapsed shows indices 0 to 7 and expanded shows
        // 0 to 9. With 5 options both states show all 5.
        if (isExpanded) {
            visibleOptions = allOptions.subList(0, totalOptions);
        } else if (totalOptions > 8) {
            visibleOptions = allOptions.subList(0, 8);
        } else {
            visibleOptions = allOptions.subList(0, totalOptions);
        }
        // Clearing every flag here keeps a highlight from surviving a change of view.
        for (CCPayOptionsModel option : allOptions) {
            option.setSelected(false);
        }
        // With eight or fewer options nothing is hidden when collapsed, so the toggle button is
        // hidden; this casts the listener, so it must be a PayOptionsFragment.
        if (totalOptions <= 8) {
            ((PayOptionsFragment) listener).setFabVisible(false);
        }
        notifyDataSetChanged();
    }

    public PayOptionsGridAdapter(Context context, Bundle bundle, LayoutListener listener) {
        this.context = context;
        // Both fields start as the same list object, so padding added below also lands in
        // visibleOptions until onViewAll replaces it.
        List<CCPayOptionsModel> parcelableArrayList = bundle.getParcelableArrayList("optionList");
        visibleOptions = parcelableArrayList;
        allOptions = parcelableArrayList;
        totalOptions = allOptions.size();
        // Pad the list to a multiple of four by repeating options from the start
        int i = 0;
        // The index walks from the front while the list grows, so get(i) stays in range; at most
        // three copies are added. Example: 6 options get copies of items 0 and 1, giving 8. An
        // empty list is left as is.
        while (allOptions.size() % 4 != 0) {
            allOptions.add(new CCPayOptionsModel(allOptions.get(i)));
            i++;
        }
        // Split the options into rows of four
        List<CCPayOptionsModel> items = allOptions;
        List<List<CCPayOptionsModel>> pages = new ArrayList<>();
        // Math.min keeps the last subList in range, though after padding every row has exactly
        // four items.
        for (int k = 0; k < items.size(); k += 4) {
            pages.add(new ArrayList<>(items.subList(k, Math.min(items.size(), k + 4))));
        }
        this.pages = pages;
        // The listener has to be set before onViewAll, which may cast it to hide the button.
        this.listener = listener;
        // Starts in the collapsed state.
        onViewAll(false);
    }

    @Override
    public int getItemCount() {
        return visibleOptions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PaymentOptionViewHolder paymentOptionViewHolder = (PaymentOptionViewHolder) viewHolder;
        // Position indexes visibleOptions, not allOptions, so it matches whichever view is
        // current.
        CCPayOptionsModel cCPayOptionsModel = visibleOptions.get(position);
        paymentOptionViewHolder.nameText.setVisibility(View.VISIBLE);
        paymentOptionViewHolder.iconView.setImageResource(cCPayOptionsModel.getDrawable());
        paymentOptionViewHolder.nameText.setText(Html.fromHtml(cCPayOptionsModel.getPayOptDesc()));
        // The selected branch returns early so the unselected gray styling below does not
        // overwrite it.
        if (cCPayOptionsModel.isSelected()) {
            ImageViewCompat.setImageTintList(paymentOptionViewHolder.iconView, ColorStateList.valueOf(ColorRes.selectedColor));
            paymentOptionViewHolder.nameText.setTextColor(ColorRes.selectedColor);
            paymentOptionViewHolder.itemView.setBackgroundResource(DrawableIds.cc_avenues_bg_item);
            // Relies on the cc_avenues_bg_item background being a LayerDrawable whose first layer
            // is a GradientDrawable; the stroke is then recoloured and sized from a dimension
            // resource.
            GradientDrawable gradientDrawable = (GradientDrawable) ((LayerDrawable) paymentOptionViewHolder.itemView.getBackground().getCurrent()).getDrawable(0);
            gradientDrawable.setStroke(paymentOptionViewHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.cc_avenues_item_selected), ColorRes.selectedColor);
            return;
        }
        // Unselected items get a gray tint and text and a plain white background, undoing any
        // earlier selected styling on a recycled holder.
        ImageViewCompat.setImageTintList(paymentOptionViewHolder.iconView, ColorStateList.valueOf(ContextCompat.getColor(paymentOptionViewHolder.iconView.getContext(), R.color.cc_avenues_dark_gray)));
        paymentOptionViewHolder.nameText.setTextColor(ContextCompat.getColor(paymentOptionViewHolder.nameText.getContext(), R.color.cc_avenues_dark_gray));
        paymentOptionViewHolder.itemView.setBackgroundColor(paymentOptionViewHolder.itemView.getContext().getResources().getColor(R.color.cc_avenues_bg_white));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PaymentOptionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cc_avenues_item_payment_mode_grid, viewGroup, false));
    }


    public class PaymentOptionViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView iconView;

        public PaymentOptionViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.textView);
            iconView = (ImageView) view.findViewById(R.id.imageView);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A position of -1 means the holder is no longer bound to an item, so the tap
                    // is ignored.
                    if (PaymentOptionViewHolder.this.getAdapterPosition() == -1) return;
                    for (CCPayOptionsModel option : allOptions) {
                        option.setSelected(false);
                    }
                    // Marks the tapped object, which is also referenced by allOptions and pages,
                    // so the search below finds it.
                    visibleOptions.get(PaymentOptionViewHolder.this.getAdapterPosition()).setSelected(true);
                    if (PaymentOptionViewHolder.this.getAdapterPosition() <= allOptions.size()) {
                        int position = 0;
                        // Searches allOptions for the first selected item to turn a grid position
                        // into an index in the full list; if none is found the index stays 0.
                        for (int i = 0; i < allOptions.size(); i++) {
                            if (allOptions.get(i).isSelected()) {
                                position = i;
                                break;
                            }
                        }
                        // Show the row of four that holds the selected option
                        int index = position / 4;
                        visibleOptions = pages.get(index);
                        PaymentOptionsViewModel paymentOptionsViewModel = new ViewModelProvider((PayOptionsActivity) context).get(PaymentOptionsViewModel.class);
                        // The ViewModel is looked up from the hosting activity, so it is shared
                        // with other screens in that activity.
                        paymentOptionsViewModel.selectPayOption(position);
                        Fragment fragment;
                        Bundle bundle = new Bundle();
                        String payOptType = allOptions.get(position).getPayOptType();
                        int optionIndex = -1;
                        // Maps the option type code to a small index; any unlisted type keeps -1
                        // and falls through to the default text fragment.
                        switch (payOptType) {
                            case "OPTDBCRD":
                                optionIndex = 0;
                                break;
                            case "OPTUPI":
                                optionIndex = 1;
                                break;
                            case "SAVED_CARDS":
                                optionIndex = 2;
                                break;
                            case "OPTWLT":
                                optionIndex = 3;
                                break;
                            case "OPTEMI":
                                optionIndex = 4;
                                break;
                            case "OPTCRDC":
                                optionIndex = 5;
                                break;
                            case "OPTNBK":
                                optionIndex = 6;
                                break;
                            case "OPTPL":
                                optionIndex = 7;
                                break;
                            case "OPTMOBP":
                                optionIndex = 8;
                                break;
                            case "OPTCASHC":
                                optionIndex = 9;
                                break;
                            case "OPTNEFT":
                                optionIndex = 10;
                                break;
                        }
                        switch (optionIndex) {
                            case 0:
                                Fragment fragment1 = new CardPagerFragment();
                                bundle.putString("type", "OPTDBCRD");
                                fragment = fragment1;
                                break;
                            case 1:
                                String accountUpiQr = paymentOptionsViewModel.joinUpiQrs();
                                bundle.putString("account_upiqr", accountUpiQr);
                                // The joined UPI QR string picks the UPI screen: if it contains
                                // "I" or "B", UpiPaymentFragment2 is used, else
                                // UpiPaymentFragment. The string is also passed on as an argument.
                                if ((accountUpiQr.contains("I")) || accountUpiQr.contains("B")) {
                                    fragment = new UpiPaymentFragment2();
                                } else {
                                    fragment = new UpiPaymentFragment();
                                }
                                break;
                            case 2:
                                fragment = new SavedCardFragment();
                                break;
                            case 3:
                                fragment = new WalletPaymentFragment();
                                break;
                            case 4:
                                fragment = new EmiOptionFragment();
                                break;
                            case 5:
                                // Debit and credit share CardPagerFragment; the "type" argument
                                // tells them apart.
                                fragment = new CardPagerFragment();
                                bundle.putString("type", "OPTCRDC");
                                break;
                            case 6:
                                fragment = new NetBankingFragment();
                                break;
                            case 7:
                                fragment = new PayLaterFragment();
                                break;
                            case 8:
                                fragment = new MobilePayFragment();
                                break;
                            case 9:
                                fragment = new CashCardFragment();
                                break;
                            case 10:
                                fragment = new NeftFragment();
                                break;
                            default:
                                // Unknown types show a text fragment that gets the option's
                                // description.
                                Fragment fragment2 = new PayOptionTextFragment();
                                bundle.putString("payOpt", allOptions.get(position).getPayOptDesc());
                                fragment = fragment2;
                                break;
                        }
                        fragment.setArguments(bundle);
                        // The new fragment replaces whatever is in the container of the listener's
                        // child fragment manager; the listener must be a PayOptionsFragment here
                        // too.
                        FragmentManager childFragmentManager = ((PayOptionsFragment) listener).getChildFragmentManager();
                        FragmentTransaction FragmentTransactionImpl = childFragmentManager.beginTransaction();
                        // Enter and exit animations are set; the pop animations are 0, so none run
                        // on back.
                        FragmentTransactionImpl.setCustomAnimations(AnimRes.cc_avenues_enter, AnimRes.cc_avenues_exit, 0, 0);
                        FragmentTransactionImpl.replace(R.id.container, fragment, "frag");
                        FragmentTransactionImpl.commit();
                        // The listener is told only when there is more than one row of options; it
                        // gets the tapped holder's position in the view shown before this tap.
                        if (allOptions.size() > 4 && listener != null) {
                            listener.onOptionSelected(PaymentOptionViewHolder.this.getAdapterPosition());
                        }
                    }
                    // Rebinding is needed both to update highlights and because visibleOptions may
                    // now be a different, shorter list.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
