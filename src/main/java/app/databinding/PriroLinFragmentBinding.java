/*
 * Abstract data-binding holder for a receipt detail screen. It keeps nineteen of the fifty-four
 * views its constructor receives. Most are text views for the title, amount, date, reference,
 * status, merchant, a footer and four label/value pairs; the rest are a share button, a QR image,
 * an icon and the detail layout. The fragment callback field is public and mutable, and setting it
 * is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.prirolin.PriroLinReceiptDetailFragment;

public abstract class PriroLinFragmentBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    /**
     * Not final and not written in this class. It holds whatever the subclass setter or other code
     * stores.
     */
    public PriroLinReceiptDetailFragment.BindingCallback mFragmentHandler;
    public final AppCompatTextView receiptAmountText;
    public final AppCompatTextView receiptDateText;
    public final ConstraintLayout receiptDetailLayout;
    public final AppCompatTextView receiptFooterText;
    public final AppCompatImageView receiptIconThree;
    public final AppCompatTextView receiptLabelFour;
    public final AppCompatTextView receiptLabelOne;
    public final AppCompatTextView receiptLabelThree;
    public final AppCompatTextView receiptLabelTwo;
    public final AppCompatTextView receiptMerchantText;
    public final AppCompatImageView receiptQrImage;
    public final AppCompatTextView receiptRefText;
    public final AppCompatButton receiptShareButton;
    public final AppCompatTextView receiptStatusText;
    public final AppCompatTextView receiptTitleText;
    public final AppCompatTextView receiptValueFour;
    public final AppCompatTextView receiptValueOne;
    public final AppCompatTextView receiptValueThree;
    public final AppCompatTextView receiptValueTwo;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Arguments are positional: each field below takes the argument of its type at a fixed
     * position. The thirty-five other views are dropped, among them fifteen numbered layouts, the
     * linear layout, and images two and three.
     */
    public PriroLinFragmentBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout13, ConstraintLayout constraintLayout14, ConstraintLayout constraintLayout15, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView12, ConstraintLayout constraintLayout16, AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16, AppCompatTextView appCompatTextView17, AppCompatTextView appCompatTextView18, AppCompatTextView appCompatTextView19, AppCompatTextView appCompatTextView20, AppCompatTextView appCompatTextView21, AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView22, AppCompatTextView appCompatTextView23, AppCompatTextView appCompatTextView24, AppCompatTextView appCompatTextView25, AppCompatTextView appCompatTextView26, AppCompatTextView appCompatTextView27, AppCompatTextView appCompatTextView28, AppCompatTextView appCompatTextView29, AppCompatTextView appCompatTextView30, AppCompatTextView appCompatTextView31, AppCompatTextView appCompatTextView32) {
        super(obj, view, i);
        // Of the first eight text arguments, only 2 (title), 5 (amount), 6 (date) and 8
        // (reference) are kept.
        this.receiptTitleText = appCompatTextView2;
        this.receiptAmountText = appCompatTextView5;
        this.receiptDateText = appCompatTextView6;
        this.receiptRefText = appCompatTextView8;
        // Status and merchant are text arguments 9 and 11, which come after the fifteen numbered
        // layouts.
        this.receiptStatusText = appCompatTextView9;
        this.receiptMerchantText = appCompatTextView11;
        this.receiptShareButton = appCompatButton;
        // The QR image is the first image argument; the two images after it are not kept.
        this.receiptQrImage = appCompatImageView;
        // constraintLayout16, which comes after text argument 12, is the only layout stored.
        this.receiptDetailLayout = constraintLayout16;
        // Labels and values step by two from text argument 13, in the pairs 13/15, 17/19, 21/23
        // and 27/29. For example, appCompatTextView27 becomes receiptLabelFour, and the text
        // arguments between these are dropped.
        this.receiptLabelOne = appCompatTextView13;
        this.receiptValueOne = appCompatTextView15;
        this.receiptLabelTwo = appCompatTextView17;
        this.receiptValueTwo = appCompatTextView19;
        this.receiptLabelThree = appCompatTextView21;
        // This is the fourth image argument, which sits between text arguments 21 and 22.
        this.receiptIconThree = appCompatImageView4;
        this.receiptValueThree = appCompatTextView23;
        this.receiptLabelFour = appCompatTextView27;
        this.receiptValueFour = appCompatTextView29;
        // The footer is the last argument, text argument 32.
        this.receiptFooterText = appCompatTextView32;
    }

    /**
     * Only declared here; this class never assigns mFragmentHandler itself.
     */
    public abstract void setPriroLinReceiptDetailFragment(PriroLinReceiptDetailFragment.BindingCallback bindingCallback);
}
