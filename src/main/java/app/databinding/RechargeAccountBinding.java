/*
 * Abstract binding for the recharge account layout. After the base arguments, the constructor
 * takes eight views and keeps six, dropping the amount heading and the bottom space. The click
 * handler sits in mListener and is supplied through setListener, which a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.cardbalance.recharge.RechargeAccountFragment;

public abstract class RechargeAccountBinding extends ViewDataBinding {
  /**
   * RechargeAccountBindingImpl reads this on each submit click; while it is null, clicks do
   * nothing.
   */
  public RechargeAccountFragment.ClickHandler mListener;

  public final AppCompatEditText amountInput;

  public final ContentLoadingProgressBar progressBar;

  public final ConstraintLayout rootLayout;

  public final RecyclerView paymentModeList;

  public final AppCompatTextView selectPaymentModeHeading;

  public final AppCompatButton submitButton;

  /**
   * amountHeading and bottomSpace are taken only to match the layout order and are not stored.
   */
  public RechargeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText amountInput, AppCompatTextView amountHeading, Space bottomSpace,
      ContentLoadingProgressBar progressBar, ConstraintLayout rootLayout,
      RecyclerView paymentModeList, AppCompatTextView selectPaymentModeHeading,
      AppCompatButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.paymentModeList = paymentModeList;
    this.selectPaymentModeHeading = selectPaymentModeHeading;
    this.submitButton = submitButton;
  }

  public abstract void setListener(RechargeAccountFragment.ClickHandler listener);
}
