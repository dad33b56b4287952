/*
 * Hosts the SDK's screens in one container, and onCreate fills it with NavigationFragment, which
 * gets the "mirafen_user_id" extra of the launching intent. While started, the activity listens on
 * the default EventBus and closes when GO_BACK_TO_DTPLUS_ACTIVTIY is posted. A back press on
 * either web view document fragment becomes an ON_BACK_PRESS_CALLBACK event instead of a pop or
 * finish. Activity results are passed on to the fragments in the manager.
 */
package com.mirafen.sdk.dtplus.views.activities;

import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mirafen.sdk.dtplus.R;
import com.mirafen.sdk.dtplus.SdkMainActivityBinder;
import com.mirafen.sdk.dtplus.utils.EventBusMessage;
import com.mirafen.sdk.dtplus.utils.MessageEvent;
import com.mirafen.sdk.dtplus.views.fragments.navigation.NavigationFragment;
import com.mirafen.sdk.dtplus.views.fragments.webview_documents.WebViewInvoiceFragment;
import com.mirafen.sdk.dtplus.views.fragments.webview_documents.WebViewVoucherFragment;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its main activity for DT Plus SDK,
 * a fragment is dynamically added to container to do the functionality
 */
public class SdkMainActivity extends AppCompatActivity {

    private BottomNavigationItemView bottomNavigationItemView;
    private String url_prefix = "";
    private String franchiseType = "";


    /**
     * Delivered on the main thread, so finish() runs on the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        try {
            if (messageEvent.eventBusMessage == EventBusMessage.GO_BACK_TO_DTPLUS_ACTIVTIY) {
                finish();
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // Each top-level fragment gets every result, not only the one that made the request,
            // so each must check the request code itself; child fragments nested inside them are
            // not reached by this loop.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, intent);
            }
            super.onActivityResult(requestCode, resultCode, intent);
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        try {
            // Decides by whichever fragment currently fills the container.
            Fragment fragmentInterested = getSupportFragmentManager().findFragmentById(R.id.layout_container);
            if ((fragmentInterested instanceof WebViewInvoiceFragment) ||
                    (fragmentInterested instanceof WebViewVoucherFragment)) {
                // The web view fragment handles the event itself; the activity neither pops the
                // back stack nor finishes here.
                EventBus.getDefault().post(
                        new MessageEvent(EventBusMessage.ON_BACK_PRESS_CALLBACK));
            } else if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
                getSupportFragmentManager().popBackStack();
            } else {
                finish();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            SdkMainActivityBinder sdkMainActivityBinder = (SdkMainActivityBinder)
                    DataBindingUtil.setContentView(this, R.layout.activity_sdk_main);
            setSupportActionBar(sdkMainActivityBinder.toolBar);
            // start navigation fragment
            String userId = getIntent().getStringExtra("mirafen_user_id");
            Fragment navigationFragment = new NavigationFragment();
            Bundle bundle = new Bundle();
            // The user id is passed on unchanged and is null when the launching intent lacks the
            // extra.
            bundle.putString("mirafen_user_id", userId);
            navigationFragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Runs on every creation, including recreation, and adds no back stack entry, so a
            // back press from the navigation screen finishes the activity.
            fragmentTransaction.replace(R.id.layout_container, navigationFragment, null);
            fragmentTransaction.commit();
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // EventBus throws when an already registered subscriber registers again, so
            // registration is checked first.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            // Unregistered while stopped, as the screens are; onStart registers it again.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
    }
}
