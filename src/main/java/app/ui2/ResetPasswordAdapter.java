/*
 * Lists merchant details for resetting a password, one item per entry in merchants.
 * onCreateViewHolder inflates R.layout.view_reset_password_items and builds
 * ResetPasswordItemBinding by hand: it looks up each required child in turn and throws as soon as
 * one is missing. onBindViewHolder fills five text fields and gives the submit button a
 * MappingClickListener. That listener holds the holder, the entry, this adapter and the position.
 * The ItemActionListener given to the constructor is kept for row actions.
 */
package app.ui2;

import app.activity.BaseViewHolder;

import app.elleno.MappingClickListener;

import app.databinding.ResetPasswordItemBinding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.mo.pridatro.resetpassword.merchant.response.ResetPasswordMerchantDetails;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class ResetPasswordAdapter extends BaseAdapter {
    /**
     * Receives the row position together with the outlet id, zone id and state strings, as laid
     * out in ItemActionListener.
     */
    public final ItemActionListener listener;

    /**
     * Held by reference, so its current size is read on every getItemCount call.
     */
    public List<ResetPasswordMerchantDetails> merchants;

    public ResetPasswordAdapter(List<ResetPasswordMerchantDetails> merchants, ItemActionListener listener) {
        this.merchants = merchants;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return merchants.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResetPasswordViewHolder resetPasswordViewHolder = (ResetPasswordViewHolder) holder;
        // position must be within merchants, or get throws IndexOutOfBoundsException.
        ResetPasswordMerchantDetails details = merchants.get(position);

        // Only five of the binding's views are filled here; the others, such as tvCardNumber and
        // etEmail, keep whatever the layout gives them.
        resetPasswordViewHolder.binding.tvRoUpper.setText(details.getRO());
        resetPasswordViewHolder.binding.tvRegisterEmailId.setText(details.getRegisteredEmailId());
        resetPasswordViewHolder.binding.tvMobileNo.setText(details.getMobileNo());
        resetPasswordViewHolder.binding.tvRetailName.setText(details.getRetailOutletName());
        resetPasswordViewHolder.binding.tvNorthCentral.setText(details.getZO());

        // The position is captured at bind time. If merchants changes without a rebind, the
        // listener still holds the old index.
        resetPasswordViewHolder.binding.submit.setOnClickListener(new MappingClickListener(resetPasswordViewHolder, details, this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated into parent without attaching; the RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_reset_password_items, parent, false);
        // Id of the first required child view that is missing
        int missingId = R.id.TvRo;
        // R.id.TvRo and R.id.tvRo differ only in case, yet they are separate ids and both are
        // required; this one fills the binding's first text view.
        AppCompatTextView tvRoUpper = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.TvRo);
        if (tvRoUpper != null) {
            missingId = R.id.cvTop;
            CardView cvTop = (CardView) ViewBindings.findChildViewById(view, R.id.cvTop);
            if (cvTop != null) {
                missingId = R.id.etEmail;
                AppCompatEditText etEmail = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.etEmail);
                if (etEmail != null) {
                    missingId = R.id.submit;
                    AppCompatButton submit = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.submit);
                    if (submit != null) {
                        missingId = R.id.tvCardNumber;
                        AppCompatTextView tvCardNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCardNumber);
                        if (tvCardNumber != null) {
                            missingId = R.id.tvCustomerName;
                            AppCompatTextView tvCustomerName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCustomerName);
                            if (tvCustomerName != null) {
                                missingId = R.id.tvInvoiceDate;
                                AppCompatTextView tvInvoiceDate = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvInvoiceDate);
                                if (tvInvoiceDate != null) {
                                    missingId = R.id.tvMobileNo;
                                    AppCompatTextView tvMobileNo = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMobileNo);
                                    if (tvMobileNo != null) {
                                        missingId = R.id.tvNorthCentral;
                                        AppCompatTextView tvNorthCentral = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                R.id.tvNorthCentral);
                                        if (tvNorthCentral != null) {
                                            missingId = R.id.tvRegisterEmailId;
                                            AppCompatTextView tvRegisterEmailId = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    R.id.tvRegisterEmailId);
                                            if (tvRegisterEmailId != null) {
                                                missingId = R.id.tvRetailName;
                                                AppCompatTextView tvRetailName = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                        R.id.tvRetailName);
                                                if (tvRetailName != null) {
                                                    missingId = R.id.tvRo;
                                                    AppCompatTextView tvRo = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                            R.id.tvRo);
                                                    if (tvRo != null) {
                                                        missingId = R.id.tvTerminalId;
                                                        AppCompatTextView tvTerminalId = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                R.id.tvTerminalId);
                                                        if (tvTerminalId != null) {
                                                            // The layout's root must be a ScrollView, or this
                                                            // cast throws ClassCastException.
                                                            ResetPasswordItemBinding binding = new ResetPasswordItemBinding((ScrollView) view,
                                                                    tvRoUpper, cvTop, etEmail, submit, tvCardNumber,
                                                                    tvCustomerName, tvInvoiceDate, tvMobileNo,
                                                                    tvNorthCentral, tvRegisterEmailId, tvRetailName,
                                                                    tvRo, tvTerminalId);
                                                            return new ResetPasswordViewHolder(binding, parent.getContext());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the "package:type/entry" form, so the message names the first
        // view that was missing. An id that is not a resource makes this call throw
        // Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Keeps the parent's context alongside the binding; binding.rootView is the ScrollView passed
     * to the superclass.
     */
    public final class ResetPasswordViewHolder extends BaseViewHolder {

        public ResetPasswordItemBinding binding;
        public final Context context;

        public ResetPasswordViewHolder(ResetPasswordItemBinding binding, Context context) {
            super(binding.rootView);
            this.binding = binding;
            this.context = context;
        }
    }

    /**
     * Callback taking a row position and three strings: the retail outlet id, the zone id and a
     * state.
     */
    public interface ItemActionListener {
        void onItemAction(int position, String retailOutletId, String zoId, String state);
    }
}
