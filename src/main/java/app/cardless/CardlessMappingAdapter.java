/*
 * Adapter that shows one row per AddCardlessMappingResponse, filled from getCardNumber,
 * getVechileNo and an editable mobile number with a checkbox. onCreateViewHolder inflates the row
 * layout and builds a CardLayoutBinding by hand. onBindViewHolder fills the row and attaches a
 * fresh MobileNumberWatcher and MappingClickListener for that position. Both report the row's
 * number and checked state to the listener field, so it must be set before the user edits a row;
 * CardlessResponseHandler sets it to the fragment right after creating the adapter.
 */
package app.cardless;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingResponse;

import app.activity.BaseViewHolder;


import app.databinding.CardLayoutBinding;


import java.util.List;

public final class CardlessMappingAdapter extends BaseAdapter {
    @Override
    public int getItemCount() {
        // The row count follows the items list directly, so later changes to that list need a
        // RecyclerView notify call before they show.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders for this adapter always come from onCreateViewHolder, so the cast to
        // CardlessViewHolder holds.
        CardlessMappingAdapter.CardlessViewHolder cardlessHolder = (CardlessMappingAdapter.CardlessViewHolder) holder;

        AddCardlessMappingResponse cardlessResponse = items.get(position);

        cardlessHolder.binding.header.setText(cardlessResponse
                .getCardNumber());

        cardlessHolder.binding.title.setText(cardlessResponse
                .getVechileNo());

        // The old watcher comes off before setText. Filling the field then fires neither the
        // watcher of the row this recycled holder showed before nor the new one, which is only
        // added afterwards.
        cardlessHolder.binding.prefilledNumberEt.removeTextChangedListener(cardlessHolder.mobileWatcher);

        cardlessHolder.binding.prefilledNumberEt.setText(
                cardlessResponse.getMobileNumber());

        EditText mobileInput = cardlessHolder.binding.prefilledNumberEt;

        // addTextChangedListener adds to the list and does not replace it, so the watcher from the
        // previous bind is removed above and the new one is kept on the holder.
        TextWatcher watcher = new MobileNumberWatcher(cardlessHolder, this, position, cardlessResponse);

        mobileInput.addTextChangedListener(watcher);
        cardlessHolder.mobileWatcher = watcher;

        CheckBox checkBox = cardlessHolder.binding.checkBox;

        // Kind 0 makes MappingClickListener treat target as a CardlessViewHolder and data as an
        // AddCardlessMappingResponse when the checkbox is clicked.
        View.OnClickListener clickListener = new MappingClickListener(cardlessHolder, this, position, cardlessResponse, 0);

        // setOnClickListener replaces any earlier listener, so unlike the text watcher nothing has
        // to be removed first.
        checkBox.setOnClickListener(clickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int param) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_cardless_mapping, parent, false);

        // i always holds the ID currently being looked up, so a null lookup falls through to the
        // throw with that ID. For example, if R.id.mobileNumber is missing, i equals
        // R.id.mobileNumber when the exception is built.
        int i = R.id.add;
        AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById((view),
                R.id.add);

        if (checkBox != null) {
            i = R.id.cardNumber;

            AppCompatTextView cardNumber = ((AppCompatTextView) ViewBindings
                    .findChildViewById((view),
                            R.id.cardNumber));

            if (cardNumber != null) {
                i = R.id.cardNumberHeading;

                AppCompatTextView cardNumberHeading = ((AppCompatTextView) ViewBindings
                        .findChildViewById((view),
                                R.id.cardNumberHeading));

                if (cardNumberHeading != null) {
                    i = R.id.checkboxFrame;
                    FrameLayout checkboxFrame = ((FrameLayout) ViewBindings
                            .findChildViewById((view), R.id.checkboxFrame));

                    if (checkboxFrame != null) {
                        i = R.id.constraintLayout;
                        ConstraintLayout
                                constraintLayout = ((ConstraintLayout) ViewBindings.findChildViewById((view),
                                R.id.constraintLayout));

                        if (constraintLayout != null) {
                            i = R.id.mobileNumber;
                            AppCompatEditText
                                    mobileNumber = ((AppCompatEditText) ViewBindings
                                    .findChildViewById((view),
                                            R.id.mobileNumber));

                            if (mobileNumber != null) {
                                i = R.id.mobileNumberHeading;

                                AppCompatTextView mobileNumberHeading = ((AppCompatTextView) ViewBindings
                                        .findChildViewById((view),
                                                R.id.mobileNumberHeading));

                                if (mobileNumberHeading != null) {
                                    i = R.id.space4;
                                    Space space4 = ((Space) ViewBindings
                                            .findChildViewById((view),
                                                    R.id.space4));

                                    if (space4 != null) {
                                        i = R.id.vehicleNumber;
                                        AppCompatTextView vehicleNumber = ((AppCompatTextView) ViewBindings
                                                .findChildViewById((view),
                                                        R.id.vehicleNumber));

                                        if (vehicleNumber != null) {

                                            i = R.id.vehicleNumberHeading;

                                            AppCompatTextView
                                                    vehicleNumberHeading
                                                    = (AppCompatTextView) ViewBindings
                                                    .findChildViewById((view),
                                                            R.id.vehicleNumberHeading);

                                            if (vehicleNumberHeading != null) {
                                                // The root is cast to CardView, so the layout's root
                                                // must be one. It is passed first, followed by the
                                                // ten children in the order they were looked up.
                                                CardLayoutBinding binding = new CardLayoutBinding(
                                                        (CardView)
                                                                view,
                                                        checkBox,
                                                        cardNumber,
                                                        cardNumberHeading,
                                                        checkboxFrame,
                                                        constraintLayout,
                                                        mobileNumber,
                                                        mobileNumberHeading,
                                                        space4,
                                                        vehicleNumber,
                                                        vehicleNumberHeading);

                                                // The parent's Context is kept on the holder so
                                                // MobileNumberWatcher can show its invalid-number
                                                // dialog from it.
                                                return new CardlessViewHolder(binding,
                                                        parent.getContext());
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

        // getResourceName turns the missing ID into its package:type/entry name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The list is stored as given, so the caller and the adapter share the same list object.
     */
    public CardlessMappingAdapter(List<AddCardlessMappingResponse> items) {
        this.items = items;
    }

    /**
     * Row holder. As an inner class, each instance also keeps a reference to its adapter.
     */
    public final class CardlessViewHolder extends BaseViewHolder {
        public final Context context;

        public CardlessViewHolder(CardLayoutBinding binding, Context context) {
            super(binding.rootView);
            this.binding = binding;
            this.context = context;
        }

        /**
         * Views of one row, read by onBindViewHolder, MobileNumberWatcher, MappingClickListener
         * and ClearMobileNumberAction.
         */
        public CardLayoutBinding binding;

        /**
         * Watcher attached by the most recent bind. It is null before the first bind, and each
         * later bind detaches it from the field before attaching a new one.
         */
        private TextWatcher mobileWatcher;
    }

    /**
     * Backing list; the position in onBindViewHolder indexes straight into it.
     */
    public List<AddCardlessMappingResponse> items;

    /**
     * Receives onMappingResult from the row watchers and checkbox clicks. The constructor leaves
     * it null.
     */
    public CardlessMappingCallback listener;
}
