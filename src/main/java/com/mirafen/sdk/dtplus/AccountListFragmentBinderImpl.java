/*
 * Builds the concrete binding for the account-list layout. A static table assigns each view id a
 * slot from 1 to 8, mapBindings fills a nine-slot array with the root at slot 0, and the private
 * constructor casts each slot into the parent's fields. A single dirty flag guarded by the
 * instance lock tracks whether a rebind is pending.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.DataBindingComponent;

public class AccountListFragmentBinderImpl extends AccountListFragmentBinder {
   /**
    * Null because the layout includes no other layouts.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * View id to slot index; slot 0 is the root and is not listed.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * All bits set until the constructor's invalidateAll sets it to 1.
    */
   private long mDirtyFlags = -1L;
   private final ConstraintLayout mboundView0;

   static {
      // Slots must be unique and stay within 1 to 8 to fit the nine-slot array.
      sViewsWithIds.put(R.id.swipeRefreshAccounts, 1);
      sViewsWithIds.put(R.id.recyclerViewAccountsList, 2);
      sViewsWithIds.put(R.id.fabSearchAccounts, 3);
      sViewsWithIds.put(R.id.fabAccountSummary, 4);
      sViewsWithIds.put(R.id.fabScrollToTop, 5);
      sViewsWithIds.put(R.id.progressBarAccountList, 6);
      sViewsWithIds.put(R.id.layoutPlaceholder, 7);
      sViewsWithIds.put(R.id.imageView, 8);
   }

   public AccountListFragmentBinderImpl(DataBindingComponent component, View root) {
      // 9 is eight mapped views plus the root at slot 0.
      this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
   }

   private AccountListFragmentBinderImpl(DataBindingComponent component, View root, Object[] bindings) {
      // Order follows the parent constructor's parameters, not slot numbers: slot 4 feeds
      // fabAccountSummary first, and slot 1 feeds swipeRefreshAccounts last.
      super(component, root, 0, (FloatingActionButton)bindings[4], (FloatingActionButton)bindings[5], (FloatingActionButton)bindings[3], (AppCompatImageView)bindings[8], (RelativeLayout)bindings[7], (ProgressBar)bindings[6], (RecyclerView)bindings[2], (SwipeRefreshLayout)bindings[1]);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      // Runs after every field is assigned, so the requested rebind sees a complete object.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // There are no expressions to apply, so executing the bindings only clears the flag.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are watched, so a change notice never triggers a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Accepts any variable id without storing it.
      return true;
   }
}
