/*
 * Applies values passed to b to a c3_2 fragment and to shared fields in f_2, with the kind chosen
 * at construction picking the branch. Kind 1 starts height measurement by adding a
 * LayoutHeightListener to the Y overlay. The default branch, reached by the kind 8 observer that
 * listener creates, caches the height in f_2, removes the listener saved in Q1, sets the title and
 * custom note, and finally calls loadCards. Other kinds pass an error message on, set texts,
 * refresh the adapter, post a navigation holding a new a_2 fragment, dismiss a bottom sheet, or
 * show and dismiss one progress dialog kept in f_2.f.
 */
package app.ui.observers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.base.models.CustomNote;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PaymentType;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.utils.b_2;
import com.payu.ui.model.utils.f_2;
import com.payu.ui.view.fragments.c3_2;

import dravevio.SavedCardsAdapter;
import resources.DrawableResources;
import resources.StringIds;
import app.checkout.viewmodel.CardActionListener;
import app.checkout.viewmodel.CheckoutViewModel;
import vo.z_2;

import java.util.ArrayList;

public final class ViewUpdateObserver implements f3.n_2 {
    public final int kind;
    public final c3_2 fragment;

    public ViewUpdateObserver(c3_2 savedCardsFragment, int i) {
        this.kind = i;
        this.fragment = savedCardsFragment;
    }

