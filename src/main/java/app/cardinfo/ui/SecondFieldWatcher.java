/*
 * TextWatcher on the fragment's second input field that filters the vehicle number list as the
 * user types. Non-empty text shows the content layout and the second list and filters the adapter,
 * while empty text hides both.
 */
package app.cardinfo.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import com.pelnonor.viewers.cardinfo.CardInfoFragment;

public final class SecondFieldWatcher implements TextWatcher {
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
         this.fragment.binding.mContentLayout.setVisibility(View.VISIBLE);
         this.fragment.binding.mListViewTwo.setVisibility(View.VISIBLE);
         this.adapter.getFilter().filter(s);

         // The length is read from mInputField and compared with cardFilter; e.g. with a
         // 4-character cardFilter and 3 characters typed, mSearchInput is emptied, which in turn
         // fires FirstFieldWatcher with empty text.
         Editable text = this.fragment.binding.mInputField.getText();
         Integer length;
         if (text == null) {
            length = null;
         } else {
            length = text.length();
         }

         // Shortening the input below the chosen value clears the other field.
         if (length < this.fragment.cardFilter.length()) {
            this.fragment.binding.mSearchInput.setText("");
            return;
         }
      } else {
         // Both views are hidden when the input is cleared, so the list appears only while
         // something is typed.
         this.fragment.binding.mContentLayout.setVisibility(View.GONE);
         this.fragment.binding.mListViewTwo.setVisibility(View.GONE);
      }

   }

   public SecondFieldWatcher(CardInfoFragment fragment, ArrayAdapter<String> adapter) {
      this.fragment = fragment;
      this.adapter = adapter;
   }
}
