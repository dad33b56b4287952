/*
 * Declares the abstract data-binding holder for a download-request form. The constructor receives
 * every widget found in the layout and keeps the inputs, the title, two constraint Groups and the
 * submit button as public final fields. It forwards the root to ViewDataBinding. The listener
 * callback is a separate mutable field, expected to be set through the abstract setListener.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestFragment;

public abstract class DownloadRequestBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    /**
     * This is a ConstraintLayout Group, as is detailGroup, so changing its visibility changes
     * every view it references in the layout at once.
     */
    public final androidx.constraintlayout.widget.Group groupContainer;

    public final androidx.appcompat.widget.AppCompatEditText nameInput;

    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public final androidx.constraintlayout.widget.Group detailGroup;

    public final androidx.appcompat.widget.AppCompatEditText codeInput;

    public final androidx.appcompat.widget.AppCompatEditText amountInput;

    public final androidx.appcompat.widget.AppCompatButton submitButton;

    public final androidx.appcompat.widget.AppCompatEditText noteInput;

    /**
     * Null until something assigns it; the constructor never sets it.
     */
    public DownloadRequestFragment.ViewBindingCallback listener;

    /**
     * Arguments are positional, and many share the AppCompatEditText or AppCompatTextView type. A
     * caller that swaps two of them still compiles, but binds the wrong widget to a field; for
     * example, swapping nameInput and codeInput puts each input in the other's field.
     */
    public DownloadRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatEditText firstInput, AppCompatTextView dateView, Group groupContainer,
                                     AppCompatEditText nameInput, AppCompatTextView titleView, Group detailGroup, ConstraintLayout rootLayout,
                                     AppCompatEditText codeInput, AppCompatTextView mobileView, AppCompatEditText amountInput,
                                     AppCompatTextView submitView, AppCompatTextView uniqueCodeView, AppCompatButton submitButton, AppCompatEditText noteInput,
                                     AppCompatTextView transactionIdView
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.groupContainer = groupContainer;
        this.nameInput = nameInput;
        this.titleView = titleView;
        this.detailGroup = detailGroup;
        this.codeInput = codeInput;
        this.amountInput = amountInput;
        this.submitButton = submitButton;
        this.noteInput = noteInput;
    }

    public abstract void setListener(DownloadRequestFragment.ViewBindingCallback viewBindingCallback);
}
