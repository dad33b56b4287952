/*
 * Shows a list of label/value pairs as rows, putting the label in one text view and the value in
 * the other. Values whose label mentions amount or balance go through a string resource before
 * display. View holders are built by hand from the inflated card_details layout, which must
 * contain both itemAmount and itemText.
 */
package app.cards.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;

import app.activity.BaseViewHolder;
import app.databinding.ViewBindingHolder;
import app.utils.ViewInflater;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class CardDetailsAdapter extends BaseAdapter {
    /**
     * Each pair's first element is the row label and its second the value, which may be null;
     * getItemCount reads this list directly, so it must not be null.
     */
    public List<kotlin.Pair<String, String>> items;

    public CardDetailsAdapter(List<kotlin.Pair<String, String>> list) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        String text;
        DetailsViewHolder _this = (DetailsViewHolder) holder;
        kotlin.Pair<String, String> pair = this.items.get(position);
        _this.binding.subtitleView.setText(pair.getFirst());
        String value = pair.getSecond();
        TextView textView = _this.binding.titleView;
        // A null value becomes an empty string, so neither the format nor the text view sees null.
        if (value == null) {
            value = "";
        }
        // Amount and balance rows are shown with the currency format
        if (kotlin.text.StringsKt.contains(pair.getFirst(), "amount", true) || kotlin.text.StringsKt.contains(pair.getFirst(), "balance", true)) {
            text = _this.context.getString(R.string.dynamic_amount, value.toString());
        } else {
            text = value.toString();
        }
        textView.setText(text);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = ViewInflater.inflate(viewGroup, R.layout.card_details, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i2 holds the id of the view being looked up, so the exception below names the first one
        // missing.
        int i2 = R.id.itemAmount;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.itemAmount);
        if (appCompatTextView != null) {
            int i3 = R.id.itemText;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.itemText);
            if (appCompatTextView2 != null) {
                return new DetailsViewHolder(new ViewBindingHolder(constraintLayout, constraintLayout, appCompatTextView, appCompatTextView2, 0), viewGroup.getContext());
            }
            // itemAmount was found but itemText was not, so itemText's id is reported.
            i2 = i3;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Holds the binding and the parent's context, which onBindViewHolder needs to resolve the
     * amount string.
     */
    public final class DetailsViewHolder extends BaseViewHolder {
        public ViewBindingHolder binding;
        public final Context context;

        public DetailsViewHolder(ViewBindingHolder viewBindingHolder, Context context) {
            super(viewBindingHolder.getRootLayout());
            this.binding = viewBindingHolder;
            this.context = context;
        }
    }
}
