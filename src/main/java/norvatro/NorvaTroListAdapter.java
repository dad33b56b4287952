package norvatro;

import com.pelnonor.base.BaseAdapter;

/**
 * Adapter of the de-installation request list; a row click reports its position to the listener.
 */
public abstract class NorvaTroListAdapter extends BaseAdapter {

    /** Receives the position of the clicked request row. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener listener;
}
