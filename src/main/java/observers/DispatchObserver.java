package observers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.pelnonor.viewers.landing.LandingActivity;

/**
 * Observer of a screen's "visible" flag; kind 2 is the landing screen, whose login/OTP tabs are
 * hidden while a fragment such as forgot password covers the form.
 */
public final class DispatchObserver implements Observer<Boolean> {
    public final Object target;
    public final int kind;

    public DispatchObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean visible) {
        switch (kind) {
            case 2: {
                LandingActivity activity = (LandingActivity) target;
                int visibility = visible != null && visible ? View.VISIBLE : View.GONE;
                activity.binding.containerLayout.setVisibility(visibility);
                activity.binding.dividerView.setVisibility(visibility);
                break;
            }
            default:
                break;
        }
    }
}
