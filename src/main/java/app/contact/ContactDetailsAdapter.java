/*
 * Lists contacts with their officer name, email and mobile number in a RecyclerView.
 * onCreateViewHolder inflates the row, looks up all eight required child views in order, and
 * throws naming the first one missing. onBindViewHolder shows "-" for any field that is null or
 * empty, and hides the matching icon for email or mobile. Each icon gets a fresh click listener
 * that carries this adapter and the bound contact.
 */
package app.contact;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.contact.response.Contact;

import app.activity.BaseViewHolder;
import app.ui3.CardRowClickListener;
import app.databinding.ItemContactDetailsBinding;
import app.dialogs.ActionClickListener;
import app.utils.ViewInflater;

import java.util.List;

public final class ContactDetailsAdapter extends BaseAdapter {
    /**
     * Stored as passed in; row count and positions are read directly from it.
     */
    public List<Contact> contacts;
    public ContactSelectionListener listener;

    public ContactDetailsAdapter(List<Contact> contacts) {
        this.contacts = contacts;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public final class ContactDetailsViewHolder extends BaseViewHolder {

        public ItemContactDetailsBinding binding;
        public static final int ITEM_TYPE = 0;

        public ContactDetailsViewHolder(@NonNull final ItemContactDetailsBinding itemView) {
            super(itemView.rootView);
            this.binding = itemView;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = ViewInflater.inflate(parent, R.layout.item_contact_details, parent, false);
        // id of the view checked last, reported when it is missing
        int missingId = R.id.ivMail;
        // Lookups are nested, and missingId is updated before each one, so the throw names the
        // first absent view. Example: if ivMail and ivMobile exist but tvEmailId is null,
        // missingId is R.id.tvEmailId when control reaches the throw.
        ImageView ivMail = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMail);
        if (ivMail != null) {
            missingId = R.id.ivMobile;
            ImageView ivMobile = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMobile);
            if (ivMobile != null) {
                missingId = R.id.tvEmailId;
                AppCompatTextView tvEmailId = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvEmailId);
                if (tvEmailId != null) {
                    missingId = R.id.tvEmailIdTitle;
                    AppCompatTextView tvEmailIdTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvEmailIdTitle);
                    if (tvEmailIdTitle != null) {
                        missingId = R.id.tvMobileNo;
                        AppCompatTextView tvMobileNo = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMobileNo);
                        if (tvMobileNo != null) {
                            missingId = R.id.tvMobileNoTitle;
                            AppCompatTextView tvMobileNoTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMobileNoTitle);
                            if (tvMobileNoTitle != null) {
                                missingId = R.id.tvName;
                                AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                if (tvName != null) {
                                    missingId = R.id.tvNameTitle;
                                    AppCompatTextView tvNameTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvNameTitle);
                                    if (tvNameTitle != null) {
                                        // The layout root must be a ConstraintLayout, or this cast
                                        // throws ClassCastException.
                                        ItemContactDetailsBinding binding = new ItemContactDetailsBinding((ConstraintLayout) view, ivMail,
                                                ivMobile, tvEmailId, tvEmailIdTitle, tvMobileNo, tvMobileNoTitle, tvName, tvNameTitle);
                                        return new ContactDetailsViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The full resource name of the missing view goes into the NullPointerException message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ContactDetailsViewHolder.
        ContactDetailsViewHolder  holders = (ContactDetailsViewHolder) holder;
        Contact contactList = contacts.get(position);

        // A null name and an empty name are both shown as "-". Example: "" displays "-", while
        // "Ram" displays "Ram".
        if (contactList.getOfficerName() == null || contactList.getOfficerName().length() ==0) {
            holders.binding.tvName.setText("-");
        } else {
            holders.binding.tvName.setText(contactList.getOfficerName());
        }

        if (contactList.getEmailID() == null || contactList.getEmailID().length() ==0) {
            holders.binding.tvEmailId.setText("-");
            // INVISIBLE, unlike GONE, keeps the icon's space, so rows with and without an email
            // line up the same way.
            holders.binding.ivMail.setVisibility(View.INVISIBLE);
        } else {
            holders.binding.tvEmailId.setText(contactList.getEmailID());
            holders.binding.ivMail.setVisibility(View.VISIBLE);
        }

        if (contactList.getMobileNumber() == null || contactList.getMobileNumber().length() ==0) {
            holders.binding.tvMobileNo.setText("-");
            holders.binding.ivMobile.setVisibility(View.INVISIBLE);
        } else {
            holders.binding.tvMobileNo.setText(contactList.getMobileNumber());
            holders.binding.ivMobile.setVisibility(View.VISIBLE);
        }

        // Listeners are set whatever the icon's visibility. A new one per bind replaces the old
        // one, so a recycled holder reports the contact currently shown.
        holders.binding.ivMobile.setOnClickListener(new CardRowClickListener(this, contactList, 4));

        // The mail icon uses a different listener class and passes 5 where the mobile icon passes
        // 4.
        holders.binding.ivMail.setOnClickListener(new ActionClickListener(this, contactList, 5));

    }
}
