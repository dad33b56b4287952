/*
 * Shows label and value pairs as transaction detail rows in a RecyclerView. onCreateViewHolder
 * inflates the transaction row layout, looks up its two text views and wraps them with the
 * parent's context in a holder. onBindViewHolder puts the label in the title view and the value in
 * the subtitle view. A label naming an amount or balance gets its value formatted as an amount.
 * The list is kept by reference, so count and binding follow its current contents.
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

public final class TransactionAdapter extends BaseAdapter {
    public List<Pair<String, String>> items;

    public final class TransactionViewHolder extends BaseViewHolder {
        public ViewBindingHolder binding;
        public final Context context;

        public TransactionViewHolder(ViewBindingHolder viewBindingHolder, Context context) {
            super(viewBindingHolder.getRootLayout());
            this.binding = viewBindingHolder;
            this.context = context;
        }
    }

    public TransactionAdapter(List<Pair<String, String>> list) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
        Pair<String, String> pair = this.items.get(position);
        transactionViewHolder.binding.titleView.setText(pair.getFirst());
        Object second = pair.getSecond();
        // A null value becomes "". For example, ("Recharge Amount", null) renders dynamic_amount
        // with an empty argument instead of failing.
        String value = (second == null ? "" : second).toString();
        // The label match ignores case: "Total Amount" is formatted, "Reference" is shown
        // unchanged.
        transactionViewHolder.binding.subtitleView.setText((StringsKt.contains(pair.getFirst(), "amount", true) || StringsKt.contains(pair.getFirst(), "balance", true)) ? transactionViewHolder.context.getString(R.string.dynamic_amount, value) : value);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.transaction_item, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i2 holds the id being looked up, so the exception names the view that was missing.
        int i2 = R.id.transItemText;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i2);
        if (appCompatTextView != null) {
            i2 = R.id.transitemValue;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i2);
            if (appCompatTextView2 != null) {
                // Reached only when both text views were found.
                return new TransactionViewHolder(new ViewBindingHolder(constraintLayout, constraintLayout, appCompatTextView, appCompatTextView2, 2), viewGroup.getContext());
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
