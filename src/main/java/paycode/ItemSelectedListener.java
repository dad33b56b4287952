/*
 * Spinner selection handler that turns the chosen row's product id text into an int and stores it
 * in the fragment's selectedProduct.
 */
package paycode;

import android.view.View;
import android.widget.AdapterView;

import com.pelnonor.viewers.paycode.PaycodeGenerationFragment;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
   public final PaycodeGenerationFragment fragment;

   public ItemSelectedListener(PaycodeGenerationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      boolean empty = this.fragment.productList.isEmpty();
      // getOrNull guards against positions outside productList and against null entries; in those
      // cases selectedProduct keeps its previous value.
      if (!empty && kotlin.collections.CollectionsKt.getOrNull(this.fragment.productList, position) != null) {
         String productId = this.fragment.productList.get(position).getProductId();
         // Product ids arrive as text; missing or unparsable ones count as 0.
         double parsedId = 0.0;
         if (productId != null) {
            try {
               if (productId.length() != 0) {
                  parsedId = Double.parseDouble(productId);
               }
            } catch (NumberFormatException e) {
            }
         }

         // The cast truncates toward zero: "12.9" gives 12 and "abc" gives 0, and values beyond
         // the int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
         this.fragment.selectedProduct = (int) parsedId;
      }

   }

   /**
    * Clearing the selection leaves selectedProduct unchanged.
    */
   @Override
   public void onNothingSelected(AdapterView<?> parent) {
   }
}
