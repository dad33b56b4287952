/*
 * Abstract binding for the layout used by CardToCCMSFragment. After the base arguments, the
 * constructor takes eight views and keeps four of them: the amount input, card spinner, submit
 * button and card number input. The subtitle, description and heading texts are accepted only to
 * match the argument order. The fragment's callback is held in listener and is supplied through
 * setListener, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.viewers.balancetransfer.cardsccms.CardToCCMSFragment;

public abstract class CardToCCMSBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public CardToCCMSFragment.ViewBindingCallback listener;

  public final AppCompatEditText amountInput;

  public final AppCompatSpinner cardSpinner;

  public final AppCompatButton submitButton;

  public final EditText cardNumberInput;

  static {
    DEFAULT_VALUE = 0;
  }

  public CardToCCMSBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText amountInput, AppCompatTextView cardSubtitle, AppCompatSpinner cardSpinner,
      AppCompatTextView descText, AppCompatTextView headingText, AppCompatButton submitButton,
      AppCompatTextView subtitle, EditText cardNumberInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.cardSpinner = cardSpinner;
    this.submitButton = submitButton;
    this.cardNumberInput = cardNumberInput;
  }

  public abstract void setListener(CardToCCMSFragment.ViewBindingCallback listener);
}
