/*
 * Shows each TrackApplicationResponse in a RecyclerView as a card of headings and values.
 * onCreateViewHolder inflates item_track_application, finds every required child by id and packs
 * them into a TrackApplicationItemBinding held by the view holder. onBindViewHolder then reads the
 * item at the given position and writes its fields into that binding. The list is kept by
 * reference, so callers change it in place and then notify the adapter.
 */
package app.trackapplication;

import app.activity.BaseViewHolder;
import app.databinding.TrackApplicationItemBinding;
import app.listeners.ClickDispatcher;
import app.location.FormatHelper;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.landing.trackapplicationform.TrackApplicationResponse;

import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class TrackApplicationAdapter extends BaseAdapter {

    /**
     * Held, not copied, from the constructor. getItemCount and onBindViewHolder read it directly,
     * so it must not be null.
     */
    public List<TrackApplicationResponse> items;

    public TrackApplicationAdapter(List<TrackApplicationResponse> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so it gets layout params, but not attached, because
        // RecyclerView attaches item views itself.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_track_application, parent, false);
        // Each required child is looked up in turn; the first missing one is reported below.
        int missingId = R.id.applicationDate;
        // The labeled block lets any failed lookup jump past the return to the error at the end.
        // The block itself ends in a return, so reaching the throw always means some lookup
        // failed.
        lookup:
        {
            // The cast assumes the view with this id is an AppCompatTextView. A different widget
            // type throws ClassCastException instead of reaching the missing-id error.
            AppCompatTextView applicationDate = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (applicationDate == null) break lookup;
            // missingId is updated before each lookup, so after a break it names exactly the view
            // that failed. For example, with applicationDate present and applicationDateHeading
            // absent, the error names R.id.applicationDateHeading.
            missingId = R.id.applicationDateHeading;
            AppCompatTextView applicationDateHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (applicationDateHeading == null) break lookup;
            missingId = R.id.cardApprovalDate;
            AppCompatTextView cardApprovalDate = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (cardApprovalDate == null) break lookup;
            missingId = R.id.cardApprovalDateHeading;
            AppCompatTextView cardApprovalDateHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (cardApprovalDateHeading == null) break lookup;
            missingId = R.id.cardCreationDate;
            AppCompatTextView cardCreationDate = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (cardCreationDate == null) break lookup;
            missingId = R.id.cardCreationDateHeading;
            AppCompatTextView cardCreationDateHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (cardCreationDateHeading == null) break lookup;
            missingId = R.id.cardDeliveryDate;
            AppCompatTextView cardDeliveryDate = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (cardDeliveryDate == null) break lookup;
            missingId = R.id.cardDeliveryDateHeading;
            AppCompatTextView cardDeliveryDateHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (cardDeliveryDateHeading == null) break lookup;
            missingId = R.id.cardDispatchedDate;
            AppCompatTextView cardDispatchedDate = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (cardDispatchedDate == null) break lookup;
            missingId = R.id.cardDispatchedDateHeading;
            AppCompatTextView cardDispatchedDateHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (cardDispatchedDateHeading == null) break lookup;
            missingId = R.id.cardPersonalizationDate;
            AppCompatTextView cardPersonalizationDate = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (cardPersonalizationDate == null) break lookup;
            missingId = R.id.cardPersonalizationDateHeading;
            AppCompatTextView cardPersonalizationDateHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (cardPersonalizationDateHeading == null) break lookup;
            missingId = R.id.cardType;
            AppCompatTextView cardType = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (cardType == null) break lookup;
            missingId = R.id.cardTypeHeading;
            AppCompatTextView cardTypeHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (cardTypeHeading == null) break lookup;
            // The inflated root is itself the card, so it is cast rather than looked up. A layout
            // whose root is not a CardView fails here with ClassCastException.
            CardView root = (CardView) view;
            missingId = R.id.constraintLayoutTwo;
            // This lookup and the one for mainView expect ConstraintLayouts rather than text
            // views.
            ConstraintLayout constraintLayoutTwo = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (constraintLayoutTwo == null) break lookup;
            missingId = R.id.customerApprovalDate;
            AppCompatTextView customerApprovalDate = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (customerApprovalDate == null) break lookup;
            missingId = R.id.customerApprovalDateHeading;
            AppCompatTextView customerApprovalDateHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (customerApprovalDateHeading == null) break lookup;
            missingId = R.id.customerCreationDate;
            AppCompatTextView customerCreationDate = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (customerCreationDate == null) break lookup;
            missingId = R.id.customerCreationDateHeading;
            AppCompatTextView customerCreationDateHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (customerCreationDateHeading == null) break lookup;
            missingId = R.id.customerId;
            AppCompatTextView customerId = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (customerId == null) break lookup;
            missingId = R.id.customerIdHeading;
            AppCompatTextView customerIdHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (customerIdHeading == null) break lookup;
            missingId = R.id.customerType;
            AppCompatTextView customerType = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (customerType == null) break lookup;
            missingId = R.id.customerTypeHeading;
            AppCompatTextView customerTypeHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (customerTypeHeading == null) break lookup;
            missingId = R.id.dispatchedAwsNumber;
            AppCompatTextView dispatchedAwsNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (dispatchedAwsNumber == null) break lookup;
            missingId = R.id.dispatchedAwsNumberHeading;
            AppCompatTextView dispatchedAwsNumberHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (dispatchedAwsNumberHeading == null) break lookup;
            missingId = R.id.dispatchedCourierName;
            AppCompatTextView dispatchedCourierName = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (dispatchedCourierName == null) break lookup;
            missingId = R.id.dispatchedCourierNameHeading;
            AppCompatTextView dispatchedCourierNameHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (dispatchedCourierNameHeading == null) break lookup;
            missingId = R.id.formNumber;
            AppCompatTextView formNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (formNumber == null) break lookup;
            missingId = R.id.mainView;
            // mainView is the view that onBindViewHolder later gives the click listener.
            ConstraintLayout mainView = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (mainView == null) break lookup;
            missingId = R.id.noOfCardApplied;
            AppCompatTextView noOfCardApplied = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (noOfCardApplied == null) break lookup;
            missingId = R.id.noOfCardAppliedHeading;
            AppCompatTextView noOfCardAppliedHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (noOfCardAppliedHeading == null) break lookup;
            missingId = R.id.noOfCardCreated;
            AppCompatTextView noOfCardCreated = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (noOfCardCreated == null) break lookup;
            missingId = R.id.noOfCardCreatedHeading;
            AppCompatTextView noOfCardCreatedHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (noOfCardCreatedHeading == null) break lookup;
            // status is the last required child. Once it is found, every view passed to the
            // binding is non-null.
            missingId = R.id.status;
            AppCompatTextView status = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (status == null) break lookup;
            // root appears twice in the argument list: first, and again right after
            // cardTypeHeading. Most parameters are AppCompatTextViews, so swapping two arguments
            // would still compile but would put values in the wrong places; the order must match
            // the binding's constructor exactly.
            TrackApplicationItemBinding binding = new TrackApplicationItemBinding(root, applicationDate,
                    applicationDateHeading, cardApprovalDate, cardApprovalDateHeading, cardCreationDate,
                    cardCreationDateHeading, cardDeliveryDate, cardDeliveryDateHeading, cardDispatchedDate,
                    cardDispatchedDateHeading, cardPersonalizationDate, cardPersonalizationDateHeading, cardType,
                    cardTypeHeading, root, constraintLayoutTwo, customerApprovalDate, customerApprovalDateHeading,
                    customerCreationDate, customerCreationDateHeading, customerId, customerIdHeading, customerType,
                    customerTypeHeading, dispatchedAwsNumber, dispatchedAwsNumberHeading, dispatchedCourierName,
                    dispatchedCourierNameHeading, formNumber, mainView, noOfCardApplied, noOfCardAppliedHeading,
                    noOfCardCreated, noOfCardCreatedHeading, status);
            // The parent's context is passed along, but the holder keeps only the binding.
            return new TrackApplicationViewHolder(binding, parent.getContext());
        }
        // getResourceName turns the numeric id into its resource name, so the message says which
        // view is absent rather than giving only a number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TrackApplicationViewHolder.
        TrackApplicationViewHolder viewHolder = (TrackApplicationViewHolder) holder;
        // position must lie within items. If the list is changed without notifying the adapter,
        // this get can throw IndexOutOfBoundsException.
        TrackApplicationResponse item = items.get(position);

        // formNumber and status are set straight from the item, without the "-" fallback used for
        // the other fields below.
        viewHolder.binding.formNumber.setText(item.getFormNumber());
        TextPaint paint = viewHolder.binding.formNumber.getPaint();
        // The underline is set on the view's TextPaint, after a null check, so the text keeps it
        // without any span markup; status below gets the same treatment.
        if (paint != null)
            paint.setUnderlineText(true);
        viewHolder.binding.status.setText(item.getFinalStatus());
        paint = viewHolder.binding.status.getPaint();
        if (paint != null)
            paint.setUnderlineText(true);

        // Each field below goes through the shared FormatHelper.DEFAULT and shows "-" when the
        // result is empty. For example, a value that sanitizes to "" displays "-", while "C123"
        // would display unchanged. isEmpty is called on every result with no null check, so
        // sanitizeString must return a non-null string.
        FormatHelper formatHelper = FormatHelper.DEFAULT;
        String customerId = formatHelper.sanitizeString(item.getCustomerID());
        viewHolder.binding.customerId.setText(customerId.isEmpty() ? "-" : customerId);
        String customerType = formatHelper.sanitizeString(item.getCustomerTypeName());
        viewHolder.binding.customerType.setText(customerType.isEmpty() ? "-" : customerType);
        String noOfCards = formatHelper.sanitizeString(item.getNoOfCards());
        viewHolder.binding.noOfCardApplied.setText(noOfCards.isEmpty() ? "-" : noOfCards);
        String cardsCreated = formatHelper.sanitizeString(item.getCardCreationDate());
        viewHolder.binding.noOfCardCreated.setText(cardsCreated.isEmpty() ? "-" : cardsCreated);
        String cardType = formatHelper.sanitizeString(item.getCardType());
        viewHolder.binding.cardType.setText(cardType.isEmpty() ? "-" : cardType);
        String applicationDate = formatHelper.sanitizeString(item.getDateOfApplication());
        // Dates are shown as sanitizeString returns them; no date formatting happens here.
        viewHolder.binding.applicationDate.setText(applicationDate.isEmpty() ? "-" : applicationDate);
        String customerCreationDate = formatHelper.sanitizeString(item.getCustomerCreationDate());
        viewHolder.binding.customerCreationDate.setText(customerCreationDate.isEmpty() ? "-" : customerCreationDate);
        String cardCreationDate = formatHelper.sanitizeString(item.getCardCreationDate());
        viewHolder.binding.cardCreationDate.setText(cardCreationDate.isEmpty() ? "-" : cardCreationDate);
        String cardApprovalDate = formatHelper.sanitizeString(item.getCardApprovalDate());
        viewHolder.binding.cardApprovalDate.setText(cardApprovalDate.isEmpty() ? "-" : cardApprovalDate);
        String cardPersonalisationDate = formatHelper.sanitizeString(item.getCardPersonalisationDate());
        viewHolder.binding.cardPersonalizationDate.setText(cardPersonalisationDate.isEmpty() ? "-" : cardPersonalisationDate);
        String cardDispatchDate = formatHelper.sanitizeString(item.getCardDispatchDate());
        viewHolder.binding.cardDispatchedDate.setText(cardDispatchDate.isEmpty() ? "-" : cardDispatchDate);
        String dispatchAwbNo = formatHelper.sanitizeString(item.getDispatchAWBNo());
        // The AWB number from the item goes into the view bound as dispatchedAwsNumber.
        viewHolder.binding.dispatchedAwsNumber.setText(dispatchAwbNo.isEmpty() ? "-" : dispatchAwbNo);
        String dispatchCourierName = formatHelper.sanitizeString(item.getDispatchCourierName());
        viewHolder.binding.dispatchedCourierName.setText(dispatchCourierName.isEmpty() ? "-" : dispatchCourierName);
        String cardDeliveryDate = formatHelper.sanitizeString(item.getCardDeliveryDate());
        viewHolder.binding.cardDeliveryDate.setText(cardDeliveryDate.isEmpty() ? "-" : cardDeliveryDate);
        String customerApprovalDate = formatHelper.sanitizeString(item.getCustomerApprovalDate());
        // Every value view in the binding is written on each bind, so a recycled holder never
        // shows a previous item's text.
        viewHolder.binding.customerApprovalDate.setText(customerApprovalDate.isEmpty() ? "-" : customerApprovalDate);

        // 15 selects this holder's click action in the shared listener
        viewHolder.binding.mainView.setOnClickListener(new ClickDispatcher(viewHolder, 15));
    }

    /**
     * Inner class that keeps the binding, so onBindViewHolder reaches every view without further
     * lookups. The binding's root view becomes the holder's item view through the super call.
     */
    public final class TrackApplicationViewHolder extends BaseViewHolder {
        public TrackApplicationItemBinding binding;

        public TrackApplicationViewHolder(TrackApplicationItemBinding binding, Context context) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
