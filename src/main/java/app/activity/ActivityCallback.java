/*
 * Callback interface with one method, onActivityReady, which receives a BaseActivity.
 */
package app.activity;

import com.pelnonor.base.BaseActivity;

public interface ActivityCallback {
    void onActivityReady(BaseActivity baseActivity);
}
