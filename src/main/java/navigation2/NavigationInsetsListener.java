/*
 * Runs on each global layout pass of a NavigationView's tree and decides whether the view draws
 * its top and bottom inset foregrounds. The top decision uses the view's on-screen y position, and
 * the bottom one needs an Activity from the view's context.
 */
package navigation2;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.google.android.material.internal.ContextUtils;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.navigation.NavigationView;

public class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onGlobalLayout() {
        navigationView.getLocationOnScreen(navigationView.J1);
        // getLocationOnScreen writes x then y into the array, so index 1 equal to 0 means the view
        // touches the top of the screen.
        boolean isTopLocated = navigationView.J1[1] == 0;
        NavigationMenuPresenter presenter = navigationView.G1;
        // Only refresh the presenter when the top position actually changed
        if (presenter.U1 != isTopLocated) {
            presenter.U1 = isTopLocated;
            presenter.k();
        }
        navigationView.setDrawTopInsetForeground(isTopLocated && navigationView.M1);

        Activity activity = ContextUtils.a(navigationView.getContext());
        if (activity != null) {
            boolean isWindowOpaque;
            boolean isNavBarTransparent;
            boolean isDecorFitsSystemWindows = activity.findViewById(android.R.id.content).getHeight() == navigationView.getHeight();
            isWindowOpaque = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;

            // Bottom drawing needs three things: the content view's height matches this view's,
            // the navigation bar color has nonzero alpha, and the view's N1 flag is set.
            isNavBarTransparent = isDecorFitsSystemWindows && isWindowOpaque && navigationView.N1;
            navigationView.setDrawBottomInsetForeground(isNavBarTransparent);
        }
    }
}
