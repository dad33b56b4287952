/*
 * Shows the payment options passed in a Bundle under "optionList" as a list of rows and drives the
 * option screen next to it. Binding styles each row as selected or not, based on its model flag.
 * Tapping a row clears every flag, marks the tapped one, records its position in the
 * PaymentOptionsViewModel shared through the hosting PayOptionsActivity, and replaces the fragment
 * in R.id.container with a screen chosen by the option's type code. It then rebinds all rows so
 * only the new choice is highlighted. The context must be that activity, since the click path
 * casts it both for the view model and for the fragment manager.
 */
package app.listeners;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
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

import com.pelnonor.R;
import com.pelnonor.R;
import com.pelnonor.R;
import app.drawables.DrawableIds;
import com.pelnonor.R;
import app.drawables.ColorRes;
import com.pelnonor.R;
import app.payment.PaymentOptionsViewModel;
import app.payment.ui.CardPagerFragment;
import app.payment.ui.CashCardFragment;
import app.payment.ui.EmiOptionFragment;
import app.payment.ui.PayOptionTextFragment;
import app.payment.ui.MobilePayFragment;
import app.payment.ui.NeftFragment;
import app.payment.ui.NetBankingFragment;
import app.payment.ui.PayLaterFragment;
import app.payment.ui.SavedCardFragment;
import app.payment.ui.UpiPaymentFragment;
import app.payment.ui.UpiPaymentFragment2;
import app.payment.ui.WalletPaymentFragment;

import com.zenrovex.indiasdk.PayOptionsActivity;
import com.zenrovex.indiasdk.model.CCPayOptionsModel;

import java.util.List;

public class PayOptionsAdapter extends RecyclerView.Adapter {
    /**
     * Read from the Bundle once; the click handler mutates the selected flags of these same
     * objects, and binding then reads them.
     */
    public List<CCPayOptionsModel> options;
    public Context context;

