/*
 * Spinner listener that controls whether the user may type a limit. Each selection sets the
 * fragment's loaderVisible flag to true, and SetCcmsLimitDetailsHandler is what sets it back to
 * false.
 */
package app.zenbenor;

import kotlin.text.StringsKt;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.pelnonor.viewers.cards.zenbenor.SetCCMSLimitAllCardFragment;

/**
 * Spinner selection toggles the limit field: "Unlimited" clears and disables it,
 * any other choice clears and enables it.
 */
public final class UnitLimitSelectionListener implements AdapterView.OnItemSelectedListener {

    public final SetCCMSLimitAllCardFragment fragment;

    public UnitLimitSelectionListener(SetCCMSLimitAllCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.loaderVisible = true;
        // A null parent yields the string "null", which is not Unlimited and so re-enables the
        // field.
        String selectedItem = String.valueOf(parent != null ? parent.getItemAtPosition(position) : null);
        // The comparison ignores case, so "UNLIMITED" also matches.
        if (StringsKt.equals(selectedItem, "Unlimited", true)) {
            EditText limitInput = this.fragment.binding.limitInput;
            limitInput.setText("");
            limitInput.setEnabled(false);
            limitInput.setFocusable(false);
            limitInput.setCursorVisible(false);
        } else if (this.fragment.loaderVisible) {
            EditText limitInput = this.fragment.binding.limitInput;
            limitInput.setText("");
            limitInput.setEnabled(true);
            limitInput.setFocusableInTouchMode(true);
            limitInput.setFocusable(true);
            limitInput.setCursorVisible(true);
            limitInput.setClickable(true);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Nothing to do.
    }
}
