/*
 * Shows a list of ProfileViewItem entries in a RecyclerView using two row layouts: a single-text
 * heading row and a two-text label/value row. getItemViewType maps each item's view type to
 * LayoutOne, LayoutTwo or -1. onCreateViewHolder then inflates the matching data-binding layout,
 * and onBindViewHolder fills it from the same item before delegating to BaseAdapter.
 */
package profile.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseViewHolder;
import app.databinding.TextViewBinding;
import app.databinding.TwoTextBinding;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.profile.profileview.ProfileViewItem;

import java.util.List;

public final class ProfileViewAdapter extends BaseAdapter {
    /**
     * Read on every count and bind call, so the adapter always reflects the list it holds at that
     * moment.
     */
    public List<ProfileViewItem> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = this.items.get(position).getViewType();
        int itemViewType = ProfileViewItem.LayoutOne;
        // Any view type other than the two known layouts becomes -1, which onCreateViewHolder
        // passes on to BaseAdapter.
        if (viewType != ProfileViewItem.LayoutOne) {
            if (viewType != ProfileViewItem.LayoutTwo) {
                itemViewType = -1;
            } else {
                itemViewType = ProfileViewItem.LayoutTwo;
            }
        }

        return itemViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = this.items.get(position).getViewType();
        // Items of unknown type return early, so they get no text and BaseAdapter's
        // onBindViewHolder is not called for them.
        if (viewType != ProfileViewItem.LayoutOne) {
            if (viewType != ProfileViewItem.LayoutTwo) {
                return;
            }
            DetailViewHolder detailHolder = (DetailViewHolder) holder;
            ProfileViewItem item = this.items.get(position);
            detailHolder.binding.titleText.setText(item.getSubHeading());
            detailHolder.binding.subtitleText.setText(item.getSubValue());
        } else {
            HeadingViewHolder headingHolder = (HeadingViewHolder) holder;
            ProfileViewItem item = this.items.get(position);
            headingHolder.binding.textView.setText(item.getHeading());
        }

        // Runs after the row-specific text is set, for both known layouts.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The view type here comes from getItemViewType, so the holder casts in onBindViewHolder
        // match the holder built for each layout.
        if (viewType != ProfileViewItem.LayoutOne) {
            if (viewType != ProfileViewItem.LayoutTwo) {
                holder = super.onCreateViewHolder(parent, viewType);
            } else {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int classInit = TwoTextBinding.DEFAULT_VALUE;
                TwoTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.profile_view_layout_two, parent, false);
                holder = new DetailViewHolder(binding);
            }
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int classInit = TextViewBinding.DEFAULT_VALUE;
            TextViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.profile_view_layout_one, parent, false);
            holder = new HeadingViewHolder(binding);
        }

        return holder;
    }

    public ProfileViewAdapter(List<ProfileViewItem> items) {
        this.items = items;
    }

    public final class DetailViewHolder extends BaseViewHolder {
        /**
         * Binding for the two-text layout: titleText gets the item's sub heading and subtitleText
         * its sub value.
         */
        public TwoTextBinding binding;

        public DetailViewHolder(TwoTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class HeadingViewHolder extends BaseViewHolder {
        public TextViewBinding binding;

        public HeadingViewHolder(TextViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
