/*
 * Shows one ValueTag label per row. onCreateViewHolder inflates the row and requires a single
 * tvContact view, throwing with its resource name if that view is absent. onBindViewHolder sets
 * the label and makes the whole row clickable through an ActionClickListener that carries this
 * adapter and the row's ValueTag.
 */
package app.contact;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;

import app.activity.BaseViewHolder;
import app.callbacks.SelectionCallback;
import app.contact.model.ValueTag;
import app.databinding.ItemContactTypeBinding;
import app.dialogs.ActionClickListener;
import app.utils.ViewInflater;

import java.util.List;

public final class ContactTypeAdapter extends BaseAdapter {
    /**
     * Stored as passed in; a null list makes getItemCount throw.
     */
    public List<ValueTag> items;
    public SelectionCallback listener;

    public ContactTypeAdapter(List<ValueTag> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ContactTypeViewHolder extends BaseViewHolder {

        public ItemContactTypeBinding binding;
        public static final int ITEM_TYPE = 0;

        public ContactTypeViewHolder(@NonNull final ItemContactTypeBinding itemView) {
            super(itemView.rootView);
            this.binding = itemView;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = ViewInflater.inflate(parent, R.layout.item_contact_type, parent, false);
        // Only one child view is required, so a single check replaces the nested chain used by the
        // other adapters.
        AppCompatTextView tvContact = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvContact);
        if (tvContact == null) {
            String resourceName = view.getResources().getResourceName(R.id.tvContact);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        ItemContactTypeBinding binding = new ItemContactTypeBinding((ConstraintLayout) view, tvContact);
       return new ContactTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactTypeViewHolder  holders = (ContactTypeViewHolder) holder;
        ValueTag value = items.get(position);

        holders.binding.tvContact.setText(value.label);
        ViewGroup root = holders.binding.rootView;
        // A new listener is attached on each bind, so a recycled row reports the ValueTag it
        // currently shows rather than the one from its earlier position.
        root.setOnClickListener(new ActionClickListener(this, value, 4));
    }
}
