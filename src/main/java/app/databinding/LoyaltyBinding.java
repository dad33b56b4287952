/*
 * Declares the loyalty screen's data binding: a presenter slot typed to the fragment's
 * LoyaltyHandler, plus final fields for the views callers read or wire up. The constructor
 * forwards the component, root and local field count to ViewDataBinding and keeps eight of the
 * seventeen views it receives. bind wraps an already inflated view in a LoyaltyBinding2 built with
 * DataBindingUtil's default component, and that concrete class supplies setPresenter.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelnonor.viewers.loyalty.LoyaltyFragment;

public abstract class LoyaltyBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    /**
     * Null until a concrete subclass's setPresenter stores a handler.
     */
    public LoyaltyFragment.LoyaltyHandler mPresenter;
    public final AppCompatTextView availablePoints;
    public final AppCompatTextView congratulationText;
    public final AppCompatTextView congratulationPoints;
    public final AppCompatButton continue1;
    public final AppCompatAutoCompleteTextView cityEditText;
    public final AppCompatEditText pointsValueEditText;
    public final AppCompatTextView requestDone;
    public final AppCompatButton submit;

    static {
        NONE = 0;
    }

    /**
     * congratulationText_1 is a separate view from congratulationText, and only congratulationText
     * is stored, together with the other seven kept views.
     */
    public LoyaltyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView applyAirtime, androidx.appcompat.widget.AppCompatTextView availablePoints
        , androidx.appcompat.widget.AppCompatTextView congratulationText, androidx.appcompat.widget.AppCompatTextView congratulationText_1
        , androidx.appcompat.widget.AppCompatTextView congratulationPoints, androidx.appcompat.widget.AppCompatButton continue1
        , androidx.constraintlayout.widget.ConstraintLayout container, androidx.appcompat.widget.AppCompatAutoCompleteTextView cityEditText
        , androidx.appcompat.widget.AppCompatTextView cityTitle, androidx.constraintlayout.widget.Guideline guideline
        , androidx.appcompat.widget.AppCompatTextView pointsMessage, androidx.appcompat.widget.AppCompatTextView pointsTxt
        , androidx.appcompat.widget.AppCompatEditText pointsValueEditText, androidx.appcompat.widget.AppCompatTextView requestDone
        , androidx.appcompat.widget.AppCompatTextView requestNotes, androidx.appcompat.widget.AppCompatButton submit
        , androidx.core.widget.ContentLoadingProgressBar waiting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availablePoints = availablePoints;
        this.congratulationText = congratulationText;
        this.congratulationPoints = congratulationPoints;
        this.continue1 = continue1;
        this.cityEditText = cityEditText;
        this.pointsValueEditText = pointsValueEditText;
        this.requestDone = requestDone;
        this.submit = submit;
    }
    public abstract void setPresenter(@Nullable LoyaltyFragment.LoyaltyHandler presenter);

    /**
     * No layout id is passed, unlike ViewDataBinding.bind, so the view goes straight to the
     * LoyaltyBinding2 constructor with the default component.
     */
    public static LoyaltyBinding bind(@NonNull View view) {
        return new LoyaltyBinding2(DataBindingUtil.getDefaultComponent(), view);
    }
}
