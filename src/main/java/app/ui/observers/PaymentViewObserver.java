/*
 * Routes values passed to b onto the views and saved-cards adapter of a c3_2 fragment, with the
 * kind fixed at construction choosing which field a value drives. Most Boolean kinds toggle one
 * view's visibility, and the String kinds set a text. The adapter kinds replace the adapter's
 * paymentModes and then call notifyDataSetChanged.
 */
package app.ui.observers;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.payu.ui.view.fragments.c3_2;

import dravevio.SavedCardsAdapter;
import app.checkout.viewmodel.CardActionListener;

import java.util.ArrayList;

public final class PaymentViewObserver implements f3.n_2 {
    /**
     * Fixed per instance, so each observer drives a single view or adapter behaviour.
     */
    public final int kind;
    public final c3_2 fragment;

    public PaymentViewObserver(c3_2 savedCardsFragment, int i) {
        this.kind = i;
        this.fragment = savedCardsFragment;
    }

    @Override
    public void b(Object obj) {
        // each kind handles a different LiveData of the fragment
        switch (this.kind) {
            case 0:
                // Boolean kinds unbox the value, so each one expects a non-null Boolean; true
                // shows G1 (0 is View.VISIBLE) and false removes it (8 is View.GONE).
                if ((Boolean) obj) {
                    RelativeLayout relativeLayout = this.fragment.G1;
                    if (relativeLayout != null) {
                        relativeLayout.setVisibility(0);
                    }
                } else {
                    RelativeLayout relativeLayout2 = this.fragment.G1;
                    if (relativeLayout2 != null) {
                        relativeLayout2.setVisibility(8);
                    }
                }
                return;
            case 1:
                {
                    String text = (String) obj;
                    TextView textView = this.fragment.H1;
                    if (textView != null) {
                        textView.setText(text);
                    }
                    return;
                }
            case 2:
                {
                    String text = (String) obj;
                    // Kind 2 writes to T1 while kind 1 writes to H1; both pass the string to
                    // setText unchanged.
                    TextView textView2 = this.fragment.T1;
                    if (textView2 != null) {
                        textView2.setText(text);
                    }
                    return;
                }
            case 3:
                if ((Boolean) obj) {
                    TextView textView3 = this.fragment.I1;
                    if (textView3 != null) {
                        textView3.setVisibility(0);
                    }
                } else {
                    TextView textView4 = this.fragment.I1;
                    if (textView4 != null) {
                        textView4.setVisibility(8);
                    }
                }
                return;
            case 4:
                {
                    ArrayList arrayList = (ArrayList) obj;
                    // The list is applied only while the fragment has a context and S1 equals
                    // "Sodexo"; any other S1 drops the value, and S1 must not be null because
                    // equals is called on it.
                    if (this.fragment.getContext() != null && this.fragment.S1.equals("Sodexo")) {
                        SavedCardsAdapter savedCardsAdapter2 = this.fragment.e;
                        if (savedCardsAdapter2 != null) {
                            // paymentModes is assigned before notifyDataSetChanged is called, so
                            // the notification follows the replacement.
                            savedCardsAdapter2.paymentModes = arrayList;
                        }
                        if (savedCardsAdapter2 != null) {
                            savedCardsAdapter2.notifyDataSetChanged();
                        }
                    }
                    return;
                }
            case 5:
                {
                    Boolean hidden = (Boolean) obj;
                    c3_2 savedCardsFragment = this.fragment;
                    // The value is ignored only when O1 and R1 are both true; for example, O1 true
                    // with R1 false still updates L1.
                    if (!savedCardsFragment.O1 || !savedCardsFragment.R1) {
                        // Inverted: true hides L1 and false shows it.
                        if (hidden) {
                            RelativeLayout relativeLayout4 = this.fragment.L1;
                            if (relativeLayout4 != null) {
                                relativeLayout4.setVisibility(8);
                            }
                        } else {
                            RelativeLayout relativeLayout3 = this.fragment.L1;
                            if (relativeLayout3 != null) {
                                relativeLayout3.setVisibility(0);
                            }
                        }
                    }
                    return;
                }
            case 6:
                // Kind 6 follows the same pattern as kind 0, with M1 shown on true.
                if ((Boolean) obj) {
                    RelativeLayout relativeLayout5 = this.fragment.M1;
                    if (relativeLayout5 != null) {
                        relativeLayout5.setVisibility(0);
                    }
                } else {
                    RelativeLayout relativeLayout6 = this.fragment.M1;
                    if (relativeLayout6 != null) {
                        relativeLayout6.setVisibility(8);
                    }
                }
                return;
            case 7:
                // Also inverted: true hides N1, unlike kind 6, where true shows M1.
                if ((Boolean) obj) {
                    RelativeLayout relativeLayout7 = this.fragment.N1;
                    if (relativeLayout7 != null) {
                        relativeLayout7.setVisibility(8);
                    }
                } else {
                    RelativeLayout relativeLayout8 = this.fragment.N1;
                    if (relativeLayout8 != null) {
                        relativeLayout8.setVisibility(0);
                    }
                }
                return;
            default:
                // Kinds 8 and above switch the adapter between delete mode, fed with the view
                // model's manageList, and normal mode, fed with cardList.
                if ((Boolean) obj) {
                    c3_2 savedCardsFragment9 = this.fragment;
                    SavedCardsAdapter savedCardsAdapter4 = savedCardsFragment9.e;
                    if (savedCardsAdapter4 != null) {
                        CardActionListener cardsViewModel = savedCardsFragment9.b;
                        // With no CardActionListener the adapter still gets null as its list
                        // before deleteMode is set and notifyDataSetChanged runs.
                        savedCardsAdapter4.paymentModes = cardsViewModel != null ? cardsViewModel.manageList : null;
                    }
                    if (savedCardsAdapter4 != null) {
                        savedCardsAdapter4.deleteMode = true;
                    }
                    if (savedCardsAdapter4 != null) {
                        savedCardsAdapter4.notifyDataSetChanged();
                    }
                } else {
                    c3_2 savedCardsFragment10 = this.fragment;
                    SavedCardsAdapter savedCardsAdapter7 = savedCardsFragment10.e;
                    if (savedCardsAdapter7 != null) {
                        CardActionListener cardsViewModel2 = savedCardsFragment10.b;
                        savedCardsAdapter7.paymentModes = cardsViewModel2 != null ? cardsViewModel2.cardList : null;
                    }
                    if (savedCardsAdapter7 != null) {
                        savedCardsAdapter7.deleteMode = false;
                    }
                    if (savedCardsAdapter7 != null) {
                        savedCardsAdapter7.notifyDataSetChanged();
                    }
                }
                return;
        }
    }
}
