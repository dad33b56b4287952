/*
 * Shows a list of GetTerminalDetailsForManagTerminalData as RecyclerView rows built from the
 * item_mo_terminal_details_view layout. onCreateViewHolder inflates a row, checks that all fifteen
 * required children exist, builds a TerminalTransactionBinding from them and wraps it in a
 * TerminalTransactionViewHolder. onBindViewHolder then reads two nested lists on the item at the
 * bound position. From the sub-transaction list it copies terminal ID, merchant ID, approval date,
 * outlet city and deployment status, and from the transaction list the first and last transaction
 * dates. Rows here get no click listener.
 */
package app.terminals.adapters;

import app.activity.BaseViewHolder;
import app.databinding.TerminalTransactionBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.mo.dordalin.search.models.GetTerminalDetailsForManagTerminalData;

import java.util.List;

public final class TerminalTransactionAdapter extends BaseAdapter {

    /**
     * Public and non-final, so it can be swapped from outside. getItemCount and every bind read
     * the current value, so a swapped or edited list shows up only after RecyclerView is notified.
     */
    public List<GetTerminalDetailsForManagTerminalData> terminals;

    /**
     * A null list makes getItemCount throw NullPointerException, so callers pass an empty list
     * when there is no data.
     */
    public TerminalTransactionAdapter(List<GetTerminalDetailsForManagTerminalData> terminals) {
        this.terminals = terminals;
    }


    @Override
    public int getItemCount() {
        return terminals.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates
        // TerminalTransactionViewHolder.
        TerminalTransactionViewHolder viewHolder = (TerminalTransactionViewHolder) holder;

        GetTerminalDetailsForManagTerminalData terminal = terminals.get(position);
        // Only the first item of each nested list is shown; an empty list leaves its fields blank
        // and later entries are never shown.
        boolean hasSub = !terminal.getTblTerminalSubtblTransaction().isEmpty();
        // Both nested getters are called without null checks, so each list must be non-null,
        // though it may be empty. hasSub and hasTx guard every get(0). For example, an item with
        // two sub-transaction entries and an empty transaction list fills five fields from sub
        // entry 0 and sets both date fields to empty strings.
        boolean hasTx = !terminal.getTblTransaction().isEmpty();
        ((AppCompatTextView) viewHolder.binding.statusText).setText(hasSub ? terminal.getTblTerminalSubtblTransaction().get(0).getTerminalId() : "");
        ((AppCompatTextView) viewHolder.binding.secondInput).setText(hasSub ? terminal.getTblTerminalSubtblTransaction().get(0).getMerchantId() : "");
        // Sub-transaction values go to statusText, secondInput, valueText, spacer and actionText,
        // and transaction dates go to optionalLayout and contentLayout. Fields not already typed
        // as text views are cast to AppCompatTextView, which throws ClassCastException on bind
        // unless the bound view really is one.
        viewHolder.binding.valueText.setText(hasSub ? terminal.getTblTerminalSubtblTransaction().get(0).getApprovalDate() : "");
        ((AppCompatTextView) viewHolder.binding.spacer).setText(hasSub ? terminal.getTblTerminalSubtblTransaction().get(0).getRetailOutletCity() : "");
        viewHolder.binding.actionText.setText(hasSub ? terminal.getTblTerminalSubtblTransaction().get(0).getDeploymentStatus() : "");
        ((AppCompatTextView) viewHolder.binding.optionalLayout).setText(hasTx ? terminal.getTblTransaction().get(0).getFirstTransactionDate() : "");
        ((AppCompatTextView) viewHolder.binding.contentLayout).setText(hasTx ? terminal.getTblTransaction().get(0).getLastTransactionDate() : "");
    }

    // inflating and returning our view holder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mo_terminal_details_view, parent, false);

