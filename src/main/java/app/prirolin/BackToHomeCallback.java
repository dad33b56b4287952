/*
 * Handles a back press on the receipt detail screen by starting HomeActivity and then finishing
 * the fragment's host activity, rather than popping the back stack.
 */
package app.prirolin;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.pelnonor.viewers.home.HomeActivity;
import com.pelnonor.viewers.prirolin.PriroLinReceiptDetailFragment;

public final class BackToHomeCallback extends OnBackPressedCallback {

    public final PriroLinReceiptDetailFragment fragment;

    public BackToHomeCallback(PriroLinReceiptDetailFragment priroLinReceiptDetailFragment) {
        // Passing true registers the callback as enabled, so it takes back presses as soon as it
        // is added.
        super(true);
        this.fragment = priroLinReceiptDetailFragment;
    }

    @Override
    public void handleOnBackPressed() {
        PriroLinReceiptDetailFragment priroLinReceiptDetailFragment = this.fragment;
        priroLinReceiptDetailFragment.startActivity(new Intent(priroLinReceiptDetailFragment.getActivity(), (Class<?>) HomeActivity.class));
        this.fragment.requireActivity().finish();
    }
}
