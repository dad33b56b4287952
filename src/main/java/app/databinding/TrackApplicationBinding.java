/*
 * Abstract data binding for the track-application layout that keeps six of the views passed to it,
 * plus a public handler field for subclasses. The static bind methods attach to an already
 * inflated fragment_track_application view, using the default binding component unless one is
 * passed, and cast the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.landing.trackapplicationform.TrackApplicationFragment;

public abstract class TrackApplicationBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatButton submitButton;
    public final AppCompatButton backTV;
    public final Group content;
    public final AppCompatEditText emailEditText;
    public final AppCompatEditText chooseActionTV;
    public final RecyclerView itemList;
    public TrackApplicationFragment.BindingCallback handler;

    /**
     * Fifteen views come in, but only content, backButton, emailEditText, chooseActionTV, itemList
     * and backTV are stored.
     */
    public TrackApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, Group content, View progress,
            AppCompatTextView submitButton, AppCompatButton backButton,
            LinearLayoutCompat linearLayoutCompat, AppCompatEditText emailEditText,
            AppCompatTextView tilEmail, AppCompatTextView clearChooseActionTV, View selectPaymentModeTV,
            AppCompatTextView bottomSpace, AppCompatEditText chooseActionTV,
            AppCompatTextView itemError, RecyclerView itemList,
            AppCompatButton backTV, Space modeOfRefundLL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        // The submitButton field takes the backButton argument. The parameter named submitButton
        // is an AppCompatTextView and is not kept.
        this.submitButton = backButton;
        this.emailEditText = emailEditText;
        this.chooseActionTV = chooseActionTV;
        this.itemList = itemList;
        // backTV and submitButton are both AppCompatButton fields, filled from different
        // arguments.
        this.backTV = backTV;
    }

    public abstract void setHandler(TrackApplicationFragment.BindingCallback handler);

    public static TrackApplicationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TrackApplicationBinding bind(View view, Object component) {
        // The cast assumes the binding created for fragment_track_application is a
        // TrackApplicationBinding subclass.
        return (TrackApplicationBinding) bind(component, view, R.layout.fragment_track_application);
    }
}
