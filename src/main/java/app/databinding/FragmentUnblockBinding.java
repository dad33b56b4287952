package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * View binding of fragment_unblock; UnblockFragment looks the views up by id and passes them in
 * the order of the constructor. The fields carry the names that UnblockFragment reads.
 */
public final class FragmentUnblockBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    /** btClear: clears the search inputs. */
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final LinearLayout topView;
    @NonNull
    public final AppCompatImageView emptyImage;
    /** emptyText: the text of the empty panel. */
    @NonNull
    public final AppCompatTextView subtitleView;
    /** etRemark: the admin's remark for the unblock. */
    @NonNull
    public final AppCompatEditText amountField;
    /** llCustomerView: the customer ID search, shown in customer mode. */
    @NonNull
    public final LinearLayout optionsLayout;
    /** llNorvaTroView: holds the user name search. */
    @NonNull
    public final LinearLayout userNameView;
    /** llGetUnblockUser: the card of the user found. */
    @NonNull
    public final LinearLayout optionQ;
    /** llTerminalView: the merchant ID search, shown in merchant mode. */
    @NonNull
    public final LinearLayout optionR;
    @NonNull
    public final LinearLayout topSearchingView;
    /** mainEmptyView: the "No Record Found" panel. */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView merchantIdHeading;
    @NonNull
    public final RadioGroup paymentGroup;
    /** rbCustomer */
    @NonNull
    public final MaterialRadioButton firstRadio;
    /** rbMerchant */
    @NonNull
    public final MaterialRadioButton secondRadio;
    @NonNull
    public final Space space;
    /** submit: sends the unblock. */
    @NonNull
    public final AppCompatButton submitButton;
    /** tvCreatedAt */
    @NonNull
    public final AppCompatTextView labelView;
    /** tvCustomerId: the customer ID input. */
    @NonNull
    public final AppCompatEditText inputField;
    /** tvCustomerName */
    @NonNull
    public final AppCompatTextView hintView;
    /** tvMerchantID: the merchant ID input. */
    @NonNull
    public final AppCompatEditText secondInputField;
    /** tvSearch: validates and searches. */
    @NonNull
    public final AppCompatTextView tertiaryLabel;
    /** tvUserName: the user name input. */
    @NonNull
    public final AppCompatEditText extraField;
    /** tvuserName: the user name of the user found. */
    @NonNull
    public final AppCompatTextView footerView;

    public FragmentUnblockBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatTextView btClear,
            @NonNull LinearLayout clTopView, @NonNull AppCompatImageView emptyImage,
            @NonNull AppCompatTextView emptyText, @NonNull AppCompatEditText etRemark,
            @NonNull LinearLayout llCustomerView, @NonNull LinearLayout llNorvaTroView,
            @NonNull LinearLayout llGetUnblockUser, @NonNull LinearLayout llTerminalView,
            @NonNull LinearLayout llTopSearchingView, @NonNull ConstraintLayout mainEmptyView,
            @NonNull AppCompatTextView mearchantidHeading, @NonNull RadioGroup radioGroup,
            @NonNull MaterialRadioButton rbCustomer, @NonNull MaterialRadioButton rbMerchant,
            @NonNull Space space, @NonNull AppCompatButton submit,
            @NonNull AppCompatTextView tvCreatedAt, @NonNull AppCompatEditText tvCustomerId,
            @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatEditText tvMerchantID,
            @NonNull AppCompatTextView tvSearch, @NonNull AppCompatEditText tvUserName,
            @NonNull AppCompatTextView tvuserName) {
        this.rootView = rootView;
        this.titleView = btClear;
        this.topView = clTopView;
        this.emptyImage = emptyImage;
        this.subtitleView = emptyText;
        this.amountField = etRemark;
        this.optionsLayout = llCustomerView;
        this.userNameView = llNorvaTroView;
        this.optionQ = llGetUnblockUser;
        this.optionR = llTerminalView;
        this.topSearchingView = llTopSearchingView;
        this.contentLayout = mainEmptyView;
        this.merchantIdHeading = mearchantidHeading;
        this.paymentGroup = radioGroup;
        this.firstRadio = rbCustomer;
        this.secondRadio = rbMerchant;
        this.space = space;
        this.submitButton = submit;
        this.labelView = tvCreatedAt;
        this.inputField = tvCustomerId;
        this.hintView = tvCustomerName;
        this.secondInputField = tvMerchantID;
        this.tertiaryLabel = tvSearch;
        this.extraField = tvUserName;
        this.footerView = tvuserName;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
