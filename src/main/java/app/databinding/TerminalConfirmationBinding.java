/*
 * Abstract binding for the terminal confirmation screen. The constructor keeps the search field,
 * the container and the confirm button from the widgets it is given, and a subclass supplies the
 * handler setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.mo.dordalin.search.TerminalConfirmationFragment;

public abstract class TerminalConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final AppCompatButton confirmButton;

    /**
     * Public and not final; it is null until assigned, and setHandler is declared for subclasses
     * to fill it.
     */
    public TerminalConfirmationFragment.ClickHandler handler;

    public TerminalConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Space space1, AppCompatEditText searchEdit1, AppCompatTextView message,
            ConstraintLayout container,
            AppCompatButton confirmButton1) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters ending in 1 are stored under the plain field names; space1 and message
        // are not kept.
        this.searchEdit = searchEdit1;
        this.container = container;
        this.confirmButton = confirmButton1;
    }

    public abstract void setHandler(@Nullable TerminalConfirmationFragment.ClickHandler handler);

    @NonNull
    public final ConstraintLayout container;
}
