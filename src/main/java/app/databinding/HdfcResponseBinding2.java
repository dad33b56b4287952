/*
 * Binds a transaction response screen. The back image, the info image and the submit button each
 * get an IndexedClickListener, and the id of that listener routes the click inside handle. An
 * included loader layout is held as a child binding. setListener, invalidateAll and onFieldChange
 * set dirty bits under the instance lock, and executeBindings clears them, wires the three
 * listeners on a full rebind and always flushes the child binding. hasPendingBindings,
 * invalidateAll and setLifecycleOwner also forward to the child, so the parent and the included
 * layout stay in step.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.viewers.cardbalance.recharge.HdfcResponseActivity;
import com.pelnonor.viewers.home.HomeActivity;

import app.dispatch.ActionRunnable;
import app.login.listeners.IndexedClickListener;
import runnables.ActivityRunnable;

import java.util.Objects;

public class HdfcResponseBinding2 extends HdfcResponseBinding implements IndexedClickListener.IndexedClickHandler {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   // Dirty bits: 1 = included loader changed, 2 = handler changed, 4 = full rebind
   public long mDirtyFlags = -1L;
   public final View.OnClickListener mCallback3;
   public final View.OnClickListener mCallback1;
   public final View.OnClickListener mCallback2;

   static {
      // The layout at binding index 3 includes custom_loader, whose binding is stored at index 5
      // of the 16-slot array. Indexes 6 to 15 are plain views found by id.
      sIncludes = new ViewDataBinding.IncludedLayouts(16);
      sIncludes.setIncludes(3, new String[]{"custom_loader"}, new int[]{5}, new int[]{R.layout.custom_loader});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.downloadAndShareLayout, 6);
      sViewsWithIds.put(R.id.transactionDetails1, 7);
      sViewsWithIds.put(R.id.pelnoNorLogo, 8);
      sViewsWithIds.put(R.id.transactionReceipt, 9);
      sViewsWithIds.put(R.id.txnDetailsRecycleView, 10);
      sViewsWithIds.put(R.id.cashRecharge, 11);
      sViewsWithIds.put(R.id.cashRechrgeRecycleView, 12);
      sViewsWithIds.put(R.id.upperline, 13);
      sViewsWithIds.put(R.id.thnksforHpcl, 14);
      sViewsWithIds.put(R.id.lowerline, 15);
   }

   public HdfcResponseBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
   }

   private HdfcResponseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 1 covers the included binding at index 5, which onFieldChange reports as
      // local field 0.
      super(bindingComponent, root, 1, (AppCompatTextView) bindings[11], (RecyclerView) bindings[12],
            (ImageLayoutBinding2) bindings[5], (AppCompatButton) bindings[4], (RelativeLayout) bindings[6],
            (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[8],
            (AppCompatTextView) bindings[15], (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[2],
            (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9],
            (RecyclerView) bindings[10], (AppCompatTextView) bindings[13]);
      // Records this binding as the container of the included binding.
      this.setContainedBinding(this.toolbar);
      this.submitButton.setTag(null);
      this.backImage.setTag(null);
      this.contentLayout.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.infoImage.setTag(null);
      this.setRootTag(root);
      // Id 3 is wired to submitButton, 1 to backImage and 2 to infoImage in executeBindings, so
      // the id, not the field name, decides the action.
      this.mCallback3 = new IndexedClickListener(this, 3);
      this.mCallback1 = new IndexedClickListener(this, 1);
      this.mCallback2 = new IndexedClickListener(this, 2);
      // Sets bit 4 and invalidates the child, replacing the initial -1, so the first pass wires
      // all three listeners.
      this.invalidateAll();
   }

   // Callbacks 1 and 2 hide the submit button and post a task on the main thread; 3 returns to the home screen
   @Override
   public final void handle(int callbackId, View view) {
      HdfcResponseActivity.ActionHandler handler;
      if (callbackId != 1) {
         if (callbackId != 2) {
            if (callbackId == 3) {
               handler = this.listener;
               if (handler != null) {
                  Activity activity = handler.activity;
                  // Throws NullPointerException if the handler carries no activity; otherwise the
                  // home screen opens and this activity finishes.
                  Objects.requireNonNull(activity);
                  activity.startActivity(new Intent(activity, HomeActivity.class));
                  activity.finish();
               }
            }
         } else {
            handler = this.listener;
            if (handler != null) {
               HdfcResponseBinding binding = handler.activity.binding;
               binding.submitButton.setVisibility(View.GONE);
               // Posting to a main-looper Handler defers the runnable until the current click
               // dispatch has returned, by which time the button has already been hidden.
               Handler mainHandler = new Handler(Looper.getMainLooper());
               HdfcResponseActivity activity = handler.activity;
               mainHandler.post(new ActivityRunnable(activity, 9));
            }
         }
      } else {
         handler = this.listener;
         if (handler != null) {
            HdfcResponseBinding binding = handler.activity.binding;
            binding.submitButton.setVisibility(View.GONE);
            Handler mainHandler = new Handler(Looper.getMainLooper());
            HdfcResponseActivity activity = handler.activity;
            // Takes the same steps as callback 2 but posts an ActionRunnable instead of an
            // ActivityRunnable, and each is built with its own number.
            mainHandler.post(new ActionRunnable(activity, 12));
         }
      }
   }

   @Override
   public void setListener(HdfcResponseActivity.ActionHandler handler) {
      this.listener = handler;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      if ((dirtyFlags & 4L) != 0L) {
         this.submitButton.setOnClickListener(this.mCallback3);
         this.backImage.setOnClickListener(this.mCallback1);
         this.infoImage.setOnClickListener(this.mCallback2);
      }

      // Runs outside the flag check, so the included binding flushes its own pending work on every
      // pass, even when nothing in this binding was dirty.
      executeBindingsOn(this.toolbar);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included binding also counts as pending here.
      if (this.toolbar.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assignment rather than OR discards bits 1 and 2, because a full rebind covers them.
         this.mDirtyFlags = 4L;
      }

      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }

      ImageLayoutBinding2 toolbarBinding = (ImageLayoutBinding2) object;
      // Field id 0 is the only change recorded: it sets bit 1 and returns true. Any other field id
      // from the child, say 5, returns false and leaves the flags untouched.
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwards the owner so the included binding observes with the same lifecycle as its parent.
      this.toolbar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      if (1 == variableId) {
         // A value that is not an ActionHandler throws ClassCastException; ids other than 1 return
         // false and change nothing.
         this.setListener((HdfcResponseActivity.ActionHandler) value);
      } else {
         handled = false;
      }

      return handled;
   }
}