    public PayOptionsAdapter(Context context, Bundle bundle) {
        this.context = context;
        options = bundle.getParcelableArrayList("optionList");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row; selection is shown by restyling in onBindViewHolder, not by
        // a separate view type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cc_avenues_item_payment_mode_linear, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        CCPayOptionsModel model = options.get(position);

        holder.label.setVisibility(View.VISIBLE);
        holder.icon.setImageResource(model.getDrawable());
        // The description may contain HTML markup, so it is parsed rather than set as plain text.
        holder.label.setText(Html.fromHtml(model.getPayOptDesc()));
        if (model.isSelected()) {
            // Selected rows take the shared selectedColor for the icon tint, the text and the
            // background stroke.
            ImageViewCompat.setImageTintList(holder.icon, ColorStateList.valueOf(ColorRes.selectedColor));
            holder.label.setTextColor(ColorRes.selectedColor);
            // The background resource is set again on each bind because the unselected branch
            // replaces it with a plain colour; the cast below assumes this drawable's current
            // state is a LayerDrawable whose first layer is a GradientDrawable.
            holder.itemView.setBackgroundResource(DrawableIds.cc_avenues_bg_item);
            GradientDrawable background = (GradientDrawable) ((LayerDrawable) holder.itemView.getBackground().getCurrent()).getDrawable(0);
            // The stroke width comes from a dimension resource, converted to whole pixels.
            background.setStroke(holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.cc_avenues_item_selected), ColorRes.selectedColor);
        } else {
            ImageViewCompat.setImageTintList(holder.icon, ColorStateList.valueOf(ContextCompat.getColor(holder.icon.getContext(), R.color.cc_avenues_dark_gray)));
            holder.label.setTextColor(ContextCompat.getColor(holder.label.getContext(), R.color.cc_avenues_dark_gray));
            // Unselected rows get a flat white background instead of the layered one, together
            // with a gray icon tint and gray text.
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.cc_avenues_bg_white));
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public ImageView icon;

        public OptionViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageView);
            label = itemView.findViewById(R.id.textView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1 is RecyclerView.NO_POSITION, returned while the holder is not bound to a
                    // position, for example during a layout update; the click is dropped then.
                    if (getAdapterPosition() == -1) return;

                    // Clearing every flag before setting one keeps at most one option selected.
                    for (CCPayOptionsModel option : options) {
                        option.setSelected(false);
                    }

                    getAdapter().options.get(getAdapterPosition()).setSelected(true);

                    // Fetching with the activity as scope returns the same view model instance
                    // that the activity and its fragments use, so they can read the recorded
                    // position.
                    PaymentOptionsViewModel model = new ViewModelProvider((PayOptionsActivity) context).get(PaymentOptionsViewModel.class);
                    model.selectPayOption(getAdapterPosition());

                    Fragment fragment = null;
                    Bundle bundle = new Bundle();
                    // The switch keys on the option type code. Unknown codes land on the generic
                    // screen.
                    switch (options.get(getAdapterPosition()).getPayOptType()) {
                        case "OPTWLT":
                            fragment = new WalletPaymentFragment();
                            break;

                        case "OPTNBK":
                            fragment = new NetBankingFragment();
                            break;

                        case "OPTMOBP":
                            fragment = new MobilePayFragment();
                            break;

                        case "OPTEMI":
                            fragment = new EmiOptionFragment();
                            break;

                        case "OPTUPI":
                            // A joined string that contains an 'I' or a 'B' anywhere picks the
                            // second UPI screen; the string also goes to the fragment under
                            // "account_upiqr".
                            String upiresponse = model.joinUpiQrs();
                            bundle.putString("account_upiqr", upiresponse);
                            if (upiresponse.contains("I") || upiresponse.contains("B")) {
                                fragment = new UpiPaymentFragment2();
                            } else {
                                fragment = new UpiPaymentFragment();
                            }
                            break;

                        case "OPTNEFT":
                            fragment = new NeftFragment();
                            break;

                        case "SAVED_CARDS":
                            fragment = new SavedCardFragment();
                            break;

                        case "OPTDBCRD":
                            // Both card codes open the same pager screen, which learns which code
                            // opened it from the "type" argument.
                            fragment = new CardPagerFragment();
                            bundle.putString("type", "OPTDBCRD");
                            break;

                        case "OPTCRDC":
                            fragment = new CardPagerFragment();
                            bundle.putString("type", "OPTCRDC");
                            break;

                        case "OPTCASHC":
                            fragment = new CashCardFragment();
                            break;

                        case "OPTPL":
                            // The pay-later instance is shown as the option screen.
                            PayLaterFragment payLaterFragment = new PayLaterFragment();
                            fragment = payLaterFragment;
                            break;

                        default:
                            fragment = new PayOptionTextFragment();
                            // Only the fallback screen receives the option's description, under
                            // "payOpt".
                            bundle.putString("payOpt", getAdapter().options.get(getAdapterPosition()).getPayOptDesc());
                    }
                    // Every branch assigns a fragment, so setArguments never runs on null; most
                    // screens get an empty bundle.
                    fragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = ((PayOptionsActivity) context).getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                    // Enter and exit animations play on replace; the pop animations are 0, meaning
                    // none.
                    fragmentTransaction.setCustomAnimations(R.animator.cc_avenues_enter, R.animator.cc_avenues_exit, 0, 0);
                    // Replacing under tag "frag" leaves one option screen in the container; with
                    // no addToBackStack call, Back does not return to the previous option.
                    fragmentTransaction.replace(R.id.container, fragment, "frag");
                    fragmentTransaction.commit();
                    // Rebinds every row so the previously selected one loses its highlight.
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Gives the click handler the enclosing adapter explicitly; its options list is the same
         * one the handler just cleared.
         */
        final PayOptionsAdapter getAdapter() {
            return PayOptionsAdapter.this;
        }
    }
}
