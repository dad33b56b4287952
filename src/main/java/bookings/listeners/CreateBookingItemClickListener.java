/*
 * Item click listener for a list backed by a MetadataArrayAdapter: it forwards each click, with
 * the fragment, the adapter and the click's parent, view, position and id, to one of two static
 * handlers on CreateBookingFragment chosen by the variant.
 */
package bookings.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.mirafen.sdk.dtplus.views.array_adapter.MetadataArrayAdapter;
import com.mirafen.sdk.dtplus.views.fragments.bookings.create_booking.CreateBookingFragment;

public final class CreateBookingItemClickListener implements AdapterView.OnItemClickListener {
    // Selects which of the fragment's item click handlers this listener forwards to
    public final int variant;
    /**
     * Passed through unchanged to whichever handler runs.
     */
    public final MetadataArrayAdapter adapter;
    public final CreateBookingFragment fragment;

    public CreateBookingItemClickListener(CreateBookingFragment createBookingFragment, MetadataArrayAdapter metadataArrayAdapter, int variant) {
        this.variant = variant;
        this.fragment = createBookingFragment;
        this.adapter = metadataArrayAdapter;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.variant) {
            case 0:
                CreateBookingFragment.onPrimaryMetadataItemClick(this.fragment, this.adapter, parent, view, position, id);
                return;
            // Every variant except 0 goes to the secondary handler.
            default:
                CreateBookingFragment.onSecondaryMetadataItemClick(this.fragment, this.adapter, parent, view, position, id);
                return;
        }
    }
}
