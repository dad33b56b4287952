/*
 * Binds a list of duplicate-transaction records into RecyclerView rows, with one text view per
 * record field plus a button. onCreateViewHolder inflates the row layout, looks up each required
 * child view in a fixed order and builds a TerminalsItemBinding. If a view is missing, it throws a
 * NullPointerException naming the first id it cannot find. onBindViewHolder fills the views from
 * the record at the given position, shows "-" for most absent values, and gives the button a click
 * listener built from the adapter and the position. The listener passed to the constructor is kept
 * in a final field beside the item list.
 */
package app.transactions.adapter;

import app.activity.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.mo.dordalin.transaction.response.duplicatetransactionresponse.DuplicateList;

import app.utils.ViewInflater;

import app.databinding.TerminalsItemBinding;

import java.util.List;

import androidx.viewbinding.ViewBindings;

import app.melrito.DuplicateItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class DuplicateTransactionAdapter extends BaseAdapter {
    public List<DuplicateList> items;
    public final DuplicateListener listener;

    public final class DuplicateViewHolder extends BaseViewHolder {
        public static final int viewType = 0;
        public TerminalsItemBinding binding;
        /**
         * Context of the parent RecyclerView, kept so onBindViewHolder can resolve the amount
         * string resource.
         */
        public final Context context;

        public DuplicateViewHolder(TerminalsItemBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }

    /**
     * Callback taking a single row index; an instance is supplied through the adapter's
     * constructor.
     */
    public interface DuplicateListener {
        void onItemSelected(int index);
    }

    public DuplicateTransactionAdapter(List<DuplicateList> items, DuplicateListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DuplicateViewHolder holderRef = (DuplicateViewHolder) holder;
        DuplicateList item = this.items.get(position);
        // Each string field falls back to "-" when its getter returns null; for example, a record
        // with no card number shows "-" in tvCity. This mapping, not the view names, decides where
        // each value appears, so tvCityValue receives the transaction date and tvCity the card
        // number.
        holderRef.binding.tvCityValue.setText(item.getTxnDate() != null ? item.getTxnDate() : "-");
        holderRef.binding.tvAddressNorvaTro.setText(item.getBatchId() != null ? item.getBatchId() : "-");
        holderRef.binding.tvCity.setText(item.getCardNo() != null ? item.getCardNo() : "-");
        holderRef.binding.tvDistrictName.setText(item.getProductName() != null ? item.getProductName() : "-");
        holderRef.binding.tvMerchantName.setText(item.getROCNo() != null ? item.getROCNo() : "-");
        holderRef.binding.tvRetailOutletName.setText(item.getTerminalId() != null ? item.getTerminalId() : "-");
        holderRef.binding.tvStateName.setText(item.getTransTypeName() != null ? item.getTransTypeName() : "-");
        // Unlike the text fields, the amount has no "-" fallback. It is converted with
        // String.valueOf and substituted into the dynamic_amount format resource through the
        // holder's context.
        holderRef.binding.tvAddress.setText(holderRef.context.getString(R.string.dynamic_amount, String.valueOf(item.getInvoiceAmount())));
        holderRef.binding.tvRetailName.setText(item.getRSP() != null ? item.getRSP() : "-");
        ((AppCompatTextView) holderRef.binding.llInstallationView).setText(item.getVolume() != null ? item.getVolume() : "-");
        holderRef.binding.tvState.setText(item.getTxnID() != null ? item.getTxnID() : "-");
        // The mobile number uses a different test: only an empty string becomes "-", and any other
        // value, including null, goes straight to setText. Intrinsics.areEqual compares without
        // failing on a null left side.
        if (Intrinsics.areEqual(item.getMobileNo(), ""))
            holderRef.binding.tvDistrict.setText("-");
        else
            holderRef.binding.tvDistrict.setText(item.getMobileNo());
        ((AppCompatButton) holderRef.binding.llNorvaTroView).setOnClickListener(new DuplicateItemClickListener(this, position, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_view_duplicate_transaction, parent, false);
        LinearLayout rootLayout = (LinearLayout) view;
        // Declared outside the chain and reassigned before every lookup. When a lookup returns
        // null, it still holds that view's id after control falls out of the nested ifs to the
        // throw below.
        int id;

        id = R.id.submit;
        // Lookups run in a fixed order and stop at the first missing view. For example, if tvRsp
        // is absent, the checks for tvTerminalId and later ids are skipped and the exception names
        // tvRsp.
        AppCompatButton installationLayout = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (installationLayout != null) {

            id = R.id.tvAmount;
            AppCompatTextView addressView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (addressView != null) {

                id = R.id.tvBatchNo;
                AppCompatTextView addressNorvaTroView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (addressNorvaTroView != null) {

                    id = R.id.tvCardNumber;
                    AppCompatTextView cityView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (cityView != null) {

                        id = R.id.tvInvoiceDate;
                        AppCompatTextView cityValueView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (cityValueView != null) {

                            id = R.id.tvMobileNo;
                            AppCompatTextView districtView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (districtView != null) {

                                id = R.id.tvProduct;
                                AppCompatTextView districtNameView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (districtNameView != null) {

                                    id = R.id.tvRocNo;
                                    AppCompatTextView merchantNameView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (merchantNameView != null) {

                                        id = R.id.tvRsp;
                                        AppCompatTextView retailNameView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (retailNameView != null) {

                                            id = R.id.tvTerminalId;
                                            AppCompatTextView retailOutletNameView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (retailOutletNameView != null) {

                                                id = R.id.tvTransactionId;
                                                AppCompatTextView stateView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (stateView != null) {

                                                    id = R.id.tvTransactionNumber;
                                                    AppCompatTextView stateNameView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (stateNameView != null) {

                                                        id = R.id.tvVolume;
                                                        AppCompatTextView norvaTroLayoutView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                        if (norvaTroLayoutView != null) {

                                                            // Reached only when all thirteen lookups succeed;
                                                            // the root LinearLayout is passed twice, followed by
                                                            // the views in lookup order.
                                                            TerminalsItemBinding binding = new TerminalsItemBinding(rootLayout, rootLayout, installationLayout,
                                                                    addressView, addressNorvaTroView, cityView, cityValueView, districtView,
                                                                    districtNameView, merchantNameView, retailNameView, retailOutletNameView, stateView,
                                                                    stateNameView, norvaTroLayoutView);
                                                            // The parent's context is captured per holder for
                                                            // the amount formatting in onBindViewHolder.
                                                            return new DuplicateViewHolder(binding, parent.getContext());
                                                        } } } } } } } } } } } } }
        // getResourceName turns the integer id into its resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
