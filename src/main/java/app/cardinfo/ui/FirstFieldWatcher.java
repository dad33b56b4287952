/*
 * TextWatcher on the fragment's search input that filters the first list's adapter as the user
 * types. Non-empty text shows the empty-state layout and the list and runs the adapter's filter,
 * while cleared text hides only the empty-state layout.
 */
package app.cardinfo.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import com.pelnonor.viewers.cardinfo.CardInfoFragment;

public final class FirstFieldWatcher implements TextWatcher {
   public final ArrayAdapter<String> adapter;
   public final CardInfoFragment fragment;

   @Override
   public void afterTextChanged(Editable s) {
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (s != null && s.length() > 0) {
         this.fragment.binding.mEmptyLayout.setVisibility(View.VISIBLE);
         this.fragment.binding.mListViewOne.setVisibility(View.VISIBLE);
         // ArrayAdapter's filter runs asynchronously and publishes the matching entries back to
         // the list.
         this.adapter.getFilter().filter(s);

         // The length comes from the input field itself, not from s, and is compared with
         // vehicleFilter; e.g. with a 6-character vehicleFilter and 5 characters typed,
         // mInputField is emptied.
         Editable text = this.fragment.binding.mSearchInput.getText();
         Integer length;
         if (text == null) {
            length = null;
         } else {
            length = text.length();
         }

         // Shortening the search below the chosen value clears the other field.
         if (length < this.fragment.vehicleFilter.length()) {
            this.fragment.binding.mInputField.setText("");
            return;
         }
      } else {
         // Unlike the second field's watcher, this branch leaves the list visible when the text is
         // empty.
         this.fragment.binding.mEmptyLayout.setVisibility(View.GONE);
         this.fragment.binding.mListViewOne.setVisibility(View.VISIBLE);
      }

   }

   public FirstFieldWatcher(CardInfoFragment fragment, ArrayAdapter<String> adapter) {
      this.fragment = fragment;
      this.adapter = adapter;
   }
}
