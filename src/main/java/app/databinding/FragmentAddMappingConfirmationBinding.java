/*
 * Abstract data-binding class for the add-mapping confirmation layout. It holds final references
 * to the root, title, input and submit views, plus a handler callback that subclasses receive
 * through setHandler and that getHandler returns.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AddMappingConfirmationFragment;

public abstract class FragmentAddMappingConfirmationBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleText;

    public final AppCompatButton submitButton;

    public final AppCompatEditText inputField;
    public AddMappingConfirmationFragment.BindingCallback mHandler;

    public abstract void setHandler(AddMappingConfirmationFragment.BindingCallback bindingCallback);

    public AddMappingConfirmationFragment.BindingCallback getHandler() {
        return mHandler;
    }

    /**
     * The Space argument is accepted but not stored. The other four views go into their final
     * fields before any subclass constructor code runs.
     */
    public FragmentAddMappingConfirmationBinding(Object obj, View view, int i, Space space, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatButton appCompatButton) {
        super(obj, view, i);
        this.inputField = appCompatEditText;
        this.titleText = appCompatTextView;
        this.rootLayout = constraintLayout;
        this.submitButton = appCompatButton;
    }
}
