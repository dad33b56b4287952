/*
 * Holds one card row of the transfer list. The constructor looks up the row's ten child views by
 * id, in a fixed order, and wraps them in a CardToCardBinding2. It fails at once with a
 * NullPointerException naming the first id it cannot find. Other classes, such as
 * CardToCardCheckListener, read the row's texts through the binding.
 */
package app.cardtocard;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;


import app.databinding.CardToCardBinding2;

public final class CardToCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set once in the constructor and never replaced. Every field inside it is a non-null view
     * found under this row's root.
     */
    public final CardToCardBinding2 binding;

    public CardToCardViewHolder(View view) {
        super(view);
        // i always holds the id currently being looked up, so a failed lookup reports that exact
        // id. For example, a layout without tvStatus fails with the resource name of
        // R.id.tvStatus, and the ids checked after it are never reached.
        int i = R.id.checkboxInput;
        // findChildViewById searches below the given root and returns null when no view has the
        // id. The result is then cast to the expected widget type.
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkboxInput);
        if (appCompatCheckBox != null) {
            i = R.id.tvAmountToTransfer;
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.tvAmountToTransfer);
            if (appCompatEditText != null) {
                i = R.id.tvBalance;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvBalance);
                if (appCompatTextView != null) {
                    i = R.id.tvCardNumber;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCardNumber);
                    if (appCompatTextView2 != null) {
                        i = R.id.tvCardNumberTwo;
                        AppCompatEditText appCompatEditText2 = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.tvCardNumberTwo);
                        if (appCompatEditText2 != null) {
                            i = R.id.tvIssueDate;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvIssueDate);
                            if (appCompatTextView3 != null) {
                                i = R.id.tvMobileNumber;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMobileNumber);
                                if (appCompatTextView4 != null) {
                                    i = R.id.tvSNo;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSNo);
                                    if (appCompatTextView5 != null) {
                                        i = R.id.tvStatus;
                                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvStatus);
                                        if (appCompatTextView6 != null) {
                                            i = R.id.tvVehicleNoOrCardIdentifier;
                                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvVehicleNoOrCardIdentifier);
                                            if (appCompatTextView7 != null) {
                                                // The root view is cast to ConstraintLayout, so the
                                                // row layout's root must be one, or a
                                                // ClassCastException follows.
                                                this.binding = new CardToCardBinding2((ConstraintLayout) view, appCompatCheckBox, appCompatEditText, appCompatTextView, appCompatTextView2, appCompatEditText2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7);
                                                // Reached only after all ten lookups succeed, and it
                                                // skips the throw below.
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
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
