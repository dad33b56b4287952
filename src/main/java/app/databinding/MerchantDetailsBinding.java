/*
 * Concrete binding for the merchant details layout that confirms an allow or block change when the
 * submit button is clicked. The constructor maps nineteen views into BaseMerchantDetailsBinding,
 * creates a click callback with id 1 and requests a full rebind, during which executeBindings
 * attaches that callback to the submit button. A click reads the allow radio to pick the action
 * word and, while the fragment has an activity, shows a confirmation dialog whose confirm action
 * is DeleteMappingAction. Pending work is kept in dirtyFlags, read and written under the instance
 * lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.login.listeners.IndexedClickListener;
import app.dialogs.CommonUtilsKt;
import com.pelnonor.R;
import com.pelnonor.viewers.cards.managemerchantcardmapping.merchantdetails.DeleteMappingAction;
import com.pelnonor.viewers.cards.managemerchantcardmapping.merchantdetails.DismissDialogAction;
import com.pelnonor.viewers.cards.managemerchantcardmapping.merchantdetails.MerchantDetailsFragment;

public class MerchantDetailsBinding extends BaseMerchantDetailsBinding implements IndexedClickListener.IndexedClickHandler {
  /**
   * Maps each layout view id to its slot in the array filled by mapBindings; slots 2 to 18 come
   * from here.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1L, but the constructor's invalidateAll replaces it with 0x2; setHandler adds bit
   * 0x1.
   */
  public long dirtyFlags = -1L;
  public final View.OnClickListener callback;

  public MerchantDetailsBinding(DataBindingComponent dataBindingComponent, View viewRoot) {
    // 19 is the slot count and must cover every index cast below, 0 through 18.
    this(dataBindingComponent, viewRoot,
        ViewDataBinding.mapBindings(dataBindingComponent, viewRoot, 19, null, viewIdMap));
  }

  private MerchantDetailsBinding(DataBindingComponent dataBindingComponent, View viewRoot, Object[] bindings) {
    super(dataBindingComponent, viewRoot,
        0,
            (AppCompatButton) bindings[1],
            (AppCompatTextView) bindings[15],
            (AppCompatTextView) bindings[14],
            (AppCompatRadioButton) bindings[17],
            (RadioGroup) bindings[16],
            (AppCompatRadioButton) bindings[18],
            (AppCompatTextView) bindings[2],
            (ConstraintLayout) bindings[0],
            (AppCompatTextView) bindings[5],
            (AppCompatTextView) bindings[4],
            (AppCompatTextView) bindings[7],
            (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[13],
            (AppCompatTextView) bindings[12],
            (AppCompatTextView) bindings[9],
            (AppCompatTextView) bindings[8],
            (ConstraintLayout) bindings[3],
            (AppCompatTextView) bindings[11],
            (AppCompatTextView) bindings[10]
        );
    this.submitButton.setTag(null);
    this.cardDetails.setTag(null);
    setRootTag(viewRoot);
    // Id 1 comes back as the first argument of handle, which ignores it because only the submit
    // button uses this callback.
    this.callback = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  //Initialise static mapping for View IDs
  static {
    viewIdMap.put(R.id.mireLixHeading, 2);
    viewIdMap.put(R.id.scrollMainView, 3);
    viewIdMap.put(R.id.merchantIdHeading, 4);
    viewIdMap.put(R.id.merchantId, 5);
    viewIdMap.put(R.id.merchantNameHeading, 6);
    viewIdMap.put(R.id.merchantName, 7);
    viewIdMap.put(R.id.roHeading, 8);
    viewIdMap.put(R.id.ro, 9);
    viewIdMap.put(R.id.zoHeading, 10);
    viewIdMap.put(R.id.zo, 11);
    viewIdMap.put(R.id.retailOutletNameHeading, 12);
    viewIdMap.put(R.id.retailOutletName, 13);
    viewIdMap.put(R.id.addressHeading, 14);
    viewIdMap.put(R.id.address, 15);
    viewIdMap.put(R.id.allowDisallow, 16);
    viewIdMap.put(R.id.allow, 17);
    viewIdMap.put(R.id.block, 18);
  }

  @Override
  public final void handle(int id, View view) {
    // Read once so the whole click uses one handler; with no handler set, the click does nothing.
    MerchantDetailsFragment.ClickHandler handler = this.fragment;

    final boolean executeClickListener = handler != null;

    if (executeClickListener) {
      final String updatedActionName;
      // A checked allow radio gives "allow"; any other state, whether block is checked or neither
      // is, gives "block".
      AppCompatRadioButton allowRadio = handler.getFragment().binding.allowRadio;
      boolean radioChecked = allowRadio.isChecked();
      if (radioChecked == true) {
        updatedActionName = "allow";
      } else {
        updatedActionName = "block";
      }
      FragmentActivity activity = handler.getFragment().getActivity();
      // getActivity is null once the fragment is detached, and then no dialog is shown.
      if (activity != null) {
        // The message fills the confirmation string with the action word and the fragment's
        // intentData1; confirming runs DeleteMappingAction with the same word.
        CommonUtilsKt.showConfirmationDialog(activity, handler.getFragment().getString(R.string.merchant_details_confirmation, updatedActionName, handler.getFragment().intentData1), new DeleteMappingAction(handler.getFragment(), updatedActionName), DismissDialogAction.INSTANCE);
      }
    }
  }

  @Override
  public void setHandler(MerchantDetailsFragment.ClickHandler handler) {
    this.fragment = handler;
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

    // Id 1 is the handler variable; any other id returns false so the caller knows this binding
    // lacks it, and a value of another type throws ClassCastException.
    if (1 == variableId) {
      setHandler((MerchantDetailsFragment.ClickHandler) variable);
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
