/*
 * RecyclerView adapter for FenviLioResponseList cards, each row a checkbox holding the card number
 * plus an expandable details section. onCreateViewHolder inflates the row and builds
 * FenviLioItemBinding by hand, failing with the name of the first missing child view.
 * onBindViewHolder sets the number and its underline, attaches a CardClickListener tied to the
 * row's card and position, and shows or hides the details from the card's expanded flag. The
 * constructor also stores the CardCheckListener.
 */
package fenvilio.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.cards.CardClickListener;
import app.databinding.FenviLioItemBinding;
import app.activity.BaseViewHolder;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.mo.pridatro.fenvilio.response.fenviLio.FenviLioResponseList;

import android.view.LayoutInflater;

import java.util.List;

public final class FenviLioAdapter extends BaseAdapter {

    public interface CardCheckListener {
        /**
         * Receives a row position and its new checked state.
         */
        void onCardToggled(int position, boolean isChecked);
    }

    /**
     * Read live by getItemCount and onBindViewHolder; each card's expanded flag decides its row's
     * layout.
     */
    public List<FenviLioResponseList> cardList;
    public final CardCheckListener listener;


    public FenviLioAdapter(List<FenviLioResponseList> list, CardCheckListener listener) {
        this.cardList = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FenviLioViewHolder h = (FenviLioViewHolder) holder;
        FenviLioResponseList card = cardList.get(position);
        // A present number is shown underlined; a null one clears the text and the underline flag,
        // which matters because a recycled checkbox keeps the paint flags from its previous row.
        if (card.getCardNumber() != null) {
            h.binding.llListView.setVisibility(View.GONE);
            h.binding.llListView.setVisibility(View.GONE);
            h.binding.checkBoxCardNumber.setText(card.getCardNumber().toString());
            // OR adds the underline bit and keeps the other paint flags.
            h.binding.checkBoxCardNumber.setPaintFlags(h.binding.checkBoxCardNumber.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            h.binding.checkBoxCardNumber.setText("");
            // AND with the inverted bit removes only the underline.
            h.binding.checkBoxCardNumber.setPaintFlags(h.binding.checkBoxCardNumber.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }

        // A new listener is made on each bind, so it always carries this row's card and current
        // position rather than those of a row the holder showed before.
        h.binding.checkBoxCardNumber.setOnClickListener(
                new CardClickListener(card, this, position, 2)
        );

        // The expanded flag decides the final visibility: expanded shows the details list and
        // hides the request view, while collapsed hides both.
        if (card.isExpanded()) {
            h.binding.llListView.setVisibility(View.VISIBLE);
            h.binding.llRequestView.setVisibility(View.GONE);

            h.binding.tvCardNumber.setText(card.getCardNumber());
            h.binding.tvVehicleNo.setText(card.getVechileNo());
            h.binding.tvVehicleType.setText(card.getVehicleType());
            // String.valueOf turns the registration year into text; passing the int to setText
            // directly would be read as a resource id.
            h.binding.tvYearsOfReg.setText(String.valueOf(card.getYearOfRegistration()));
            h.binding.tvManufaturer.setText(card.getManufacturer());
            h.binding.tvReissueReason.setText(card.getReissueReason());
            h.binding.tvRequestReason.setText(card.getRequestStatus());
        } else {
            h.binding.llListView.setVisibility(View.GONE);
            h.binding.llRequestView.setVisibility(View.GONE);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Inflated without attaching to the parent; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_add_on_card_reissuance, parent, false);
        // Each lookup records its id first so a missing view can be reported by name
        int missingId = R.id.checkBoxCardNumber;
        // Lookups run in a fixed order, each nested inside the success of the last, so the first
        // null ends the chain with missingId naming that view.
        CheckBox checkBoxCardNumber = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkBoxCardNumber);
        if (checkBoxCardNumber != null) {
            missingId = R.id.llListView;
            LinearLayout llListView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llListView);
            if (llListView != null) {
                missingId = R.id.llRequestView;
                LinearLayout llRequestView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llRequestView);
                if (llRequestView != null) {
                    missingId = R.id.llTopListView;
                    LinearLayout llTopListView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llTopListView);
                    if (llTopListView != null) {
                        // The root is cast to LinearLayout and later passed twice to the binding
                        // constructor, in its first and sixth argument positions.
                        LinearLayout rootLayout = (LinearLayout) view;
                        missingId = R.id.tvCardNumber;
                        AppCompatTextView tvCardNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCardNumber);
                        if (tvCardNumber != null) {
                            missingId = R.id.tvManufaturer;
                            AppCompatTextView tvManufaturer = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvManufaturer);
                            if (tvManufaturer != null) {
                                missingId = R.id.tvReissueReason;
                                AppCompatTextView tvReissueReason = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvReissueReason);
                                if (tvReissueReason != null) {
                                    missingId = R.id.tvRequestReason;
                                    AppCompatTextView tvRequestReason = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvRequestReason);
                                    if (tvRequestReason != null) {
                                        missingId = R.id.tvRequestReasons;
                                        AppCompatTextView tvRequestReasons = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                R.id.tvRequestReasons);
                                        if (tvRequestReasons != null) {
                                            missingId = R.id.tvVehicleNo;
                                            AppCompatTextView tvVehicleNo = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    R.id.tvVehicleNo);
                                            if (tvVehicleNo != null) {
                                                missingId = R.id.tvVehicleType;
                                                AppCompatTextView tvVehicleType = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                        R.id.tvVehicleType);
                                                if (tvVehicleType != null) {
                                                    missingId = R.id.tvYearsOfReg;
                                                    AppCompatTextView tvYearsOfReg = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                            R.id.tvYearsOfReg);
                                                    if (tvYearsOfReg != null) {
                                                        // Reached only when all twelve child lookups
                                                        // succeed.
                                                        FenviLioItemBinding binding = new FenviLioItemBinding(rootLayout,
                                                                checkBoxCardNumber, llListView, llRequestView, llTopListView,
                                                                rootLayout, tvCardNumber, tvManufaturer, tvReissueReason,
                                                                tvRequestReason, tvRequestReasons, tvVehicleNo, tvVehicleType,
                                                                tvYearsOfReg);
                                                        return new FenviLioViewHolder(binding, parent.getContext());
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
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // full resource name for the message, so a missing tvVehicleNo is reported under that id's
        // name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class FenviLioViewHolder extends BaseViewHolder {
        public static final int CARD_VIEW_TYPE = 0;
        /**
         * Holds every looked-up child so binds reach views without searching again.
         */
        public FenviLioItemBinding binding;

        public FenviLioViewHolder(FenviLioItemBinding b, Context c) {
            super(b.rootView);
            binding = b;
        }
    }
}
