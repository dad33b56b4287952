/*
 * Shows a bare indeterminate spinner as a dialog. onCreateDialog clears the window background.
 * onCreateView supplies a layout built in code rather than inflated. Callers show the fragment
 * through a fragment manager and close it with dismissDialog.
 */
package app.progress;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * The payment screens' wait dialog: a spinner on a clear window, shown while a request is out.
 */
public class ProgressDialog2 extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window can be null, so the background is set only when one exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A frame with a centred, wrap-content bar needs no layout resource; the spinner sits in
        // the middle of the frame.
        FrameLayout root = new FrameLayout(inflater.getContext());
        ProgressBar bar = new ProgressBar(inflater.getContext());
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    /** Closes the dialog, also after the host saved its state. */
    public void dismissDialog() {
        // A dismissal made after the state was saved is not recorded in that state, so it can be
        // lost if the host restores.
        dismissAllowingStateLoss();
    }
}
