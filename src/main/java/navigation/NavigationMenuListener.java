/*
 * Receives a clicked row's position, or the from and to positions of a moved row.
 */
package navigation;

public interface NavigationMenuListener {
    void onItemClick(int menuPosition);
    
    void onItemMoved(int fromPosition, int toPosition);
}
