/*
 * Handles two asynchronous results for HomeActivity: the last-known-location task and the speech
 * recognizer's activity result. A successful location task either stores the fix in the activity
 * and in DeviceInfo's latitude and longitude strings, or, when there is no fix yet, requests one
 * fresh update for the activity's locationCallback. The voice result takes the first recognized
 * phrase and tests it, ignoring case, against a fixed, ordered chain of keywords. It then opens
 * the matching screen or dialog; most branches first copy matching entries from
 * activity.allMenuDetails into a list on the HomeViewModel.
 */
package app.home.requests;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pelnonor.R;
import com.pelnonor.base.BaseActivity;
import com.pelnonor.viewers.activatecards.ActivateDeActivateCardFragment;
import com.pelnonor.viewers.addcards.AddCardsFragment;
import com.pelnonor.viewers.balanceinfo.BalanceInfoFragment;
import com.pelnonor.viewers.balancetransfer.BalanceTransferFragment;
import com.pelnonor.viewers.cards.CardsFragment;
import com.pelnonor.viewers.cards.landadex.cardless.CardlessTransactionFragment;
import com.pelnonor.viewers.cards.hotlistreissue.HotlistReissueFragment;
import com.pelnonor.viewers.cards.managemerchantcardmapping.ManageMerchantElleNoFragment;
import com.pelnonor.viewers.valvovex.ValvoVexFragment;
import com.pelnonor.viewers.generatepin.GenerateMasterPinFragment;
import com.pelnonor.viewers.home.GetMobileMenuDetailsForUserData;
import com.pelnonor.viewers.home.HomeActivity;
import com.pelnonor.viewers.home.HomeViewModel;
import com.pelnonor.viewers.loyalty.LoyaltyFragment;
import com.pelnonor.viewers.mo.brirovex.CardBalanceConfirmationFragment;
import com.pelnonor.viewers.paycode.PaycodeGenerationFragment;
import com.pelnonor.viewers.profile.DtpProfileFragment;
import com.pelnonor.viewers.prirolin.PriroLinScannerViewFragment;
import com.pelnonor.viewers.setcardccmslimit.SetAllCardCCMSLimitFragment;
import com.pelnonor.viewers.showotp.ShowOtpFragment;
import com.pelnonor.viewers.smsalert.SmsAlertFragment;
import com.pelnonor.viewers.statements.StatementsFragment;
import com.pelnonor.viewers.transactions.TransactionFragment;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.settings.DeviceInfo;
import app.state2.AccountAction;
import kotlin.Pair;
import android.text.TextUtils;
import androidx.core.os.BundleKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.collections.CollectionsKt;
import app.dialogs.CommonUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class HomeVoiceAndLocationHandler implements ActivityResultCallback, OnCompleteListener {

    /**
     * The activity whose location fields, menu data, view model and fragment container both
     * callbacks read and write.
     */
    public final HomeActivity activity;

    public HomeVoiceAndLocationHandler(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the location task finishes; a failed task changes nothing, so DeviceInfo keeps
     * its previous coordinates.
     */
    @Override
    public void onComplete(Task task) {
        HomeActivity activity = this.activity;
        if (task.isSuccessful()) {
            // The result can be null when the provider has no cached fix, and even then it
            // overwrites any earlier lastLocation.
            activity.lastLocation = (Location) task.getResult();
            Location l = activity.lastLocation;
            if (l != null) {
                Double latitude = l.getLatitude();
                String lat = "0";

                if (latitude != null) {
                    try {
                        // Double.toString supplies the stored text, so a fix at latitude 51.5 is
                        // stored as "51.5".
                        lat = latitude.toString();
                    } catch (NumberFormatException numberFormatException) {
                    }
                }
                // DeviceInfo.latitude is static, so the new value is seen by every reader of
                // DeviceInfo in the process, not only this activity.
                DeviceInfo.latitude = lat;
                Double longitude = null;
                Location location = activity.lastLocation;
                if (location != null) {
                    // Read from the same activity field just stored, so the longitude comes from
                    // the same fix as the latitude; -0.12 is stored as "-0.12".
                    longitude = location.getLongitude();
                }
                String lng = "0";
                if (longitude != null) {
                    try {
                        lng = longitude.toString();
                    } catch (NumberFormatException numberFormatException) {
                    }
                }
                DeviceInfo.longitude = lng;
            } else {
                // No known location yet: ask for a single high-accuracy update.
                LocationRequest locationRequest = new LocationRequest();
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                // Zero for both the interval and the fastest interval asks for the fix as soon as
                // possible.
                locationRequest.setInterval(0L);
                locationRequest.setFastestInterval(0L);
                // The new client is kept in activity.locationClient, and the update goes to
                // activity.locationCallback on the main looper, so that callback, not this method,
                // handles the new fix.
                locationRequest.setNumUpdates(1);
                (activity.locationClient = new FusedLocationProviderClient(activity))
                        .requestLocationUpdates(locationRequest, activity.locationCallback, Looper.getMainLooper());
            }
        }
    }

    // Opens the screen that matches the first recognised voice command.
    @Override
    public void onActivityResult(Object result) {
        // Keywords are tested in a fixed order and the first match wins, so a broad keyword placed
        // earlier shadows a narrower one placed later; reorder branches with care.
        HomeActivity activity = this.activity;
        ActivityResult data = (ActivityResult) result;
        // Cancelled or failed recognition does nothing.
        if (data.getResultCode() == Activity.RESULT_OK) {
            Intent intent = data.getData();
            ArrayList<String> matches;
            if (intent != null) {
                // This extra is the recognizer's ranked list of candidate phrases; a null intent
                // or a missing extra leaves matches null, and nothing happens.
                matches = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            } else {
                matches = null;
            }

            if (matches != null) {
                // Counter for the menu-filter loops; it starts at 0 because only one branch runs
                // per result.
                int index = 0;
                // Only the top candidate is used; an empty list gives null and nothing opens, even
                // if a lower-ranked phrase would have matched.
                String text = (String) CollectionsKt.getOrNull(matches, 0);
                if (text != null) {
                    // Many tests are negated, with the matching screen placed in the trailing
                    // else: a phrase containing "Loyalty" or "Redemption" drops to the
                    // LoyaltyFragment branch at the end, and "QR" or "Sale" to the scanner branch
                    // just before it. Matching is by substring with case ignored, so "wholesale"
                    // also contains "Sale".
                    if (!kotlin.text.StringsKt.contains(text, "Loyalty", true) && !kotlin.text.StringsKt.contains(text, "Redemption", true)) {
                        if (!kotlin.text.StringsKt.contains(text, "QR", true) && !kotlin.text.StringsKt.contains(text, "Sale", true)) {
                            // Tested before "Balance Transfer"; "open balance info" lands here,
                            // keeps entries with parent id 4 at level 2, stores them in the view
                            // model's transaction menu list and shows BalanceInfoFragment.
                            if (kotlin.text.StringsKt.contains(text, "Balance Info", true)) {
                                ArrayList list = new ArrayList<>();
                                list.clear();
                                for (Object element : activity.allMenuDetails) {
                                    int next = index + 1;
                                    // The guard throws once the counter passes Integer.MAX_VALUE;
                                    // the same loop shape repeats in the branches below with
                                    // different filters.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    GetMobileMenuDetailsForUserData item = (GetMobileMenuDetailsForUserData) element;
                                    // Example: an entry with parent id 4 and level 2 is kept; the
                                    // same parent at level 1 or 3, or level 2 under parent 15, is
                                    // skipped.
                                    if (item.getParentMenuId() == 4 && item.getMenuLevel() == 2) {
                                        list.add(item);
                                    }
                                    index = next;
                                }
                                // addAll copies the filtered references into the view model list,
                                // so later changes to allMenuDetails do not alter what the screen
                                // receives.
                                HomeViewModel model = activity.getHomeViewModel();
                                // Clearing before addAll drops whatever an earlier command left,
                                // so the opened screen sees only this filter's entries.
                                model.getTransactionMenuItems().clear();
                                model.getTransactionMenuItems().addAll(list);
                                activity.replaceFragment(new BalanceInfoFragment(), R.id.fragmentHome, true, "");
                            } else if (kotlin.text.StringsKt.contains(text, "Transactions", true)
                                    && !kotlin.text.StringsKt.contains(text, "Cardless Transactions", true)) {
                                // The "Cardless Transactions" exclusion lets such phrases skip
                                // this branch and reach their own test further down; plain
                                // "transactions" gathers parent 15, level 2 entries.
                                ArrayList list = new ArrayList<>();
                                list.clear();
                                for (Object element : activity.allMenuDetails) {
                                    int next = index + 1;
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    GetMobileMenuDetailsForUserData item = (GetMobileMenuDetailsForUserData) element;
                                    if (item.getParentMenuId() == 15 && item.getMenuLevel() == 2) {
                                        list.add(item);
                                    }
                                    index = next;
                                }
                                HomeViewModel model = activity.getHomeViewModel();
                                model.getLimitMenuItems().clear();
                                model.getLimitMenuItems().addAll(list);
                                activity.replaceFragment(new TransactionFragment(), R.id.fragmentHome, true, "");
                            } else if (kotlin.text.StringsKt.contains(text, "Balance Transfer", true)) {
                                ArrayList list = new ArrayList<>();
                                // Balance transfer opens as a dialog tagged
                                // BALANCE_TRANSFER_FRAGMENT over the current screen instead of
                                // replacing fragmentHome.
                                DialogFragment fragment = new BalanceTransferFragment();
                                list.clear();
                                for (Object element : activity.allMenuDetails) {
                                    int next = index + 1;
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    GetMobileMenuDetailsForUserData item = (GetMobileMenuDetailsForUserData) element;
                                    if (item.getParentMenuId() == 19 && item.getMenuLevel() == 2) {
                                        list.add(item);
                                    }
                                    index = next;
                                }
                                HomeViewModel model = activity.getHomeViewModel();
                                // The parent 19, level 2 entries are in the balance menu list
                                // before the dialog is shown.
                                model.getBalanceMenuItems().clear();
                                model.getBalanceMenuItems().addAll(list);
                                fragment.show(activity.getSupportFragmentManager(), AccountAction.BALANCE_TRANSFER_FRAGMENT.getValue());
                            } else if (kotlin.text.StringsKt.contains(text, "Statement", true)) {
                                // Substring match, so "statements" and "show statement" both land
                                // here; parent 22, level 2 entries become the statement menu list.
                                ArrayList list = new ArrayList<>();
                                StatementsFragment fragment = new StatementsFragment();
                                list.clear();
                                for (Object element : activity.allMenuDetails) {
                                    int next = index + 1;
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    GetMobileMenuDetailsForUserData item = (GetMobileMenuDetailsForUserData) element;
                                    if (item.getParentMenuId() == 22 && item.getMenuLevel() == 2) {
                                        list.add(item);
                                    }
                                    index = next;
                                }
                                HomeViewModel model = activity.getHomeViewModel();
                                model.getStatementMenuItems().clear();
                                model.getStatementMenuItems().addAll(list);
                                activity.replaceFragment(fragment, R.id.fragmentHome, true, "");
                            } else if (kotlin.text.StringsKt.contains(text, "Profile", true)) {
                                // Parent 1, level 2 entries fill the profile menu list before
                                // DtpProfileFragment opens.
                                ArrayList list = new ArrayList<>();
                                list.clear();
                                for (Object element : activity.allMenuDetails) {
                                    int next = index + 1;
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    GetMobileMenuDetailsForUserData item = (GetMobileMenuDetailsForUserData) element;
                                    if (item.getParentMenuId() == 1 && item.getMenuLevel() == 2) {
                                        list.add(item);
                                    }
                                    index = next;
                                }
                                HomeViewModel model = activity.getHomeViewModel();
                                model.getProfileMenuItems().clear();
                                model.getProfileMenuItems().addAll(list);
                                activity.replaceFragment(new DtpProfileFragment(), R.id.fragmentHome, true, "");
                            } else if (kotlin.text.StringsKt.contains(text, "SMS Alert", true)) {
                                ArrayList list = new ArrayList<>();
                                SmsAlertFragment fragment = new SmsAlertFragment();
                                list.clear();
                                for (Object element : activity.allMenuDetails) {
                                    int next = index + 1;
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    GetMobileMenuDetailsForUserData item = (GetMobileMenuDetailsForUserData) element;
                                    if (item.getParentMenuId() == 28 && item.getMenuLevel() == 2) {
                                        list.add(item);
                                    }
                                    index = next;
                                }
                                activity.replaceFragment(fragment, R.id.fragmentHome, true, "");
                            } else if (!kotlin.text.StringsKt.contains(text, "Generate Master", true)
                                    && !kotlin.text.StringsKt.contains(text, "Generate Master MPIN", true)
                                    && !kotlin.text.StringsKt.contains(text, "Generate Master M PIN", true)) {
                                // Reached only when the phrase contains none of the "Generate
                                // Master" keywords; those phrases go to GenerateMasterPinFragment
                                // in the else branch near the end.
                                if (kotlin.text.StringsKt.contains(text, "Show OTP", true)) {
                                    ArrayList list = new ArrayList<>();
                                    ShowOtpFragment fragment = new ShowOtpFragment();
                                    list.clear();
                                    for (Object element : activity.allMenuDetails) {
                                        int next = index + 1;
                                        if (index < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        GetMobileMenuDetailsForUserData item = (GetMobileMenuDetailsForUserData) element;
                                        if (item.getParentMenuId() == 30 && item.getMenuLevel() == 2) {
                                            list.add(item);
                                        }
                                        index = next;
                                    }
                                    activity.replaceFragment(fragment, R.id.fragmentHome, true, "");
                                } else if (kotlin.text.StringsKt.contains(text, "Contact", true)) {
                                    // Contact opens no fragment from here; it hands off to
                                    // activity.showContactDetails.
                                    activity.showContactDetails();
                                } else if (!kotlin.text.StringsKt.contains(text, "Generate Pay code", true)
                                        && !kotlin.text.StringsKt.contains(text, "Pay code", true)) {
                                    // Reached only when the phrase has no "Pay code"; such phrases
                                    // open PaycodeGenerationFragment in the matching else. Because
                                    // case is ignored, "deactivate card" also contains "activate
                                    // card".
                                    if (!kotlin.text.StringsKt.contains(text, "Activate Card Deactivate Card", true)
                                            && !kotlin.text.StringsKt.contains(text, "Activate Card", true)
                                            && !kotlin.text.StringsKt.contains(text, "Deactivate Card", true)) {
                                        // A phrase with "CCMS Limit" opens
                                        // SetAllCardCCMSLimitFragment in the else branch below.
                                        if (!kotlin.text.StringsKt.contains(text, "Set all Card CCMS Limit", true)
                                                && !kotlin.text.StringsKt.contains(text, "CCMS Limit", true)) {
                                            // Opens ValvoVexFragment directly; no menu data is
                                            // prepared.
                                            if (kotlin.text.StringsKt.contains(text, "Control Card Pin Reset", true)) {
                                                activity.replaceFragment(new ValvoVexFragment(), R.id.fragmentHome, true, "");
                                            } else if (kotlin.text.StringsKt.contains(text, "Merchant Card Mapping", true)) {
                                                // Parent 79, level 2 entries are stored in the view
                                                // model's cardless menu list before
                                                // ManageMerchantElleNoFragment opens.
                                                ArrayList list = new ArrayList<>();
                                                list.clear();
                                                for (Object element : activity.allMenuDetails) {
                                                    int next = index + 1;
                                                    if (index < 0) {
                                                        CollectionsKt.throwIndexOverflow();
                                                        throw null;
                                                    }
                                                    GetMobileMenuDetailsForUserData item = (GetMobileMenuDetailsForUserData) element;
                                                    if (item.getParentMenuId() == 79 && item.getMenuLevel() == 2) {
                                                        list.add(item);
                                                    }
                                                    index = next;
                                                }
                                                HomeViewModel model = activity.getHomeViewModel();
                                                model.getCardlessMenuItems().clear();
                                                model.getCardlessMenuItems().addAll(list);
                                                activity.replaceFragment(new ManageMerchantElleNoFragment(), R.id.fragmentHome, true, "");
                                            } else if (kotlin.text.StringsKt.contains(text, "Cardless Transactions", true)) {
                                                // No menu data is prepared for this screen.
                                                activity.replaceFragment(new CardlessTransactionFragment(), R.id.fragmentHome, true, "");
                                            } else if (!kotlin.text.StringsKt.contains(text, "Hotlist", true)
                                                    && !kotlin.text.StringsKt.contains(text, "Hot list", true)
                                                    && !kotlin.text.StringsKt.contains(text, "Re issue card", true)
                                                    && !kotlin.text.StringsKt.contains(text, "Hotlist and Reissue card", true)) {
                                                // Reached only when no hotlist or reissue keyword
                                                // appears; those phrases go to the secret-key check
                                                // further down. Tested before the broader "Cards",
                                                // so a phrase holding both opens AddCardsFragment.
                                                if (kotlin.text.StringsKt.contains(text, "Add on Card Request", true)) {
                                                    activity.replaceFragment(new AddCardsFragment(), R.id.fragmentHome, true, "");
                                                } else if (kotlin.text.StringsKt.contains(text, "Cards", true)) {
                                                    ArrayList list = new ArrayList<>();
                                                    list.clear();
                                                    for (Object element : activity.allMenuDetails) {
                                                        int next = index + 1;
                                                        if (index < 0) {
                                                            CollectionsKt.throwIndexOverflow();
                                                            throw null;
                                                        }
                                                        GetMobileMenuDetailsForUserData item = (GetMobileMenuDetailsForUserData) element;
                                                        // Unlike the other filters, this one ignores menu
                                                        // level: every entry whose parent id is 7 or 8 is
                                                        // kept, at level 2 or any other level.
                                                        if (item.getParentMenuId() == 7 || item.getParentMenuId() == 8) {
                                                            list.add(item);
                                                        }
                                                        index = next;
                                                    }
                                                    HomeViewModel model = activity.getHomeViewModel();
                                                    model.getCardMenuItems().clear();
                                                    model.getCardMenuItems().addAll(list);
                                                    activity.replaceFragment(new CardsFragment(), R.id.fragmentHome, true, "");
                                                } else {
                                                    // A phrase reaching here matched no keyword; the
                                                    // user gets an information dialog, and this code
                                                    // replaces nothing in fragmentHome.
                                                    CommonUtilsKt.showInformationDialog(
                                                            activity,
                                                            "No results found. Please try again.",
                                                            ErrorDialogListeners.INSTANCE
                                                    );
                                                }
                                            } else if (!TextUtils.isEmpty(activity.getHomeViewModel().getSecretKey())) {
                                                // When the view model holds a non-empty secret key,
                                                // hotlist phrases first open
                                                // CardBalanceConfirmationFragment as a dialog;
                                                // without one they go straight to
                                                // HotlistReissueFragment below.
                                                CardBalanceConfirmationFragment fragment = new CardBalanceConfirmationFragment();
                                                Pair[] pairs = new Pair[1];
                                                AccountAction action = AccountAction.HOTLIST_REISSUE;
                                                String value = action.getValue();
                                                // The HOTLIST_REISSUE value is passed as the
                                                // INTENT_DATA_1 argument and is also used as the
                                                // dialog's tag.
                                                pairs[0] = new Pair<>("INTENT_DATA_1", value);
                                                fragment.setArguments(BundleKt.bundleOf(pairs));
                                                fragment.show(activity.getSupportFragmentManager(), action.getValue());
                                            } else {
                                                activity.replaceFragment(new HotlistReissueFragment(), R.id.fragmentHome, true, "");
                                            }
                                        } else {
                                            activity.replaceFragment(new SetAllCardCCMSLimitFragment(), R.id.fragmentHome, true, "");
                                        }
                                    } else {
                                        // Covers "activate card" and "deactivate card" alike.
                                        activity.replaceFragment(new ActivateDeActivateCardFragment(), R.id.fragmentHome, true, "");
                                    }
                                } else {
                                    // Any phrase containing "Pay code", including "Generate Pay
                                    // code", opens here.
                                    activity.replaceFragment(new PaycodeGenerationFragment(), R.id.fragmentHome, true, "");
                                }
                            } else {
                                // Reached for any phrase containing "Generate Master"; the longer
                                // MPIN variants contain it too, so they land here as well.
                                ArrayList list = new ArrayList<>();
                                GenerateMasterPinFragment fragment = new GenerateMasterPinFragment();
                                list.clear();
                                for (Object element : activity.allMenuDetails) {
                                    int next = index + 1;
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    GetMobileMenuDetailsForUserData item = (GetMobileMenuDetailsForUserData) element;
                                    if (item.getParentMenuId() == 29 && item.getMenuLevel() == 2) {
                                        list.add(item);
                                    }
                                    index = next;
                                }
                                activity.replaceFragment(fragment, R.id.fragmentHome, true, "");
                            }
                        } else {
                            // "QR" and "Sale" both open the scanner screen with no menu data.
                            activity.replaceFragment(new PriroLinScannerViewFragment(), R.id.fragmentHome, true, "");
                        }
                    } else {
                        // Loyalty works unlike the other branches: the parent 21, level 2 entries
                        // are handed to LoyaltyFragment as its INTENT_DATA_1 argument instead of
                        // being stored in the view model.
                        ArrayList list = new ArrayList<>();
                        Fragment fragment = new LoyaltyFragment();
                        list.clear();
                        // Same filter loop as elsewhere, written with an explicit iterator.
                        Iterator<GetMobileMenuDetailsForUserData> iterator = activity.allMenuDetails.iterator();
                        int position = 0;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            int next = position + 1;
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            GetMobileMenuDetailsForUserData item = (GetMobileMenuDetailsForUserData) element;
                            if (item.getParentMenuId() == 21 && item.getMenuLevel() == 2) {
                                list.add(item);
                            }
                            position = next;
                        }
                        fragment.setArguments(BundleKt.bundleOf(new Pair<>("INTENT_DATA_1", list)));
                        activity.replaceFragment(fragment, R.id.fragmentHome, true, "");
                    }
                }
            }
        }
    }
}
