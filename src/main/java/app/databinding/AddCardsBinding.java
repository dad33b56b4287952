/*
 * Abstract data-binding class for the add-cards layout. Its constructor receives the layout's
 * views in a fixed order and keeps only the root layout, the amount input and the submit button.
 * The click handler lives in mHandler and is supplied through setHandler, which a concrete
 * subclass implements. Both bind methods attach an already inflated view through the data-binding
 * library, which checks the view against the fragment_add_cards layout and returns the binding
 * cast to this type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnonor.R;
import com.pelnonor.viewers.addcards.AddCardsFragment;

public abstract class AddCardsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Click handler for the layout; it stays null until something assigns it.
   */
  public AddCardsFragment.ClickHandler mHandler;

  public final ConstraintLayout rootLayout;

  public final AppCompatEditText amountInput;

  public final AppCompatButton submitButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public AddCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView headingtext, ConstraintLayout container,
      AppCompatEditText amountInput, AppCompatTextView amountHeading, Guideline amountHeadingEnd,
      ContentLoadingProgressBar progressBar, AppCompatButton submitButton,
      ContentLoadingProgressBar progressbarSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.amountInput = amountInput;
    this.submitButton = submitButton;
  }

  public abstract void setHandler(AddCardsFragment.ClickHandler handler);

  public static AddCardsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCardsBinding bind(View view, Object component) {
    return (AddCardsBinding) bind(component, view, R.layout.fragment_add_cards);
  }
}
