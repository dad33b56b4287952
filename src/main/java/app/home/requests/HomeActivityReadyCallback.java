/*
 * Interface through which an implementer is given a non-null HomeActivity.
 */
package app.home.requests;

import com.pelnonor.viewers.home.HomeActivity;

import org.jetbrains.annotations.NotNull;

public interface HomeActivityReadyCallback {
    void onHomeActivityReady(@NotNull HomeActivity homeActivity);
}
