package navigation;

import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;

import java.util.List;

public interface NavigationMenuListener {
    /**
     * menuPosition is the adapter position of the clicked item.
     */
    void onItemClick(int menuPosition);
    
    /**
     * Positions are adapter indexes before and after the move.
     */
    void onItemMoved(int fromPosition, int toPosition);

    /**
     * A secondary (sub-menu) row was clicked: its position and the sub-menu's items.
     */
    void onMenuItemClick(int position, List<GetMobileMenuDetailsForUserData> items);
}
