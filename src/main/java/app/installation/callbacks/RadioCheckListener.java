package app.installation.callbacks;

import android.widget.RadioGroup;

import com.pelnonor.viewers.mo.moterminalmanagement.installation.InstallationRequestFragment;

/**
 * Radio group listener that ignores the checked id and changes no state.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public static final RadioCheckListener INSTANCE = new RadioCheckListener();

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only reads the fragment's static field; the checked id is ignored
        int state = InstallationRequestFragment.DEFAULT_STATE;
    }
}
