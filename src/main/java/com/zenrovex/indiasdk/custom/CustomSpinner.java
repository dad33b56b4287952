/*
 * Reports position 0 in place of the spinner's real selection while the public selectionEnabled
 * flag is false. performClick clears the flag only for the duration of the superclass click.
 */
package com.zenrovex.indiasdk.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class CustomSpinner extends AppCompatSpinner {
    public boolean selectionEnabled = true;

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public int getSelectedItemPosition() {
        // The flag is public, so callers can switch it off too; the real selection is kept and
        // returned again once the flag is true.
        if (!selectionEnabled) return 0;
        return super.getSelectedItemPosition();
    }
    // While the click is handled, the selected position is reported as 0.
    @Override
    public boolean performClick() {
        selectionEnabled = false;
        boolean ret = super.performClick();
        selectionEnabled = true;
        return ret;
    }
}
