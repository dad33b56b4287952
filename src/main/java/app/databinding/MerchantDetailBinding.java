/*
 * Holds the merchant detail card's views: a ConstraintLayout root and ten label and value text
 * view pairs, set once in the constructor and exposed as final public fields. It neither inflates
 * nor looks up views, and it does not implement ViewBinding, so the caller must find each view and
 * pass it in the declared order.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A plain holder of the merchant detail card's views: each label beside the value it names.
 */
public final class MerchantDetailBinding {

    /**
     * For each pair the label comes first, then its value. All the text view arguments share one
     * type, so two swapped in a call still compile, and the order has to be checked by eye.
     */
    public MerchantDetailBinding(
            ConstraintLayout root,
            AppCompatTextView cityLabel,
            AppCompatTextView city,
            AppCompatTextView erpCodeLabel,
            AppCompatTextView erpCode,
            AppCompatTextView highwayNoLabel,
            AppCompatTextView highwayNo,
            AppCompatTextView merchantIdLabel,
            AppCompatTextView merchantId,
            AppCompatTextView merchantTypeLabel,
            AppCompatTextView merchantType,
            AppCompatTextView regionalOfficeNameLabel,
            AppCompatTextView regionalOfficeName,
            AppCompatTextView retailOutletNameLabel,
            AppCompatTextView retailOutletName,
            AppCompatTextView salesAreaLabel,
            AppCompatTextView salesArea,
            AppCompatTextView stateLabel,
            AppCompatTextView state,
            AppCompatTextView statusNameLabel,
            AppCompatTextView statusName
    ) {
        // There are no null checks; whatever the caller passes is stored.
        this.root = root;
        this.cityLabel = cityLabel;
        this.city = city;
        this.erpCodeLabel = erpCodeLabel;
        this.erpCode = erpCode;
        this.highwayNoLabel = highwayNoLabel;
        this.highwayNo = highwayNo;
        this.merchantIdLabel = merchantIdLabel;
        this.merchantId = merchantId;
        this.merchantTypeLabel = merchantTypeLabel;
        this.merchantType = merchantType;
        this.regionalOfficeNameLabel = regionalOfficeNameLabel;
        this.regionalOfficeName = regionalOfficeName;
        this.retailOutletNameLabel = retailOutletNameLabel;
        this.retailOutletName = retailOutletName;
        this.salesAreaLabel = salesAreaLabel;
        this.salesArea = salesArea;
        this.stateLabel = stateLabel;
        this.state = state;
        this.statusNameLabel = statusNameLabel;
        this.statusName = statusName;
    }

    /**
     * The card's root; with no getRoot method, callers read this field directly.
     */
    public final ConstraintLayout root;
    /**
     * Each Label view pairs with the field named without that suffix; for example, cityLabel goes
     * with city and stateLabel with state.
     */
    public final AppCompatTextView cityLabel;
    public final AppCompatTextView city;
    public final AppCompatTextView erpCodeLabel;
    public final AppCompatTextView erpCode;
    public final AppCompatTextView highwayNoLabel;
    public final AppCompatTextView highwayNo;
    public final AppCompatTextView merchantIdLabel;
    public final AppCompatTextView merchantId;
    public final AppCompatTextView merchantTypeLabel;
    public final AppCompatTextView merchantType;
    public final AppCompatTextView regionalOfficeNameLabel;
    public final AppCompatTextView regionalOfficeName;
    public final AppCompatTextView retailOutletNameLabel;
    public final AppCompatTextView retailOutletName;
    public final AppCompatTextView salesAreaLabel;
    public final AppCompatTextView salesArea;
    public final AppCompatTextView stateLabel;
    public final AppCompatTextView state;
    public final AppCompatTextView statusNameLabel;
    /**
     * Last of the ten pairs; the constructor writes every field exactly once, and none can be
     * replaced afterwards.
     */
    public final AppCompatTextView statusName;
}
