/*
 * Focus listener that routes a view's focus changes to one of two static handlers on
 * CreateBookingFragment, passing the fragment, the view and the new focus state; the variant given
 * at construction picks the handler.
 */
package bookings.listeners;

import android.view.View;

import com.mirafen.sdk.dtplus.views.fragments.bookings.create_booking.CreateBookingFragment;

public final class CreateBookingFocusListener implements View.OnFocusChangeListener {
    // Selects which of the fragment's focus handlers this listener forwards to
    public final int variant;
    public final CreateBookingFragment fragment;

    public CreateBookingFocusListener(CreateBookingFragment createBookingFragment, int variant) {
        this.variant = variant;
        this.fragment = createBookingFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.variant) {
            case 0:
                CreateBookingFragment.onPrimaryFieldFocusChange(this.fragment, view, hasFocus);
                return;
            // Any variant other than 0, not only 1, goes to the secondary handler.
            default:
                CreateBookingFragment.onSecondaryFieldFocusChange(this.fragment, view, hasFocus);
                return;
        }
    }
}