    @Override
    public void b(Object obj) {
        // each kind handles a different LiveData of the fragment
        switch (this.kind) {
            case 0:
                {
                    ErrorResponse errorResponse = (ErrorResponse) obj;
                    Activity activity = this.fragment.getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        // The first call runs only while the activity is present and not
                        // finishing, but f_2.g.h below is called either way, possibly with a null
                        // activity; errorResponse must be non-null because getErrorMessage is
                        // called on it.
                        b_2.a.e(activity.getApplicationContext(), errorResponse.getErrorMessage());
                    }
                    f_2.g.h(errorResponse.getErrorMessage(), DrawableResources.payu_cards, this.fragment.getActivity());
                    return;
                }
            case 1:
                // false needs no action; once added, a listener stays until the default branch
                // removes it.
                if ((Boolean) obj) {
                    c3_2 savedCardsFragment = this.fragment;
                    RelativeLayout transparentOverlay = savedCardsFragment.Y;
                    if (transparentOverlay != null) {
                        ViewTreeObserver viewTreeObserver = transparentOverlay.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            // Each true value adds a new LayoutHeightListener, which saves itself
                            // into the fragment's Q1 on its layout pass.
                            viewTreeObserver.addOnGlobalLayoutListener(new LayoutHeightListener(savedCardsFragment));
                        }
                    }
                }
                return;
            case 2:
                {
                    String title = (String) obj;
                    TextView savedCardsTitle = this.fragment.F1;
                    if (savedCardsTitle != null) {
                        savedCardsTitle.setText(title);
                    }
                    return;
                }
            case 3:
                {
                    ArrayList arrayList = (ArrayList) obj;
                    c3_2 savedCardsFragment = this.fragment;
                    // Requires both the CheckoutViewModel in a_5 and a context; unlike kind 4 of
                    // PaymentViewObserver there is no S1 check, so any initiating source is
                    // accepted.
                    if (savedCardsFragment.a_5 != null && savedCardsFragment.getContext() != null) {
                        SavedCardsAdapter savedCardsAdapter = this.fragment.e;
                        if (savedCardsAdapter != null) {
                            savedCardsAdapter.paymentModes = arrayList;
                        }
                        if (savedCardsAdapter != null) {
                            savedCardsAdapter.notifyDataSetChanged();
                        }
                    }
                    return;
                }
            case 4:
                {
                    Boolean addCard = (Boolean) obj;
                    c3_2 savedCardsFragment = this.fragment;
                    // When O1 is set the header is hidden whatever the value is, and no navigation
                    // is posted.
                    if (savedCardsFragment.O1) {
                        CheckoutViewModel activityViewModel = savedCardsFragment.a_5;
                        if (activityViewModel != null) {
                            MutableLiveData<Boolean> hideHeader = activityViewModel.hideHeader;
                            if (hideHeader != null) {
                                hideHeader.m(Boolean.TRUE);
                            }
                        }
                        CheckoutViewModel activityViewModel2 = this.fragment.a_5;
                        if (activityViewModel2 != null) {
                            MutableLiveData<Boolean> hideHeader = activityViewModel2.hideHeader;
                            if (hideHeader != null) {
                                hideHeader.m(Boolean.TRUE);
                            }
                        }
                    } else if (addCard) {
                        CheckoutViewModel activityViewModel = this.fragment.a_5;
                        if (activityViewModel != null) {
                            MutableLiveData<Boolean> hideHeader = activityViewModel.hideHeader;
                            if (hideHeader != null) {
                                hideHeader.m(Boolean.TRUE);
                            }
                        }
                        c3_2 savedCardsFragment2 = this.fragment;
                        CheckoutViewModel activityViewModel2 = savedCardsFragment2.a_5;
                        if (activityViewModel2 != null) {
                            MutableLiveData<com.payu.ui.model.models.a_2> fragmentLiveData = activityViewModel2.fragmentLiveData;
                            if (fragmentLiveData != null) {
                                // The navigation carries a fresh com.payu.ui.view.fragments.a_2
                                // whose arguments hold S1 under "initiated_from", with b set to
                                // false and c set to "ReplacedFragment", and it is posted to the
                                // CheckoutViewModel's fragmentLiveData.
                                com.payu.ui.model.models.a_2 navigation = new com.payu.ui.model.models.a_2();
                                String initiatedFrom = savedCardsFragment2.S1;
                                Fragment cardFragment = new com.payu.ui.view.fragments.a_2();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("initiated_from", initiatedFrom);
                                cardFragment.setArguments(bundle);
                                navigation.a = cardFragment;
                                navigation.b = false;
                                navigation.c = "ReplacedFragment";
                                fragmentLiveData.m(navigation);
                            }
                        }
                    }
                    return;
                }
            case 5:
                {
                    String summaryTitle = (String) obj;
                    // A null or empty title, or R1 being set, leaves K1 and J1 as they were.
                    if (summaryTitle != null && summaryTitle.length() > 0) {
                        c3_2 savedCardsFragment = this.fragment;
                        if (!savedCardsFragment.R1) {
                            RelativeLayout summaryTitleLayout = savedCardsFragment.K1;
                            if (summaryTitleLayout != null) {
                                summaryTitleLayout.setVisibility(0);
                            }
                            TextView summaryTitleText = this.fragment.J1;
                            if (summaryTitleText != null) {
                                summaryTitleText.setText(summaryTitle);
                            }
                        }
                    }
                    return;
                }
            case 6:
                if ((Boolean) obj) {
                    // Only a true value acts, and only when P1 holds a bottom sheet.
                    BottomSheetDialogFragment bottomSheetDialog = this.fragment.P1;
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.dismiss();
                    }
                }
                return;
            case 7:
                if ((Boolean) obj) {
                    Context context = this.fragment.getContext();
                    if (context != null) {
                        // The dialog lives in the static f_2.f. It is created once with the
                        // please-wait message and made non-cancelable, and an existing one is
                        // shown again on the next true value rather than rebuilt.
                        ProgressDialog progressDialog = f_2.f;
                        if (progressDialog == null) {
                            f_2.f = new ProgressDialog(context);
                            f_2.f.setMessage(context.getString(StringIds.payu_please_wait));
                            f_2.f.setCancelable(false);
                            f_2.f.show();
                        } else {
                            progressDialog.show();
                        }
                    }
                } else {
                    ProgressDialog progressDialog = f_2.f;
                    // The field is cleared only when the dialog was showing; a dialog that exists
                    // but is hidden stays in f_2.f and is reused by the next true value.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        f_2.f.dismiss();
                        f_2.f = null;
                    }
                }
                return;
            default:
                // Reached by kind 8 and above, including the observer that LayoutHeightListener
                // attaches to layoutMeasured; false does nothing.
                if ((Boolean) obj) {
                    c3_2 savedCardsFragment = this.fragment;
                    CardActionListener cardsViewModel = savedCardsFragment.b;
                    Integer layoutHeight;
                    if (cardsViewModel != null) {
                        layoutHeight = cardsViewModel.layoutHeight;
                    } else {
                        layoutHeight = null;
                    }
                    // The height is copied from the CardActionListener into U1 first, so loadCards
                    // at the end uses the same value that is cached below.
                    savedCardsFragment.U1 = layoutHeight;
                    // The cache goes to f_2.c only when neither O1 nor R1 is set, and to f_2.b
                    // otherwise. LayoutHeightListener reads f_2.b when O1 is set and f_2.c when it
                    // is not, so a positive height cached here spares later passes from
                    // re-measuring.
                    if (!savedCardsFragment.O1 && !savedCardsFragment.R1) {
                        f_2.c = layoutHeight;
                    } else {
                        f_2.b = layoutHeight;
                    }
                    RelativeLayout transparentOverlay = this.fragment.Y;
                    if (transparentOverlay != null) {
                        ViewTreeObserver viewTreeObserver = transparentOverlay.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            // Removing the listener saved in Q1 stops further onGlobalLayout
                            // passes from setting the height and re-registering observers on each
                            // layout.
                            viewTreeObserver.removeOnGlobalLayoutListener(this.fragment.Q1);
                        }
                    }
                    c3_2 savedCardsFragment2 = this.fragment;
                    CardActionListener cardsViewModel2 = savedCardsFragment2.b;
                    if (cardsViewModel2 != null) {
                        boolean hideAddCard = savedCardsFragment2.O1;
                        String initiatedFrom = savedCardsFragment2.S1;
                        if (hideAddCard) {
                            cardsViewModel2.titleLiveData.m(cardsViewModel2.context.getString(StringIds.payu_saved_option));
                        } else {
                            cardsViewModel2.titleLiveData.m(cardsViewModel2.context.getString(StringIds.payu_saved_card));
                        }
                        // SODEXO is chosen only when z_2.b(initiatedFrom, "Sodexo") is true; every
                        // other source reads the custom notes for CARD.
                        PaymentType paymentType = !z_2.b(initiatedFrom, "Sodexo") ? PaymentType.CARD : PaymentType.SODEXO;
                        MutableLiveData<String> customNoteLiveData = cardsViewModel2.customNoteLiveData;
                        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                        BaseConfig config;
                        ArrayList<CustomNote> customNoteDetails;
                        if (apiLayer != null && (config = apiLayer.getConfig()) != null) {
                            customNoteDetails = config.getCustomNoteDetails();
                        } else {
                            customNoteDetails = null;
                        }
                        String customNote = null;
                        // An empty, non-null note list posts null, and a null list posts ""
                        // because the loop is skipped; otherwise the result starts as "" and stays
                        // "" when no note matches.
                        if (customNoteDetails == null || !customNoteDetails.isEmpty()) {
                            customNote = "";
                            if (customNoteDetails != null) {
                                // the last note whose categories include this payment type wins
                                for (CustomNote note : customNoteDetails) {
                                    if (note.getCustom_note_category() != null) {
                                        ArrayList<PaymentType> noteCategories = note.getCustom_note_category();
                                        if (noteCategories != null && noteCategories.contains(paymentType)) {
                                            // For example, with note A for CARD, note B for CARD
                                            // and SODEXO, and a CARD type, A's text is taken first
                                            // and then replaced by B's.
                                            customNote = note.getCustom_note();
                                        }
                                    }
                                }
                            }
                        }
                        customNoteLiveData.m(customNote);
                    }
                    c3_2 savedCardsFragment3 = this.fragment;
                    CardActionListener cardsViewModel3 = savedCardsFragment3.b;
                    if (cardsViewModel3 != null) {
                        // loadCards runs last, after the title and note are posted, with the
                        // height in U1 and the source in S1.
                        cardsViewModel3.loadCards(savedCardsFragment3.U1, this.fragment.S1);
                    }
                }
                return;
        }
    }
}
