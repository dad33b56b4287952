/*
 * Shared click listener that two adapters attach to their rows, carrying the owning adapter, the
 * row position, the row item and a kind selector. On click it casts the owner and item to the
 * types that match the kind. It then forwards the position plus an id to that adapter's listener.
 * The kind passed in must match the real adapter and item types, or the casts throw
 * ClassCastException.
 */
package app.menu2;

import android.view.View;

import app.merchant.MerchantActionListener;
import app.terminals.adapters.TerminalDetailsAdapter;

import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;
import com.pelnonor.viewers.mo.dordalin.search.models.SearchTerminalData;

public final class MenuItemClickHandler implements android.view.View.OnClickListener {
   public final int kind;
   public final int position;
   /**
    * Held as Object so one class serves both kinds of row; it is cast only at click time.
    */
   public final Object item;
   public final Object owner;

   public MenuItemClickHandler(BaseAdapter adapter, int pos, Object item, int kind) {
      this.kind = kind;
      this.owner = adapter;
      this.position = pos;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      // Kind 0 comes from the menu list, any other kind from the terminal list
      switch (this.kind) {
         case 0:
            // Menu rows report the menu id taken from the item captured at bind time.
            MenuAdapter menuAdapter = (MenuAdapter)this.owner;
            int menuPosition = this.position;
            GetMobileMenuDetailsForUserData menuItem = (GetMobileMenuDetailsForUserData)this.item;
            menuAdapter.listener.onMenuItemClick(menuPosition, menuItem.getMenuId());
            break;
         default:
            // Terminal rows report the terminal id converted to a String with String.valueOf.
            TerminalDetailsAdapter terminalAdapter = (TerminalDetailsAdapter)this.owner;
            int terminalPosition = this.position;
            SearchTerminalData terminal = (SearchTerminalData)this.item;
            int viewType = TerminalDetailsAdapter.TerminalDetailsViewHolder.VIEW_TYPE;
            MerchantActionListener actionListener = terminalAdapter.listener;
            actionListener.onActionSelected(terminalPosition, String.valueOf(terminal.getTerminalId()));
            break;
      }

   }
}
