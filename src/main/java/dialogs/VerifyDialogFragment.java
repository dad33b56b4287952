/*
 * Builds its view in code rather than from a layout: a horizontal row, centred vertically, that
 * holds a spinning progress bar followed by a fixed text.
 */
package dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/** Shown while the pay detail screen has the service verify a finished transaction. */
public class VerifyDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 16 dp to pixels through the display density; at a density of 2.0 this gives 32
        // px, and the int cast truncates any fraction.
        int pad = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.addView(new ProgressBar(inflater.getContext()));
        TextView text = new TextView(inflater.getContext());
        text.setText("Verifying transaction...");
        // Only left padding, so the text sits one pad away from the progress bar.
        text.setPadding(pad, 0, 0, 0);
        root.addView(text);
        return root;
    }
}
