/*
 * Binds the card-to-CCMS transfer form by wiring its submit button to a single click callback. On
 * a click, handle reads the chosen card and the typed amount from the fragment's binding and
 * starts validation through the fragment's view model. setListener and invalidateAll set dirty
 * bits under the instance lock and request a rebind, and executeBindings then resets the flags to
 * zero and acts on them. The listener is read at click time, so changing it needs no new click
 * wiring.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelnonor.R;
import com.pelnonor.viewers.balancetransfer.cardsccms.CardToCCMSFragment;
import com.pelnonor.viewers.balancetransfer.cardsccms.CardToCCMSResultAction;
import com.pelnonor.viewers.cards.solrotro.allcards.ViewLimitCardsResponse;

import app.login.listeners.IndexedClickListener;
import observers.LiveDataObserver;

public class CardToCcmsBinding extends CardToCCMSBinding implements IndexedClickListener.IndexedClickHandler {
   /**
    * Views at indexes 2 to 8 are found by id. Indexes 0 and 1, the root layout and the submit
    * button, are not in this table, and they are the views whose tags the constructor clears.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // Dirty bits: 1 = handler changed, 2 = full rebind
   public long mDirtyFlags = -1L;
   public final View.OnClickListener mCallback;

   static {
      sViewsWithIds.put(R.id.ccmsToCardHeading, 2);
      sViewsWithIds.put(R.id.cardNumberHeading, 3);
      sViewsWithIds.put(R.id.cardNumber, 4);
      sViewsWithIds.put(R.id.vehicleNoHeading, 5);
      sViewsWithIds.put(R.id.vehicleNoId, 6);
      sViewsWithIds.put(R.id.amountToTransferHeading, 7);
      sViewsWithIds.put(R.id.amountToTransfer, 8);
   }

   public CardToCcmsBinding(DataBindingComponent bindingComponent, View root) {
      // mapBindings fills a nine-slot array whose indexes match the casts in the private
      // constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
   }

   private CardToCcmsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatEditText) bindings[8], (AppCompatTextView) bindings[7],
            (AppCompatSpinner) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2],
            (AppCompatButton) bindings[1], (AppCompatTextView) bindings[5], (EditText) bindings[6]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.submitButton.setTag(null);
      this.setRootTag(root);
      // Only one IndexedClickListener exists, so handle does not check callbackId.
      this.mCallback = new IndexedClickListener(this, 1);
      // Replaces the initial -1 flags with bit 2, so the first executeBindings attaches the click
      // listener.
      this.invalidateAll();
   }

   // Submits the selected card number and entered amount to the fragment's view model
   @Override
   public final void handle(int callbackId, View view) {
      CardToCCMSFragment.ViewBindingCallback callback = this.listener;
      if (callback != null) {
         CardToCCMSBinding spinnerBinding = callback.fragment.binding;
         // With no selection, or with an item that is not a ViewLimitCardsResponse, the instanceof
         // test fails and the card number falls back to an empty string, so validation still runs.
         Object selectedItem = spinnerBinding.cardSpinner.getSelectedItem();
         ViewLimitCardsResponse response;
         if (selectedItem instanceof ViewLimitCardsResponse) {
            response = (ViewLimitCardsResponse) selectedItem;
         } else {
            response = null;
         }

         String cardNumber;
         // A missing card or a null card number both become an empty string.
         if (response == null || (cardNumber = response.getCardNumber()) == null) {
            cardNumber = "";
         }

         CardToCCMSBinding amountBinding = callback.fragment.binding;
         String amount = String.valueOf(amountBinding.amountInput.getText());
         CardToCCMSFragment fragment = callback.fragment;
         // The same cardNumber and amount strings go both to validateCardAndAmount and to the
         // CardToCCMSResultAction, so the action sees exactly the values that were validated.
         LiveDataObserver.observe(fragment, fragment.getViewModel().validateCardAndAmount(cardNumber, amount),
               new CardToCCMSResultAction(callback.fragment, cardNumber, amount));
      }

   }

   @Override
   public void setListener(CardToCCMSFragment.ViewBindingCallback callback) {
      this.listener = callback;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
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

      // Bit 1 from setListener is cleared here and has no effect; only a full rebind reattaches
      // the click listener.
      if ((dirtyFlags & 2L) != 0L) {
         this.submitButton.setOnClickListener(this.mCallback);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      if (1 == variableId) {
         this.setListener((CardToCCMSFragment.ViewBindingCallback) value);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
