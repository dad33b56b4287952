/*
 * Builds the binding for fragment_vehicle_account_details. The constructor collects the layout's
 * views into one array, passes them to the parent's typed fields, tags the root and schedules a
 * first rebind. The layout has no variables or observed fields, so the only binding state is one
 * dirty-flag word. invalidateAll sets it, hasPendingBindings tests it and executeBindings clears
 * it, each under this object's lock. No view is touched after construction.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class VehicleAccountDetailsBinderImpl extends VehicleAccountDetailsBinder {
  /**
   * This is null, so mapBindings has no included layouts to resolve.
   */
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root layout,
   * so the ids take slots 1 to 21 and mapBindings gets an array size of 22.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBarVehicleAccountDetails, 1);
    sViewsWithIds.put(R.id.cardViewVehicleAccountInfo, 2);
    sViewsWithIds.put(R.id.textViewVehicleLabel, 3);
    sViewsWithIds.put(R.id.textViewDriverLabel, 4);
    sViewsWithIds.put(R.id.textViewVehicle, 5);
    sViewsWithIds.put(R.id.textViewDriver, 6);
    sViewsWithIds.put(R.id.barrierAfterVehicleDriverOwner, 7);
    sViewsWithIds.put(R.id.viewHorizontalDivider1, 8);
    sViewsWithIds.put(R.id.textViewNoOfTripsLabel, 9);
    sViewsWithIds.put(R.id.textViewEarningsLabel, 10);
    sViewsWithIds.put(R.id.textViewExpensesLabel, 11);
    sViewsWithIds.put(R.id.textViewNoOfTrips, 12);
    sViewsWithIds.put(R.id.textViewEarnings, 13);
    sViewsWithIds.put(R.id.textViewExpenses, 14);
    sViewsWithIds.put(R.id.barrierAfterNoOfTrip, 15);
    sViewsWithIds.put(R.id.viewHorizontalDivider2, 16);
    sViewsWithIds.put(R.id.textViewMarginLabel, 17);
    sViewsWithIds.put(R.id.textViewMarginPercentLabel, 18);
    sViewsWithIds.put(R.id.textViewMargin, 19);
    sViewsWithIds.put(R.id.textViewMarginPercent, 20);
    sViewsWithIds.put(R.id.recyclerViewVehicleAccountNav, 21);
  }
  /**
   * Root ConstraintLayout taken from slot 0. It is used only to clear its tag in the constructor.
   */
  private final ConstraintLayout mboundView0;

  public VehicleAccountDetailsBinderImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings walks the root's view tree once and fills all 22 slots by the id table before
    // the private constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private VehicleAccountDetailsBinderImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are picked to fit the parent's parameter order, not the table's order. For example,
    // barrierAfterNoOfTrip is the first view argument but sits in slot 15. The 0 means no local
    // fields are observed, which matches the empty switch in onFieldChange.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[15]
        , (androidx.constraintlayout.widget.Barrier) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[16]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    // Records this binding on the root, so later bind calls on the same view can find it.
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is set because there is a single flag. Any nonzero value counts as pending,
        // which also covers the all-ones starting value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // After invalidateAll the word is 0x1, so this returns true until executeBindings resets
        // it to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The layout binds no expressions, so a rebind only clears the flag.
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered (the count was 0), so every id falls to default and no field
    // change triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
