/*
 * Runnable that makes a view visible, but only while the b_2 fragment's activity b exists and is
 * not finishing, so a delayed post can't touch a closed screen.
 */
package otp.ui;

import android.view.View;

public class ShowViewRunnable implements Runnable {
    public final com.payu.custombrowser.b_2 fragment;
    public final View view;

    public ShowViewRunnable(com.payu.custombrowser.b_2 fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        if (fragment.b != null && !fragment.b.isFinishing()) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