        // Looks up every required child; the first one missing is reported by its resource name.
        int missingId = R.id.linearLayout;
        // Every cast in this chain assumes the layout gives that ID to the named view class. A
        // mismatch throws ClassCastException instead of the named missing-view error.
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.linearLayout);
        if (linearLayout != null) {
            // missingId is set just before each lookup, so at the throw it holds the ID that came
            // back null. For example, if tvMerchantCity is absent, the nine earlier checks pass
            // and the message names tvMerchantCity.
            missingId = R.id.tvApprovalDate;
            AppCompatTextView tvApprovalDate = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvApprovalDate);
            if (tvApprovalDate != null) {
                missingId = R.id.tvApprovalDateValue;
                AppCompatTextView tvApprovalDateValue = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvApprovalDateValue);
                if (tvApprovalDateValue != null) {
                    missingId = R.id.tvDeploymentStatus;
                    AppCompatTextView tvDeploymentStatus = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvDeploymentStatus);
                    if (tvDeploymentStatus != null) {
                        missingId = R.id.tvDeploymentStatusValue;
                        AppCompatTextView tvDeploymentStatusValue = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                R.id.tvDeploymentStatusValue);
                        if (tvDeploymentStatusValue != null) {
                            missingId = R.id.tvFirstTransactionDate;
                            AppCompatTextView tvFirstTransactionDate = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                    R.id.tvFirstTransactionDate);
                            if (tvFirstTransactionDate != null) {
                                missingId = R.id.tvFirstTransactionDateValue;
                                AppCompatTextView tvFirstTransactionDateValue = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                        R.id.tvFirstTransactionDateValue);
                                if (tvFirstTransactionDateValue != null) {
                                    missingId = R.id.tvLastTransactionDate;
                                    AppCompatTextView tvLastTransactionDate = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            R.id.tvLastTransactionDate);
                                    if (tvLastTransactionDate != null) {
                                        missingId = R.id.tvLastTransactionDateValue;
                                        AppCompatTextView tvLastTransactionDateValue = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                R.id.tvLastTransactionDateValue);
                                        // Lookups stop at the first null. When several children
                                        // are missing, only the earliest in this order is
                                        // reported, and fixing it may reveal the next one.
                                        if (tvLastTransactionDateValue != null) {
                                            missingId = R.id.tvMerchantCity;
                                            AppCompatTextView tvMerchantCity = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    R.id.tvMerchantCity);
                                            if (tvMerchantCity != null) {
                                                missingId = R.id.tvMerchantCityValue;
                                                AppCompatTextView tvMerchantCityValue = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        R.id.tvMerchantCityValue);
                                                if (tvMerchantCityValue != null) {
                                                    missingId = R.id.tvMerchantId;
                                                    AppCompatTextView tvMerchantId = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            R.id.tvMerchantId);
                                                    if (tvMerchantId != null) {
                                                        missingId = R.id.tvMerchantIdValue;
                                                        AppCompatTextView tvMerchantIdValue = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                R.id.tvMerchantIdValue);
                                                        if (tvMerchantIdValue != null) {
                                                            missingId = R.id.tvTerminalId;
                                                            AppCompatTextView tvTerminalId = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    R.id.tvTerminalId);
                                                            if (tvTerminalId != null) {
                                                                missingId = R.id.tvTerminalIdValue;
                                                                AppCompatTextView tvTerminalIdValue = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                        R.id.tvTerminalIdValue);
                                                                if (tvTerminalIdValue != null) {
                                                                    // The arguments must follow
                                                                    // TerminalTransactionBinding's constructor order,
                                                                    // with each label directly before its value view.
                                                                    // Fourteen of them share the AppCompatTextView type,
                                                                    // so a swapped pair still compiles but binds the
                                                                    // wrong views. The root must be a ConstraintLayout.
                                                                    TerminalTransactionBinding binding = new TerminalTransactionBinding(
                                                                            (ConstraintLayout) view, linearLayout,
                                                                            tvApprovalDate, tvApprovalDateValue,
                                                                            tvDeploymentStatus, tvDeploymentStatusValue,
                                                                            tvFirstTransactionDate, tvFirstTransactionDateValue,
                                                                            tvLastTransactionDate, tvLastTransactionDateValue,
                                                                            tvMerchantCity, tvMerchantCityValue,
                                                                            tvMerchantId, tvMerchantIdValue,
                                                                            tvTerminalId, tvTerminalIdValue);
                                                                    return new TerminalTransactionViewHolder(binding, parent.getContext());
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
            }
        }
        // Reached only after some lookup returned null. getResourceName yields the
        // package:type/entry form that ends up in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // No holder can be returned on this path, so a layout lacking any of these IDs fails when
        // the first row is created.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Keeps the row's binding so onBindViewHolder writes straight into the views. The binding's
     * root layout is passed to BaseViewHolder.
     */
    public final class TerminalTransactionViewHolder extends BaseViewHolder {
        public TerminalTransactionBinding binding;

        public TerminalTransactionViewHolder(@NonNull TerminalTransactionBinding binding, Context context) {
            super(binding.rootLayout);
            this.binding = binding;
        }

    }
}
