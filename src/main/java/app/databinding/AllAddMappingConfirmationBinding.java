/*
 * Abstract binding for the add-mapping confirmation screen. A concrete subclass passes in the
 * inflated views. This class keeps the container and the two texts as final fields, next to a
 * handler callback that subclasses fill through setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.cards.managemerchantcardmapping.confirmation.AllAddMappingConfirmationFragment;

/**
 * Holds the confirmation views; the space and solroTroText arguments are accepted and not
 * stored.
 */
public abstract class AllAddMappingConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Public and not final; setHandler is declared to assign it, and it stays null until something
     * does.
     */
    public AllAddMappingConfirmationFragment.BindingCallback handler;

    public AllAddMappingConfirmationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout container, AppCompatTextView titleText,
            Space space, AppCompatTextView messageText,
            AppCompatTextView solroTroText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setHandler(
            @Nullable AllAddMappingConfirmationFragment.BindingCallback handler);
}
