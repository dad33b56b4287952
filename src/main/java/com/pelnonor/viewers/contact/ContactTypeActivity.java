/*
 * Lists the contact groups present in a ContactDetails extra and opens ContactDetailsActivity with
 * the chosen group's contacts. onCreate shows the first call-centre number when there is one, then
 * builds one ValueTag per non-empty group, tagged 0 for RBE, 1 for RSM and 2 for Marketing
 * Officer, and hands them to a ContactTypeAdapter with this activity as listener. onSelected maps
 * the same tag values back to a group list and passes a copy to openContactDetails. The
 * HomeViewModel comes from viewModelLazy, scoped to this activity.
 */
package com.pelnonor.viewers.contact;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;


import app.callbacks.SelectionCallback;

import com.pelnonor.R;
import com.pelnonor.viewers.contact.response.Contact;
import com.pelnonor.viewers.contact.response.ContactDetails;
import com.pelnonor.viewers.home.HomeViewModel;

import app.dialogs.CommonUtilsKt;

import app.contact.ContactTypeAdapter;

import app.contact.model.ValueTag;

import app.databinding.ActivityContactTypeBinding;
import app.databinding.HomeBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;

import androidx.lifecycle.ViewModelLazy;

public final class ContactTypeActivity extends Hilt_ContactTypeActivity implements SelectionCallback {
    public HomeBinding binding;
    public ContactDetails contactDetails;
    /**
     * The three producers supply the activity's ViewModelStore, default factory and default
     * creation extras; the view model is created or fetched only when getValue is first called.
     */
    public final Lazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ContactTypeActivityStoreProducer(this), new ContactTypeActivityFactoryProducer(this), new ContactTypeActivityExtrasProducer(null, this));

    public ContactTypeActivity() {
        super(R.layout.activity_contact_type);
        new LinkedHashMap<>();
    }

    public static void onBackClicked(ContactTypeActivity contactTypeActivity, View view) {
        contactTypeActivity.callSuperOnBackPressed();
    }

    /**
     * The list travels as a Parcelable extra under "contact_details", the key
     * ContactDetailsActivity reads back.
     */
    public final void openContactDetails(ArrayList<Contact> arrayList) {
        Intent intent = new Intent(this, ContactDetailsActivity.class);
        intent.putParcelableArrayListExtra("contact_details", arrayList);
        startActivity(intent);
    }

    @Override // app.callbacks.SelectionCallback
    public void onSelected(int type) {
        // Type 0 opens RBE contacts, type 1 RSM and type 2 Marketing Officer; an unknown type,
        // missing details or a null group list opens nothing.
        if (type != 0) {
            if (type != 1) {
                if (type == 2) {
                    ContactDetails contactDetails = this.contactDetails;
                    if (contactDetails != null) {
                        List<Contact> moContactDetails = contactDetails.getMoContactDetails();
                        if (moContactDetails != null) {
                            // Copied into an ArrayList because putParcelableArrayListExtra only
                            // accepts ArrayList.
                            openContactDetails(new ArrayList<>(moContactDetails));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            ContactDetails contactDetails2 = this.contactDetails;
            if (contactDetails2 != null) {
                List<Contact> rsmContactDetails = contactDetails2.getRsmContactDetails();
                if (rsmContactDetails != null) {
                    openContactDetails(new ArrayList<>(rsmContactDetails));
                    return;
                }
                return;
            }
            return;
        }
        ContactDetails contactDetails3 = this.contactDetails;
        if (contactDetails3 != null) {
            List<Contact> rbeContactDetails = contactDetails3.getRbeContactDetails();
            if (rbeContactDetails != null) {
                openContactDetails(new ArrayList<>(rbeContactDetails));
            }
        }
    }

    @Override // com.pelnonor.base.BaseActivity, androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        HomeBinding inflate = ActivityContactTypeBinding.inflate(getLayoutInflater(),
                null, false);
        this.binding = inflate;
        setContentView(inflate.getRoot());
        getWindow().setStatusBarColor(Color.parseColor("#80FFFFFF"));
        getWindow().getDecorView().setSystemUiVisibility(8192);
        this.binding.icon.setOnClickListener(new ActionClickListener(this, 13));
        this.binding.imageView.setOnClickListener(new ClickDispatcher(this, 13));
        // May be null when the extra is absent; each later read of contactDetails checks for that.
        ContactDetails contactDetails = getIntent().getParcelableExtra("contact_details");
        this.contactDetails = contactDetails;
        String mobileNumber = null;
        // Only the first call-centre contact is used; later entries are ignored.
        List<Contact> callCentreContactDetails = contactDetails != null ? contactDetails.getCallCentreContactDetails() : null;
        // firstOrNull handles an empty call-centre list as well as a null one.
        Contact contact = callCentreContactDetails != null ? (Contact) CollectionsKt.firstOrNull(callCentreContactDetails) : null;
        if (contact != null) {
            mobileNumber = contact.getMobileNumber();
        }
        // With no call-centre number, the title, subtitle and image view are hidden together;
        // otherwise the title shows the number.
        if (mobileNumber != null) {
            TextView textView = this.binding.titleText;
            ContactDetails contactDetails2 = this.contactDetails;
            List<Contact> callCentreContactDetails2 = contactDetails2 != null ? contactDetails2.getCallCentreContactDetails() : null;
            Contact contact2 = callCentreContactDetails2 != null ? (Contact) CollectionsKt.firstOrNull(callCentreContactDetails2) : null;
            // Reads the same first call-centre contact again, so this sets the number found above.
            textView.setText(contact2 != null ? contact2.getMobileNumber() : null);
        } else {
            this.binding.titleText.setVisibility(View.GONE);
            this.binding.subtitleText.setVisibility(View.GONE);
            this.binding.imageView.setVisibility(View.GONE);
        }
        // 1 is LinearLayoutManager.VERTICAL.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.binding.recyclerView.setNestedScrollingEnabled(false);
        // Reading the lazy value here creates or reuses the activity-scoped HomeViewModel.
        HomeViewModel viewModel = (HomeViewModel) this.viewModelLazy.getValue();
        ContactDetails details = this.contactDetails;
        // one entry for every contact group that has at least one contact
        ArrayList<ValueTag> largePowerContactDetails = new ArrayList<>();
        // The loop fixes the row order RBE, RSM, Marketing Officer, and each tag equals a type
        // onSelected accepts. Example: RBE holds two contacts, RSM is empty and Marketing Officer
        // holds one, so the adapter gets RBE/0 then Marketing Officer/2.
        for (int type = 0; type < 3; type++) {
            if (type != 0) {
                if (type != 1) {
                    if (type == 2) {
                        List<Contact> moContactDetails = details != null ? details.getMoContactDetails() : null;
                        // A group is listed only when its list is non-null and firstOrNull returns a
                        // non-null first element.
                        Contact firstContact = moContactDetails != null ? (Contact) CollectionsKt.firstOrNull(moContactDetails) : null;
                        if (firstContact != null) {
                            largePowerContactDetails.add(new ValueTag("Marketing Officer", 2));
                        }
                    }
                } else {
                    List<Contact> rsmContactDetails = details != null ? details.getRsmContactDetails() : null;
                    Contact firstContact = rsmContactDetails != null ? (Contact) CollectionsKt.firstOrNull(rsmContactDetails) : null;
                    if (firstContact != null) {
                        largePowerContactDetails.add(new ValueTag("RSM", 1));
                    }
                }
            } else {
                List<Contact> rbeContactDetails = details != null ? details.getRbeContactDetails() : null;
                Contact firstContact = rbeContactDetails != null ? (Contact) CollectionsKt.firstOrNull(rbeContactDetails) : null;
                if (firstContact != null) {
                    largePowerContactDetails.add(new ValueTag("RBE", 0));
                }
            }
        }
        ContactTypeAdapter contactTypeAdapter = new ContactTypeAdapter(largePowerContactDetails);
        // Setting the listener routes selections from the adapter back to onSelected.
        contactTypeAdapter.listener = this;
        this.binding.recyclerView.setAdapter(contactTypeAdapter);
        CommonUtilsKt.scheduleListAnimation(this.binding.recyclerView);
    }

    /**
     * Goes straight to the superclass onBackPressed; used by the static onBackClicked helper.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
