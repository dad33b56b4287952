package app.cardtocard;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;

import app.bindings.ViewBinder;

import app.databinding.CardToCardBinding2;

public final class CardToCardViewHolder extends RecyclerView.ViewHolder {
    public final CardToCardBinding2 binding;

    /**
     * Looks up every child view in turn; the first one missing aborts construction.
     */
    public CardToCardViewHolder(View view) {
        super(view);
        // i always holds the ID currently being looked up so the exception can name it.
        int i = R.ViewIds.checkboxInput;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBinder.findChildViewById(view, R.ViewIds.checkboxInput);
        if (appCompatCheckBox != null) {
            i = R.ViewIds.tvAmountToTransfer;
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBinder.findChildViewById(view, R.ViewIds.tvAmountToTransfer);
            if (appCompatEditText != null) {
                i = R.ViewIds.tvBalance;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBinder.findChildViewById(view, R.ViewIds.tvBalance);
                if (appCompatTextView != null) {
                    i = R.ViewIds.tvCardNumber;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBinder.findChildViewById(view, R.ViewIds.tvCardNumber);
                    if (appCompatTextView2 != null) {
                        i = R.ViewIds.tvCardNumberTwo;
                        AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewBinder.findChildViewById(view, R.ViewIds.tvCardNumberTwo);
                        if (appCompatEditText2 != null) {
                            i = R.ViewIds.tvIssueDate;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBinder.findChildViewById(view, R.ViewIds.tvIssueDate);
                            if (appCompatTextView3 != null) {
                                i = R.ViewIds.tvMobileNumber;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBinder.findChildViewById(view, R.ViewIds.tvMobileNumber);
                                if (appCompatTextView4 != null) {
                                    i = R.ViewIds.tvSNo;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBinder.findChildViewById(view, R.ViewIds.tvSNo);
                                    if (appCompatTextView5 != null) {
                                        i = R.ViewIds.tvStatus;
                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBinder.findChildViewById(view, R.ViewIds.tvStatus);
                                        if (appCompatTextView6 != null) {
                                            i = R.ViewIds.tvVehicleNoOrCardIdentifier;
                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBinder.findChildViewById(view, R.ViewIds.tvVehicleNoOrCardIdentifier);
                                            if (appCompatTextView7 != null) {
                                                this.binding = new CardToCardBinding2((ConstraintLayout) view, appCompatCheckBox, appCompatEditText, appCompatTextView, appCompatTextView2, appCompatEditText2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7);
                                                return;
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
        // Reached only when some lookup returned null; the message carries that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
