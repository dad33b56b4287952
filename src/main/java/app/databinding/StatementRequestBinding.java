/*
 * Declares the abstract base for a statement request form binding. Its constructor receives
 * fifteen views and keeps the five edit texts, the two groups, the view passed as textView and the
 * button in final fields. The callback field mFragment is public and mutable. setFragment, left to
 * subclasses, is the only declared way for the binding to receive that callback.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.statements.statementrequest.StatementRequestFragment;

public abstract class StatementRequestBinding extends ViewDataBinding {
    /**
     * Final and assigned once, to 0, in the static initializer; because it has no initializer in
     * its declaration, it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public StatementRequestFragment.EmptyCallback mFragment;
    public final AppCompatEditText mEditText;
    public final Group mGroup;
    public final AppCompatEditText mEditText2;
    public final AppCompatTextView mTextView;
    public final Group mGroup2;
    public final AppCompatEditText mEditText3;
    public final AppCompatEditText mEditText4;
    public final AppCompatButton mButton;
    public final AppCompatEditText mEditText5;

    static {
        DEFAULT_VALUE = 0;
    }

    protected StatementRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText editText
        , AppCompatTextView textView1
        , Group group
        , AppCompatEditText editText2
        , AppCompatTextView textView
        , Group group2
        , ConstraintLayout layout
        , AppCompatEditText editText3
        , AppCompatTextView textView2
        , AppCompatEditText editText4
        , AppCompatTextView textView3
        , AppCompatTextView textView4
        , AppCompatButton button
        , AppCompatEditText editText5
        , AppCompatTextView textView5
        ) {
        // _localFieldCount tells ViewDataBinding how many observable local fields the concrete
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.mEditText = editText;
        this.mGroup = group;
        this.mEditText2 = editText2;
        this.mTextView = textView;
        this.mGroup2 = group2;
        this.mEditText3 = editText3;
        this.mEditText4 = editText4;
        this.mButton = button;
        this.mEditText5 = editText5;
    }
    /**
     * Each concrete binding decides how the callback is stored and whether setting it requests a
     * rebind.
     */
    public abstract void setFragment(StatementRequestFragment.EmptyCallback Fragment);
}
