package homesupport;

import com.pelnonor.viewers.home.HomeActivity;

/**
 * Generated entry point through which Hilt_HomeActivity injects HomeActivity.
 */
public interface HomeActivityGeneratedInjector {
    void injectHomeActivity(HomeActivity activity);
}
