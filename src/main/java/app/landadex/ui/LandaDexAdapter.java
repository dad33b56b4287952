/*
 * Shows the list of cardless cards in a RecyclerView and reports row actions through the
 * CardlessActionListener held in listener. onCreateViewHolder inflates each row, looks up its
 * child views by id and wraps them in a CardlessViewHolder. onBindViewHolder fills the row's text
 * and installs new delete, edit and mobile number listeners for the bound position. The
 * constructor stores the list it is given rather than a copy, so later changes to that list are
 * seen by getItemCount and onBindViewHolder.
 */
package app.landadex.ui;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.BaseViewHolder;
import app.databinding.ActiveCardItemBinding;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.cards.landadex.cardless.LandaDexResponse;

import app.utils.ViewInflater;

import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class LandaDexAdapter extends BaseAdapter {
    /**
     * Backs getItemCount and onBindViewHolder; the positions handed to listeners are indexes into
     * this list.
     */
    public List<LandaDexResponse> cards;

    /**
     * Assigned from outside the adapter. DeleteCardAction and MobileNumberWatcher read it when a
     * deletion is confirmed or a 10-character number is typed.
     */
    public CardlessActionListener listener;

    public LandaDexAdapter(List<LandaDexResponse> list) {
        this.cards = list;
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CardlessViewHolder cardlessViewHolder = (CardlessViewHolder) viewHolder;
        LandaDexResponse landaDexResponse = this.cards.get(position);
        cardlessViewHolder.binding.cardNumber.setText(landaDexResponse.getCardNumber());
        cardlessViewHolder.binding.vehicleNumber.setText(landaDexResponse.getVechileNo());
        // The old watcher is removed before setText, so filling the field for a recycled row does
        // not fire the previous row's watcher with this row's number.
        cardlessViewHolder.binding.mobileNumber.removeTextChangedListener(cardlessViewHolder.mobileWatcher);
        cardlessViewHolder.binding.mobileNumber.setText(landaDexResponse.getMobileNumber());
        // New listeners are created on every bind so that each captures the current position and
        // response, not those of the row this holder showed before.
        cardlessViewHolder.binding.delete.setOnClickListener(new ActionClickListener(cardlessViewHolder, landaDexResponse, this, position));
        // The edit click goes to app.dialogs.ActionClickListener, a different class from the one
        // in this package, which is given the holder, the response and the value 3.
        cardlessViewHolder.binding.edit.setOnClickListener(new app.dialogs.ActionClickListener(cardlessViewHolder, landaDexResponse, 3));
        // The watcher is added only after setText, so the text set during binding never reaches
        // onMobileNumberEntered.
        cardlessViewHolder.mobileWatcher = new MobileNumberWatcher(this, position, landaDexResponse);
        cardlessViewHolder.binding.mobileNumber.addTextChangedListener(cardlessViewHolder.mobileWatcher);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches each row itself.
        View view = ViewInflater.inflate(viewGroup, R.layout.item_cardless_transactions, viewGroup, false);
        // id always holds the id currently being looked up, so the exception below names the first
        // required view the layout lacks.
        int id = R.id.cardNumber;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.cardNumber);
        if (appCompatTextView != null) {
            id = R.id.cardNumberHeading;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.cardNumberHeading);
            if (appCompatTextView2 != null) {
                id = R.id.checkboxFrame;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.checkboxFrame);
                if (frameLayout != null) {
                    id = R.id.constraintLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
                    if (constraintLayout != null) {
                        id = R.id.delete;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.delete);
                        if (appCompatImageView != null) {
                            id = R.id.edit;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.edit);
                            if (appCompatImageView2 != null) {
                                id = R.id.mobileNumber;
                                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.mobileNumber);
                                if (appCompatEditText != null) {
                                    id = R.id.mobileNumberHeading;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.mobileNumberHeading);
                                    if (appCompatTextView3 != null) {
                                        id = R.id.space4;
                                        Space space = (Space) ViewBindings.findChildViewById(view, R.id.space4);
                                        if (space != null) {
                                            id = R.id.vehicleNumber;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.vehicleNumber);
                                            if (appCompatTextView4 != null) {
                                                id = R.id.vehicleNumberHeading;
                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.vehicleNumberHeading);
                                                if (appCompatTextView5 != null) {
                                                    // The cast requires the layout's root view to be a
                                                    // CardView.
                                                    ActiveCardItemBinding activeCardItemBinding = new ActiveCardItemBinding((CardView) view, appCompatTextView, appCompatTextView2, frameLayout, constraintLayout, appCompatImageView, appCompatImageView2, appCompatEditText, appCompatTextView3, space, appCompatTextView4, appCompatTextView5);
                                                    return new CardlessViewHolder(activeCardItemBinding, viewGroup.getContext());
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
        // Reached when any lookup above returns null. For example, if mobileNumber is missing, id
        // is R.id.mobileNumber and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter; context is the
     * parent RecyclerView's context, which the delete dialog uses.
     */
    public final class CardlessViewHolder extends BaseViewHolder {
        public ActiveCardItemBinding binding;
        public final Context context;
        /**
         * The watcher now attached to mobileNumber, kept so the next bind can remove it before
         * adding its own.
         */
        private TextWatcher mobileWatcher;

        public CardlessViewHolder(ActiveCardItemBinding activeCardItemBinding, Context context) {
            super(activeCardItemBinding.root);
            this.binding = activeCardItemBinding;
            this.context = context;
        }
    }
}
