/*
 * Builds the concrete binding for the account-details layout. A static table gives each view id
 * with a field a slot from 1 to 25 in an array that mapBindings fills by walking the root; the
 * root itself takes slot 0. The private constructor casts each slot to its field's type and hands
 * it to the parent class. A single dirty flag, guarded by the instance lock, records whether a
 * rebind is pending.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

public class AccountDetailsFragmentBinderImpl extends AccountDetailsFragmentBinder {
   /**
    * Null because the layout has no included layouts that need their own bindings.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for the
    * root.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with all bits set; the constructor replaces this with 1 through invalidateAll.
    */
   private long mDirtyFlags = -1L;
   /**
    * The layout's root view, found in slot 0 of the bindings array.
    */
   private final ConstraintLayout mboundView0;

   static {
      // Slots must stay unique and within 1 to 25, since the array size passed to mapBindings is
      // 26.
      sViewsWithIds.put(R.id.progressBarAccountDetails, 1);
      sViewsWithIds.put(R.id.cardViewAccountInfo, 2);
      sViewsWithIds.put(R.id.textViewDocketLabel, 3);
      sViewsWithIds.put(R.id.textViewVehicleNoLabel, 4);
      sViewsWithIds.put(R.id.textViewPickupDateLabel, 5);
      sViewsWithIds.put(R.id.textViewDocket, 6);
      sViewsWithIds.put(R.id.textViewVehicleNo, 7);
      sViewsWithIds.put(R.id.textViewPickupDate, 8);
      sViewsWithIds.put(R.id.barrierAfterDocketValues, 9);
      sViewsWithIds.put(R.id.textViewSaleLabel, 10);
      sViewsWithIds.put(R.id.textViewPurchaseLabel, 11);
      sViewsWithIds.put(R.id.textViewMarginLabel, 12);
      sViewsWithIds.put(R.id.textViewSale, 13);
      sViewsWithIds.put(R.id.textViewPurchase, 14);
      sViewsWithIds.put(R.id.textViewMargin, 15);
      sViewsWithIds.put(R.id.barrierAfterSalesValues, 16);
      sViewsWithIds.put(R.id.textViewPendingCollectionLabel, 17);
      sViewsWithIds.put(R.id.textViewPaidToDriverLabel, 18);
      sViewsWithIds.put(R.id.textViewMarginPercentLabel, 19);
      sViewsWithIds.put(R.id.textViewPendingCollection, 20);
      sViewsWithIds.put(R.id.textViewPaidToDriver, 21);
      sViewsWithIds.put(R.id.textViewMarginPercent, 22);
      sViewsWithIds.put(R.id.tabLayoutAccountDetails, 23);
      sViewsWithIds.put(R.id.viewPagerAccountDetails, 24);
      sViewsWithIds.put(R.id.fabAccountNotes, 25);
   }

   public AccountDetailsFragmentBinderImpl(DataBindingComponent component, View root) {
      // 26 is 25 mapped views plus the root at slot 0; adding a view to the table needs this count
      // raised by one.
      this(component, root, mapBindings(component, root, 26, sIncludes, sViewsWithIds));
   }

   private AccountDetailsFragmentBinderImpl(DataBindingComponent component, View root, Object[] bindings) {
      // Slots must line up with the parent constructor's parameter order: for example slot 9 feeds
      // barrierAfterDocketValues and slot 25 feeds fabAccountNotes.
      super(component, root, 0, (Barrier)bindings[9], (Barrier)bindings[16], (CardView)bindings[2], (FloatingActionButton)bindings[25], (ProgressBar)bindings[1], (TabLayout)bindings[23], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[15], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[22], (AppCompatTextView)bindings[19], (AppCompatTextView)bindings[21], (AppCompatTextView)bindings[18], (AppCompatTextView)bindings[20], (AppCompatTextView)bindings[17], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[4], (ViewPager)bindings[24]);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      // Clears the tag on the root view.
      this.mboundView0.setTag((Object)null);
      // Registers this binding on the root view through the base class.
      this.setRootTag(root);
      // Runs last, after every field is set, so the rebind it requests finds a fully built object.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // With no variables or expressions to update, executing the bindings only clears the
         // pending flag.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Reports true from construction until executeBindings first runs, and again after each
         // invalidateAll.
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Set under the lock, but requestRebind runs outside it, after the lock is released.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // The layout observes no fields, so a change notice never triggers a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Every variable id is reported as handled, but nothing is stored or bound.
      return true;
   }
}
