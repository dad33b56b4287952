/*
 * RecyclerView adapter that shows a list of string pairs, the first in the cardNumber text and the
 * second in vehicleNumberUserName, one row each. Rows are inflated and bound by hand, failing fast
 * when a required child view is missing, and a tap on a row reports its position to the fragment
 * callback through AdapterClickListener variant 0.
 */
package cards.solrotro;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.cards.ui.ViewLimitCardsCallback;
import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import app.databinding.ItemViewLimitAllCardsBinding;
import kotlin.Pair;
import app.activity.BaseViewHolder;

import java.util.List;

public final class ViewLimitCardsAdapter extends BaseAdapter {
    /**
     * Must be set before rows are tapped, since the click listener reads it at click time.
     */
    public ViewLimitCardsCallback fragment;
    public List<Pair<String,String>> items;

    public ViewLimitCardsAdapter(List<Pair<String,String>> list) {
        this.items = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder baseViewHolder = (ViewHolder) holder;
        Pair<String,String> item = this.items.get(position);
        baseViewHolder.binding.cardNumber.setText(item.getFirst());
        baseViewHolder.binding.vehicleNumberUserName.setText(item.getSecond());
        // The position is captured when the row is bound, so a tap reports the index the row had
        // at that moment.
        baseViewHolder.binding.root.setOnClickListener(new AdapterClickListener(this, position,0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_limit_all_cards, parent, false);
        // i2 tracks the id being looked up so the exception names the first missing view; for
        // example, if only cardNumberHeading is absent, i2 becomes that id and the message gives
        // its resource name.
        int i2 = R.id.cardNumber;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate,i2);
        if (appCompatTextView != null) {
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate,R.id.cardNumberHeading);
            if (appCompatTextView2 != null) {
                // The root itself is the ConstraintLayout and is passed twice to the binding
                // constructor.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate,R.id.vehicleNumberUserName);
                if (appCompatTextView3 != null) {
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById( inflate,R.id.vehicleNumberUserNameHeading);
                    if (appCompatTextView4 != null) {
                        return new ViewHolder(new ItemViewLimitAllCardsBinding(
                            constraintLayout, appCompatTextView, appCompatTextView2, constraintLayout, appCompatTextView3, appCompatTextView4));
                    }
                    i2 = R.id.vehicleNumberUserNameHeading;
                } else {
                    i2 = R.id.vehicleNumberUserName;
                }
            } else {
                i2 = R.id.cardNumberHeading;
            }
        }
        // Reached when any lookup returned null; a missing cardNumber leaves i2 at its first
        // value.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public final class ViewHolder extends BaseViewHolder {
        public ItemViewLimitAllCardsBinding binding;

        public ViewHolder(ItemViewLimitAllCardsBinding itemBinding) {
            // The binding's rootView becomes the holder's item view.
            super(itemBinding.rootView);
            this.binding = itemBinding;
        }
    }
}
