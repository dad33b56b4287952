/*
 * Shows a list of label and value string pairs in a RecyclerView, one row per pair.
 * onCreateViewHolder inflates the card balance row layout, looks up its two text views and wraps
 * them, together with the parent's context, in a holder. onBindViewHolder writes the pair's first
 * string into one view and its second string into the other. When the label names an amount or a
 * balance, the value is formatted first. The list is kept by reference, so row count and binding
 * reflect whatever the list holds at the time they run.
 */
package cardbalance.callbacks;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;

import app.databinding.ViewBindingHolder;
import app.activity.BaseViewHolder;
import kotlin.Pair;
import kotlin.text.StringsKt;

import java.util.List;

public final class CardBalanceAdapter extends BaseAdapter {
    /**
     * Backing list, read on every count and bind; a null list makes getItemCount throw.
     */
    public List<Pair<String, String>> items;

    public final class CardBalanceViewHolder extends BaseViewHolder {
        public ViewBindingHolder binding;
        public final Context context;

        public CardBalanceViewHolder(ViewBindingHolder viewBindingHolder, Context context) {
            super(viewBindingHolder.getRootLayout());
            this.binding = viewBindingHolder;
            this.context = context;
        }
    }

    public CardBalanceAdapter(List<Pair<String, String>> list) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardBalanceViewHolder cardBalanceViewHolder = (CardBalanceViewHolder) viewHolder;
        Pair<String, String> pair = this.items.get(position);
        cardBalanceViewHolder.binding.subtitleView.setText(pair.getFirst());
        // The label match ignores case. "Card Balance" or "AMOUNT due" passes the value to the
        // dynamic_amount format string; "Status" shows the value unchanged.
        cardBalanceViewHolder.binding.titleView.setText((StringsKt.contains(pair.getFirst(), "amount", true) || StringsKt.contains(pair.getFirst(), "balance", true)) ? cardBalanceViewHolder.context.getString(R.string.dynamic_amount, pair.getSecond()) : pair.getSecond());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card_balance, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i2 holds the id currently being looked up, so the exception below names whichever of the
        // two views was missing.
        int i2 = R.id.itemAmount;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i2);
        if (appCompatTextView != null) {
            i2 = R.id.itemText;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i2);
            if (appCompatTextView2 != null) {
                // Reached only when both text views exist. The holder keeps the parent's context
                // so bind can resolve string resources.
                return new CardBalanceViewHolder(new ViewBindingHolder(constraintLayout, constraintLayout, appCompatTextView, appCompatTextView2, 1), viewGroup.getContext());
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
