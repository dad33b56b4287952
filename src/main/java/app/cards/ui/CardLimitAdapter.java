/*
 * Shows the view-limit cards as clickable rows: each row gets fixed labels plus the card number,
 * the vehicle number and a CCMS limit formatted to two decimals. Taps go through CardClickListener
 * with kind 0, which calls listener with the row position and the card. Rows are built by looking
 * up each required child of item_view_card by hand and wrapping them in a CardLimitItemBinding
 * held by CardViewHolder. CardsResponseHandler and CardFilterTask both create instances and set
 * listener to the cards fragment before attaching them.
 */
package app.cards.ui;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;

import app.activity.BaseViewHolder;
import app.databinding.CardLimitItemBinding;

import java.text.DecimalFormat;
import java.util.List;

public final class CardLimitAdapter extends BaseAdapter {
    /**
     * The list given at construction; getItemCount and onBindViewHolder read it directly, so it
     * must not be null.
     */
    public List<ViewLimitCardsResponse> cards;
    /**
     * Assigned by the creator after construction; CardClickListener reads it when a row is tapped,
     * so it must be set before the first click.
     */
    public ViewLimitCardsCallback listener;

    public CardLimitAdapter(List<ViewLimitCardsResponse> list) {
        this.cards = list;
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        CardViewHolder _this = (CardViewHolder) holder;
        ViewLimitCardsResponse viewLimitCardsResponse = this.cards.get(position);
        // Labels are set again on every bind because RecyclerView reuses holders across positions.
        _this.binding.cardNoLabel.setText("Card No.");
        _this.binding.vehicleNoLabel.setText(_this.context.getString(R.string.vehicle_number));
        _this.binding.balanceLabel.setText("CCMS Limit :");
        _this.binding.viewOptions.setText("View Options");
        _this.binding.cardNumberValue.setText(viewLimitCardsResponse.getCardNumber());
        _this.binding.vehicleNumberValue.setText(viewLimitCardsResponse.getVechileNo());
        TextView textView = _this.binding.balanceValue;
        // A null limit is treated the same as an empty one.
        String ccmsLimit = viewLimitCardsResponse.getCcmsLimit();
        // Empty or non-numeric limits are shown as "-"
        try {
            boolean isEmpty = ccmsLimit == null || ccmsLimit.length() == 0;
            if (!isEmpty) {
                // DecimalFormat("0.00") always shows two decimals and at least one integer digit,
                // so "1500" becomes "1500.00" and ".5" becomes "0.50". It uses the default
                // locale's symbols, so the decimal separator can differ from one device to
                // another.
                ccmsLimit = new DecimalFormat("0.00").format(Double.parseDouble(ccmsLimit));
            } else {
                ccmsLimit = "-";
            }
        } catch (NumberFormatException unused) {
            // Text like "N/A" fails parseDouble and lands here.
            ccmsLimit = "-";
        }
        textView.setText(ccmsLimit);
        // The listener captures the position at bind time, and the card response travels with it,
        // so the callback does not need to index cards again.
        _this.binding.cardView.setOnClickListener(new CardClickListener(this, position, viewLimitCardsResponse, 0));
    }

    /**
     * Inflates item_view_card without attaching it to the parent, as RecyclerView requires, then
     * resolves each child id in turn.
     */
    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_card, viewGroup, false);
        // i2 tracks the id being looked up; each failed lookup's else branch copies its id into
        // i2, so the thrown exception names the first missing view.
        int i2 = R.id.balance;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.balance);
        if (appCompatTextView != null) {
            int i3 = R.id.balanceConstraint;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.balanceConstraint);
            if (constraintLayout != null) {
                int i4 = R.id.balanceValue;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.balanceValue);
                if (appCompatTextView2 != null) {
                    int i5 = R.id.cardConstraint;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cardConstraint);
                    if (constraintLayout2 != null) {
                        int i6 = R.id.cardNo;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.cardNo);
                        if (appCompatTextView3 != null) {
                            int i7 = R.id.cardNumberValue;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.cardNumberValue);
                            if (appCompatTextView4 != null) {
                                // The inflated root is itself the CardView, so the same object is
                                // passed twice to the binding.
                                CardView cardView2 = (CardView) inflate;
                                int i8 = R.id.numberConstraint;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.numberConstraint);
                                if (constraintLayout3 != null) {
                                    int i9 = R.id.vechileNO;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.vechileNO);
                                    if (appCompatTextView5 != null) {
                                        int i10 = R.id.vehicleNUmberValue;
                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.vehicleNUmberValue);
                                        if (appCompatTextView6 != null) {
                                            int i11 = R.id.viewoptions;
                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.viewoptions);
                                            if (appCompatTextView7 != null) {
                                                return new CardViewHolder(new CardLimitItemBinding(cardView2, appCompatTextView, constraintLayout, appCompatTextView2, constraintLayout2, appCompatTextView3, appCompatTextView4, cardView2, constraintLayout3, appCompatTextView5, appCompatTextView6, appCompatTextView7), viewGroup.getContext());
                                            }
                                            i2 = i11;
                                        } else {
                                            i2 = i10;
                                        }
                                    } else {
                                        i2 = i9;
                                    }
                                } else {
                                    i2 = i8;
                                }
                            } else {
                                i2 = i7;
                            }
                        } else {
                            i2 = i6;
                        }
                    } else {
                        i2 = i5;
                    }
                } else {
                    i2 = i4;
                }
            } else {
                i2 = i3;
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Keeps the binding and the parent's context, which is used to load the vehicle-number label
     * from resources.
     */
    public final class CardViewHolder extends BaseViewHolder {
        public CardLimitItemBinding binding;
        public final Context context;

        public CardViewHolder(CardLimitItemBinding cardLimitItemBinding, Context context) {
            super(cardLimitItemBinding.rootView);
            this.binding = cardLimitItemBinding;
            this.context = context;
        }
    }
}
