package app.dorvator;

import com.pelnonor.viewers.cards.managemerchantcardmapping.viewdelete.ViewMappingResponse;

/**
 * A callback contract that receives a row position, its ViewMappingResponse item and a selection
 * flag.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int position, ViewMappingResponse item, boolean isSelected);
}
