/*
 * Holds references to the views of a scrolling form: amount and note inputs, cash and card radio
 * buttons in a payment-mode group, two lists, a submit button and status texts. It has only a
 * constructor, which copies thirteen of the twenty-eight views it receives into public fields. The
 * other fifteen, including the NestedScrollView root, are accepted and dropped. There is no bind
 * method, so callers must find the views themselves and pass them in parameter order.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class FormScrollBinding {
    public final AppCompatEditText amountInput;
    public final AppCompatButton submitButton;
    public final MaterialRadioButton cashRadio;
    public final AppCompatTextView titleText;
    public final AppCompatEditText noteInput;
    public final LinearLayout container;
    public final RadioGroup paymentModeGroup;
    public final MaterialRadioButton cardRadio;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final AppCompatTextView statusText;
    public final TextView messageText;
    public final AppCompatTextView footerText;
    /**
     * Order matters: many neighbouring parameters share a type, so swapping two AppCompatTextView,
     * RecyclerView or MaterialRadioButton arguments compiles but binds the wrong view.
     */
    public FormScrollBinding(final NestedScrollView rootView, final AppCompatTextView cardReturnRadioBtnTV,
            final MaterialRadioButton cashRadio, final AppCompatTextView cardReturnSaveMobileTV,
            final LinearLayout linearAmount, final AppCompatEditText amountInput,
            final AppCompatTextView amountTV, final AppCompatEditText noteInput, final LinearLayout linearNote,
            final LinearLayout container, final AppCompatTextView noteTV, final AppCompatTextView recentPayExploreMoreTV,
            final ConstraintLayout modeOfRefundLL, final RadioGroup paymentModeGroup, final ConstraintLayout modeOfRefundCardLL,
            final MaterialRadioButton cardRadio, final RecyclerView primaryList, final RecyclerView secondaryList,
            final Space chooseActionTV, final AppCompatButton submitButton, final AppCompatTextView cardReturnSpinnerTV,
            final AppCompatTextView dateNtimeEditTv, final AppCompatTextView selectPaymentModeTV, final AppCompatTextView infoTV,
            final AppCompatTextView statusText, final TextView messageText, final AppCompatTextView footerText, final RadioGroup ddGroup) {
        this.cashRadio = cashRadio;
        // titleText is filled from the cardReturnSaveMobileTV argument, not from a parameter of
        // the same name.
        this.titleText = cardReturnSaveMobileTV;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.container = container;
        this.paymentModeGroup = paymentModeGroup;
        this.cardRadio = cardRadio;
        // primaryList and secondaryList are kept in the order passed; nothing here tells them
        // apart.
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.submitButton = submitButton;
        this.statusText = statusText;
        this.messageText = messageText;
        this.footerText = footerText;
    }
}
