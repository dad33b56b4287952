/*
 * RecyclerView adapter showing one checkbox row per SmsAlertResponse, labelled with the
 * transaction type. Each bind picks the checked state from two bulk flags or from the alert's
 * stored status. It then reports the result to the SmsAlertPresenter listener and attaches an
 * ActionClickListener. The listener must be set before rows bind; onBindViewHolder calls it
 * without a null check, so a null listener throws NullPointerException.
 */
package app.smsalert;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.smsalert.SmsAlertResponse;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.List;

import app.activity.BaseViewHolder;
import app.landadex.ui.ActionClickListener;
import app.presenter.SmsAlertPresenter;
import app.utils.ViewInflater;
import app.viewbinding.ItemSmsAlertBinding;

public final class SmsAlertAdapter extends BaseAdapter {
    public List<SmsAlertResponse> responses;
    public SmsAlertPresenter listener;
    /**
     * When true, bound rows are checked unless deselectAll is also true.
     */
    public boolean selectAll;
    /**
     * When true, bound rows are unchecked whatever selectAll holds.
     */
    public boolean deselectAll;

    public SmsAlertAdapter(List<SmsAlertResponse> responses) {
        this.responses = responses;
    }

    @Override
    public int getItemCount() {
        return this.responses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SmsAlertViewHolder viewHolder1 = (SmsAlertViewHolder)viewHolder;
        SmsAlertResponse response = this.responses.get(position);
        viewHolder1.binding.listOfAlert.setText(response.getTransactionType());
        // deselectAll wins over selectAll; otherwise the stored status decides
        if (this.deselectAll) {
            viewHolder1.binding.listOfAlert.setChecked(false);
        } else if (this.selectAll) {
            viewHolder1.binding.listOfAlert.setChecked(true);
        } else {
            // For example, smsStatus 1 checks the box, while 0 or any other value leaves it
            // unchecked.
            viewHolder1.binding.listOfAlert.setChecked(response.getSmsStatus() == 1);
        }
        // Reports the checked state the row actually shows, together with both flags.
        this.listener.onAlertBound(position, response, viewHolder1.binding.listOfAlert.isChecked(), this.selectAll, this.deselectAll);
        viewHolder1.binding.listOfAlert.setOnClickListener(new ActionClickListener(this, position, response, viewHolder1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = ViewInflater.inflate(viewGroup, R.layout.item_sms_alert, viewGroup, false);
        // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) v;
        int viewId = R.id.listOfAlert;
        MaterialCheckBox listOfAlert = ViewBindings.findChildViewById(v, R.id.listOfAlert);
        // A row layout without the listOfAlert checkbox fails fast with NullPointerException
        // naming the missing resource.
        if (listOfAlert == null) {
            String missingId = v.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            ItemSmsAlertBinding binding = new ItemSmsAlertBinding(layout, layout, listOfAlert);
            return new SmsAlertViewHolder(binding);
        }
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the checkbox.
     */
    public final class SmsAlertViewHolder extends BaseViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;
        public ItemSmsAlertBinding binding;

        public SmsAlertViewHolder(ItemSmsAlertBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
