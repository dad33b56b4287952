/*
 * Shows a vertical list of contacts passed in the "contact_details" intent extra and turns a
 * tapped entry into a phone-dial or email-compose intent. onCreate binds the layout, makes the
 * status bar light, and gives the list a ContactDetailsAdapter whose listener is this activity, so
 * taps come back through onItemSelected with an action code and the entry's value.
 */
package com.pelnonor.viewers.contact;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;


import com.pelnonor.R;
import com.pelnonor.viewers.contact.response.Contact;

import app.dialogs.CommonUtilsKt;

import app.contact.ContactDetailsAdapter;
import app.contact.ContactSelectionListener;

import app.databinding.ActivityContactDetailsBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.listeners.ActionClickListener;

public final class ContactDetailsActivity extends Hilt_ContactDetailsActivity implements ContactSelectionListener {
    public ActivityContactDetailsBinding binding;
    public ArrayList<Contact> contacts;

    public ContactDetailsActivity() {
        super(R.layout.activity_contact_details);
        new LinkedHashMap<>();
    }

    public static void onBackClicked(ContactDetailsActivity contactDetailsActivity, View view) {
        contactDetailsActivity.callSuperOnBackPressed();
    }

    @Override // app.contact.ContactSelectionListener
    public void onItemSelected(int action, String value) {
        // Action 0 dials the value, action 1 emails it, and any other action does nothing.
        if (action != 0) {
            if (action == 1) {
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                // EXTRA_EMAIL takes a String array, so the single address is wrapped; the bare
                // mailto: URI limits handlers to email apps.
                intent.putExtra("android.intent.extra.EMAIL", new String[]{value});
                // The handler is checked up front here, whereas the dial path catches
                // ActivityNotFoundException instead; either way the user sees a toast rather than
                // a crash.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                    return;
                } else {
                    Toast.makeText(this, "No email app found", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            return;
        }
        // DIAL only fills in the number for the user, so no call permission is needed; a toast
        // is shown if no handler exists.
        Intent intent2 = new Intent("android.intent.action.DIAL");
        intent2.setData(Uri.parse("tel:" + value));
        try {
            startActivity(intent2);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No dialer app found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override // com.pelnonor.base.BaseActivity, androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingFlag = ActivityContactDetailsBinding.NO_FLAGS;
        ActivityContactDetailsBinding inflate = ActivityContactDetailsBinding.inflate(layoutInflater,
                null, false);
        this.binding = inflate;
        setContentView(inflate.getRoot());
        getWindow().setStatusBarColor(Color.parseColor("#80FFFFFF"));
        // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark status-bar icons over the
        // half-transparent white bar set above.
        getWindow().getDecorView().setSystemUiVisibility(8192);
        ArrayList<Contact> parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("contact_details");
        this.contacts = parcelableArrayListExtra;
        // Without the extra, the recycler gets no adapter and the list stays empty.
        if (parcelableArrayListExtra != null) {
            // 1 is LinearLayoutManager.VERTICAL.
            this.binding.listRecycler.setLayoutManager(new LinearLayoutManager(this, 1, false));
            this.binding.listRecycler.setNestedScrollingEnabled(false);
            ContactDetailsAdapter contactDetailsAdapter = new ContactDetailsAdapter(parcelableArrayListExtra);
            contactDetailsAdapter.listener = this;
            this.binding.listRecycler.setAdapter(contactDetailsAdapter);
            CommonUtilsKt.scheduleListAnimation(this.binding.listRecycler);
        }
        this.binding.listImage.setOnClickListener(new ActionClickListener(this, 12));
    }

    /**
     * Calls the superclass onBackPressed directly; the static onBackClicked helper uses it to
     * close the screen from a view click.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
