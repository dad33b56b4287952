/*
 * Displays transaction detail records as clickable cards in a RecyclerView. onCreateViewHolder
 * inflates the card layout, finds its seven required child views in a fixed order and wraps them
 * in a TransactionDetailsBinding. If a view is missing, it throws a NullPointerException naming
 * the first id it cannot find. onBindViewHolder copies the record's text fields into those views,
 * formats the amount with a "0.00" fallback, and attaches a click listener to the card built from
 * the adapter, the position and the record.
 */
package app.transactions.adapter;

import app.activity.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.mo.dordalin.transaction.response.transactiondetailresponse.TransactionDetailsList;

import app.utils.ViewInflater;

import app.databinding.TransactionDetailsBinding;

import java.util.List;

import androidx.viewbinding.ViewBindings;

import app.cards.CardClickListener;

public final class TransactionDetailsAdapter extends BaseAdapter {
    public List<TransactionDetailsList> items;
    public final TransactionDetailsListener listener;

    public final class TransactionDetailsViewHolder extends BaseViewHolder {
        public static final int viewType = 0;
        public TransactionDetailsBinding binding;
        public final Context context;

        public TransactionDetailsViewHolder(TransactionDetailsBinding binding, Context context) {
            super(binding.rootView);
            this.binding = binding;
            this.context = context;
        }
    }

    /**
     * Callback receiving a row index with that row's transaction type, terminal id and card
     * number.
     */
    public interface TransactionDetailsListener {
        public void onTransactionSelected(int index, String transactionType, String terminalId, String cardNo);
    }

    public TransactionDetailsAdapter(List<TransactionDetailsList> items, TransactionDetailsListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionDetailsViewHolder holderRef = (TransactionDetailsViewHolder) holder;
        TransactionDetailsList item = this.items.get(position);
        // Text fields are set exactly as returned, with no "-" substitution as in the duplicate
        // adapter.
        holderRef.binding.transactionTypeView.setText(item.getTransactionType());
        holderRef.binding.terminalIdView.setText(item.getTerminalId());
        holderRef.binding.invoiceDateView.setText(item.getInvoiceDate());
        holderRef.binding.customerNameView.setText(item.getCustomerName());
        holderRef.binding.cardNumberView.setText(item.getCardNo());

        String amountText;
        try {
            // A null amount is shown as "0.00", and a non-null value uses Double.toString, so
            // 1250.5 appears as "1250.5" before going into the dynamic_amount format. If a
            // NumberFormatException is thrown here, the same "0.00" is used.
            Double amount = item.getAmount();
            amountText = amount != null ? amount.toString() : "0.00";
        } catch (NumberFormatException ignored) {
            amountText = "0.00";
        }
        // Resolved through the context saved in the holder when it was created.
        holderRef.binding.amountView.setText(holderRef.context.getString(R.string.dynamic_amount, amountText));

        // A new listener is built on every bind so it carries the current position and item; only
        // the card view, not the whole row, receives clicks.
        holderRef.binding.cvTopView.setOnClickListener(new CardClickListener(this, position, item, 4));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_mo_transaction_details, parent, false);
        // Reassigned before each lookup, so after a failed lookup it still names the missing view
        // when control reaches the throw.
        int id;

        id = R.id.cvTop;
        CardView cvTopView = (CardView) ViewBindings.findChildViewById(view, id);
        // The chain stops at the first missing view; for example, without tvInvoiceDate, the
        // terminal id and transaction type lookups never run and the exception names
        // tvInvoiceDate.
        if (cvTopView != null) {

            id = R.id.tvAmount;
            AppCompatTextView amountView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (amountView != null) {

                id = R.id.tvCardNumber;
                AppCompatTextView cardNumberView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (cardNumberView != null) {

                    id = R.id.tvCustomerName;
                    AppCompatTextView customerNameView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (customerNameView != null) {

                        id = R.id.tvInvoiceDate;
                        AppCompatTextView invoiceDateView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (invoiceDateView != null) {

                            id = R.id.tvTerminalId;
                            AppCompatTextView terminalIdView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (terminalIdView != null) {

                                id = R.id.tvTransactionType;
                                AppCompatTextView transactionTypeView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (transactionTypeView != null) {
                                    // The inflated root is cast to LinearLayout, so the layout's
                                    // root must be one; the card and six text views follow in
                                    // lookup order.
                                    TransactionDetailsBinding binding = new TransactionDetailsBinding((LinearLayout) view, cvTopView,
                                            amountView, cardNumberView, customerNameView,
                                            invoiceDateView, terminalIdView, transactionTypeView);
                                    // The parent's context is stored per holder for the amount
                                    // string resource.
                                    return new TransactionDetailsViewHolder(binding, parent.getContext());
                                } } } } } } }
        // getResourceName converts the integer id into a readable resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
