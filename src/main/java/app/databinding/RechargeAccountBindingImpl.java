/*
 * Concrete binding for the recharge layout that checks a recharge request when the submit button
 * is clicked. The constructor maps eight views into RechargeAccountBinding, builds a click
 * callback with id 1 and requests a full rebind, during which executeBindings attaches the
 * callback to the submit button. On a click, handle checks in turn that a payment mode is
 * selected, that an amount was typed and that it reaches the view model's minimum. It shows an
 * information dialog at the first failure and otherwise a confirmation dialog. dirtyFlags is read
 * and written under the instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.login.listeners.IndexedClickListener;
import app.dialogs.CommonUtilsKt;
import com.pelnonor.R;
import com.pelnonor.viewers.cardbalance.recharge.DialogDismissEight;
import com.pelnonor.viewers.cardbalance.recharge.DialogDismissNine;
import com.pelnonor.viewers.cardbalance.recharge.DialogDismissSeven;
import com.pelnonor.viewers.cardbalance.recharge.DialogDismissSix;
import com.pelnonor.viewers.cardbalance.recharge.RechargeAccountFragment;
import com.pelnonor.viewers.cardbalance.recharge.RechargeConfirmHandler;

public class RechargeAccountBindingImpl extends RechargeAccountBinding implements IndexedClickListener.IndexedClickHandler {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;
  public final View.OnClickListener callback;

  public RechargeAccountBindingImpl(DataBindingComponent dataBindingComponent, View viewRoot) {
    // 8 is the slot count: the root at 0, the submit button at 1 and indices 2 to 7 from
    // viewIdMap.
    this(dataBindingComponent, viewRoot,
        ViewDataBinding.mapBindings(dataBindingComponent, viewRoot, 8, null, viewIdMap));
  }

  private RechargeAccountBindingImpl(DataBindingComponent dataBindingComponent, View viewRoot, Object[] bindings) {
    super(dataBindingComponent, viewRoot,
        0,
            (AppCompatEditText) bindings[3],
            (AppCompatTextView) bindings[2],
            (Space) bindings[7],
            (ContentLoadingProgressBar) bindings[6],
            (ConstraintLayout) bindings[0],
            (RecyclerView) bindings[5],
            (AppCompatTextView) bindings[4],
            (AppCompatButton) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(viewRoot);
    this.callback = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  //Initialise static mapping for View IDs
  static {
    viewIdMap.put(R.id.amountHeading, 2);
    viewIdMap.put(R.id.amount, 3);
    viewIdMap.put(R.id.selectPaymentModeHeading, 4);
    viewIdMap.put(R.id.recyclerViewPaymentMode, 5);
    viewIdMap.put(R.id.progressBar, 6);
    viewIdMap.put(R.id.bottomSpace, 7);
  }

  @Override
  public final void handle(int id, View view) {
    // Read once so the whole click uses one listener; with none set, the click does nothing.
    RechargeAccountFragment.ClickHandler listener = this.mListener;

    final boolean executeClickListener = listener != null;

    if (executeClickListener) {
      // An empty gateway id means no payment mode was chosen.
      if (listener.getFragment().getSelectedGatewayId().length() == 0) {
        CommonUtilsKt.showInformationDialog(listener.getFragment().requireActivity(), "Please select the payment mode", DialogDismissSix.INSTANCE);
      } else {
        // String.valueOf turns a null text into "null", which then fails parsing and counts as
        // 0.0.
        final String enteredAmountString = String.valueOf(listener.getFragment().getBinding().amountInput.getText());
        // Only empty text stops here; whitespace-only text passes and fails parsing below, leaving
        // 0.0.
        if (enteredAmountString.length() == 0) {
          CommonUtilsKt.showInformationDialog(listener.getFragment().requireActivity(), listener.getFragment().requireContext().getString(R.string.amount_is_required_), DialogDismissSeven.INSTANCE);
        } else {
          // Text that isn't a number, such as "12a", keeps 0.0, which then fails the minimum check
          // unless the minimum is 0 or less.
          double enteredAmount = 0.0;
          try {
            if (enteredAmountString.length() != 0) {
              enteredAmount = Double.parseDouble(enteredAmountString);
            }
          } catch (NumberFormatException exception) {
            // an unparsable amount stays 0.0
          }
          // A null minimum falls back to 1.0; otherwise the Float is unboxed into minAmount.
          Float minAmountFromViewModel = listener.getFragment().getViewModel().getMinimumRechargeAmount();
          float minAmount = 1.0F;
          if (minAmountFromViewModel != null) {
            try {
              minAmount = minAmountFromViewModel;
            } catch (NumberFormatException exception) {
              // keeps the default minimum of 1.0
            }
          }
          // minAmount is widened to double for the comparison. Example with no minimum: "0.5"
          // gives 0.5 < 1.0 and the error dialog, while "1" gives 1.0, which is not below, so
          // confirmation follows.
          if (enteredAmount < minAmount) {
            FragmentActivity activity = listener.getFragment().requireActivity();
            CommonUtilsKt.showInformationDialog(activity, listener.getFragment().getString(R.string.please_enter_a_valid_amount_greater_than_or_equal_to_dynamic, String.valueOf(listener.getFragment().getViewModel().getMinimumRechargeAmount())), DialogDismissEight.INSTANCE);
          } else {
            // The typed text, not the parsed double, is handed to RechargeConfirmHandler.
            CommonUtilsKt.showConfirmationDialog(listener.getFragment().requireActivity(), "Are you sure you want to initiate CCMS Recharge by Payment Gateway?", new RechargeConfirmHandler(listener.getFragment(), enteredAmountString), DialogDismissNine.INSTANCE);
          }
        }
      }
    }
  }

  @Override
  public void setListener(RechargeAccountFragment.ClickHandler listener) {
    // handle reads this field at click time, so a new listener takes effect on the next click
    // without a rebind.
    this.mListener = listener;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Bit 0x2 is set only by invalidateAll, so the listener is attached on the first pass and
    // after later full invalidations.
    final boolean uiComponentState = (dirtyFlags & 0x2L) != 0;
    if (uiComponentState) {
      submitButton.setOnClickListener(callback);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;

    if (1 == variableId) {
      // Id 1 is the listener variable; a value of another type throws ClassCastException.
      setListener((RechargeAccountFragment.ClickHandler) variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
