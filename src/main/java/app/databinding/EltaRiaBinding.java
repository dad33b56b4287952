/*
 * Holds the PIN entry, confirm PIN and submit button views of a PIN form, plus an action handler
 * field, and leaves setActionHandler to a subclass. The constructor receives six views but stores
 * only these three as fields; the headings and the message view are not kept.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.cards.eltaria.EltaRiaFragment;

public abstract class EltaRiaBinding extends ViewDataBinding {

  public static final int PARENT_ID = 0;

  public final AppCompatEditText pinEdit;

  public final AppCompatButton submitButton;

  public final AppCompatEditText confirmPinEdit;

  public EltaRiaFragment.EltaRiaMarker actionHandler;

  public abstract void setActionHandler(EltaRiaFragment.EltaRiaMarker actionHandler);

  public EltaRiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView pinHeading, AppCompatEditText pinEdit, AppCompatTextView confirmHeading,
      AppCompatButton submitButton, AppCompatEditText confirmPinEdit,
      AppCompatTextView eltaRiaMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinEdit = pinEdit;
    this.submitButton = submitButton;
    this.confirmPinEdit = confirmPinEdit;
  }
}
