/*
 * Applies values emitted for a card payment screen to a PaymentCardFragment, routing each one by
 * the index fixed at construction. Most indexes toggle visibility, set text or swap a background
 * drawable on one fragment view, and each write is skipped when that view is null. A few write to
 * shared state instead. Index 0 stores a card category on the view model's payment option, and
 * index 3 copies the bank-down flag into the view model. Index 8 creates a bottom sheet and keeps
 * it in the fragment's bottomSheet field, which index 9 dismisses, and the default stores the
 * total amount.
 */
package app.ui.observers;

import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.payu.base.models.CardBinInfo;
import com.payu.ui.model.widgets.BottomSheetWidget;
import com.payu.ui.view.fragments.PaymentCardFragment;

import com.payu.ui.R;
import resources.DrawableResources;
import resources.StringIds;

public final class PaymentFragmentObserver implements f3.n_2 {

    /**
     * Selects the branch in b; values 0 to 13 have their own case and any other value is handled
     * by the default.
     */
    public final int index;
    public final PaymentCardFragment fragment;

    public PaymentFragmentObserver(final PaymentCardFragment f, final int i) {
        super();
        this.index = i;
        this.fragment = f;
    }

    @Override
    public final void b(final Object t) {
        switch (this.index) {
            case 0: {
                // A null category is ignored; otherwise it is written onto the payment option's
                // CardBinInfo, and an empty CardBinInfo is created first when none exists, so the
                // category is not dropped.
                final String str = (String) t;
                if (str != null) {
                    CardBinInfo cb = this.fragment.cardViewModel != null
                            && this.fragment.cardViewModel.paymentOption != null
                            ? this.fragment.cardViewModel.paymentOption.getCardBinInfo()
                            : null;
                    // Both the creation here and the write below need cardViewModel and its
                    // paymentOption to be non-null; without them nothing is stored.
                    if (cb == null) {
                        if (this.fragment.cardViewModel != null
                                && this.fragment.cardViewModel.paymentOption != null) {
                            this.fragment.cardViewModel.paymentOption
                                    .setCardBinInfo(new CardBinInfo());
                        }
                    }
                    if (this.fragment.cardViewModel != null
                            && this.fragment.cardViewModel.paymentOption != null) {
                        // Re-read after the possible setCardBinInfo so that the newly created
                        // instance, not the earlier null, receives the category.
                        cb = this.fragment.cardViewModel.paymentOption.getCardBinInfo();
                        if (cb != null) {
                            cb.setCardCategory(str);
                        }
                    }
                }

                break;
            }
            case 1: {
                String str = (String) t;
                // Null or empty titles leave the summary title as it is; nothing in this case
                // hides it, so once shown it stays visible.
                if (str != null && str.length() > 0) {
                    if (this.fragment.siSummaryTitleLayout != null) {
                        this.fragment.siSummaryTitleLayout.setVisibility(View.VISIBLE);
                    }

                    if (this.fragment.siSummaryTitleText != null) {
                        this.fragment.siSummaryTitleText.setText(str);
                    }
                }

                break;
            }
            case 2: {
                String str = (String) t;
                // Null means no CVV error: the layout returns to the normal background and the
                // error text is hidden. Any non-null string, even an empty one, turns the field
                // red and shows that string as the error.
                if (str == null) {
                    if (this.fragment.cvvLayout != null) {
                        this.fragment.cvvLayout
                                .setBackgroundResource(DrawableResources.payu_rounded_corner_image_for_edittext);
                    }

                    if (this.fragment.cvvErrorText != null) {
                        this.fragment.cvvErrorText.setVisibility(View.GONE);
                    }
                } else {
                    if (this.fragment.cvvLayout != null) {
                        this.fragment.cvvLayout
                                .setBackgroundResource(DrawableResources.payu_rounded_corner_image_red);
                    }

                    if (this.fragment.cvvErrorText != null) {
                        this.fragment.cvvErrorText.setVisibility(View.VISIBLE);
                    }

                    if (this.fragment.cvvErrorText != null) {
                        this.fragment.cvvErrorText.setText(str);
                    }
                }

                break;
            }
            case 3: {
                Boolean bl = (Boolean) t;
                // A null flag is ignored entirely, so neither the view model nor any view changes.
                if (bl != null) {
                    if (this.fragment.cardViewModel != null) {
                        // Stored before the bank-down check below, so bankDownState follows the
                        // latest value even when no styling is applied; for example, bl true with
                        // bankDown false stores true but leaves the card layout and offer text
                        // unchanged.
                        this.fragment.cardViewModel.bankDownState = bl;
                    }

                    // Red bank-down styling needs both the new flag and the view model's bankDown;
                    // a null view model counts as not bank-down.
                    if (bl && (this.fragment.cardViewModel != null
                            ? this.fragment.cardViewModel.bankDown : false)) {
                        if (this.fragment.cardNumberLayout != null) {
                            this.fragment.cardNumberLayout
                                    .setBackgroundResource(DrawableResources.payu_rounded_corner_image_red);
                        }

                        if (this.fragment.offerText != null) {
                            this.fragment.offerText
                                    .setText(this.fragment.getResources().getString(StringIds.payu_bankdown));
                        }

                        if (this.fragment.offerText != null) {
                            this.fragment.offerText.setVisibility(View.VISIBLE);
                        }

                        if (this.fragment.offerText != null) {
                            // loads the color helper class
                            Object staticRef = b2.a_2.a_5;
                            this.fragment.offerText.setTextColor(
                                    ContextCompat.getColor(this.fragment.getContext(), R.color.payu_color_de350b));
                        }
                    }
                }

                break;
            }
            case 4: {
                // Only true highlights the card number layout; false changes nothing here and
                // leaves the current background in place.
                if ((Boolean) t) {
                    if (this.fragment.cardNumberLayout != null) {
                        this.fragment.cardNumberLayout
                                .setBackgroundResource(DrawableResources.payu_rounded_corner_image_for_edittext_highlighted);
                    }
                }

                break;
            }
            case 5: {
                // The flag is inverted: true hides the save-card switch and false shows it.
                if ((Boolean) t) {
                    if (this.fragment.saveCardSwitch != null) {
                        this.fragment.saveCardSwitch.setVisibility(View.GONE);
                    }
                } else {
                    if (this.fragment.saveCardSwitch != null) {
                        this.fragment.saveCardSwitch.setVisibility(View.VISIBLE);
                    }
                }

                break;
            }

            case 6: {
                if ((Boolean) t) {
                    if (this.fragment.emiTenuresLayout != null) {
                        this.fragment.emiTenuresLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (this.fragment.emiTenuresLayout != null) {
                        this.fragment.emiTenuresLayout.setVisibility(View.GONE);
                    }
                }

                break;
            }

            case 7: {
                String str = (String) t;
                if (this.fragment.cardNumberLabel != null) {
                    this.fragment.cardNumberLabel.setText(str);
                }

                break;
            }

            case 8: {
                Integer layoutId = (Integer) t;
                int layout = layoutId;
                // The sheet is shown only while the activity exists and is neither finishing nor
                // destroyed; otherwise the value is dropped and bottomSheet keeps its previous
                // value.
                if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()
                        && !this.fragment.getActivity().isDestroyed()) {
                    BottomSheetWidget bottomSheet = new BottomSheetWidget();
                    Bundle bundle = new Bundle();
                    // The emitted integer reaches the sheet only through this "layoutId" argument.
                    bundle.putInt("layoutId", layout);
                    bottomSheet.setArguments(bundle);
                    // Stored before show so that the tag lookup below and the dismiss in index 9
                    // both see this new sheet.
                    this.fragment.bottomSheet = bottomSheet;
                    FragmentManager fragmentManager = this.fragment.getActivity().getSupportFragmentManager();
                    Fragment shownSheet = this.fragment.bottomSheet;
                    // The tag is read from this same new sheet before it is shown.
                    bottomSheet.show(fragmentManager, shownSheet != null ? shownSheet.getTag() : null);
                    if (this.fragment.bottomSheet != null) {
                        // The listener is attached after show is called, with the fragment itself
                        // receiving the sheet's callbacks.
                        this.fragment.bottomSheet.listener = this.fragment;
                    }
                }

                break;
            }
            case 9: {
                // Only true dismisses; false is ignored, and nothing happens while bottomSheet is
                // still null.
                if ((Boolean) t) {
                    if (this.fragment.bottomSheet != null) {
                        this.fragment.bottomSheet.dismiss();
                    }
                }
                break;
            }
            case 10: {
                String installmentCount = (String) t;
                if (this.fragment.selectInstallmentText != null) {
                    this.fragment.selectInstallmentText.setText(installmentCount);
                }
                break;
            }
            case 11: {
                if ((Boolean) t) {
                    if (this.fragment.emiInterestText != null) {
                        this.fragment.emiInterestText.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (this.fragment.emiInterestText != null) {
                        this.fragment.emiInterestText.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 12: {
                String message = (String) t;
                if (this.fragment.emiInterestText != null) {
                    this.fragment.emiInterestText.setText(message);
                }
                break;
            }
            case 13: {
                // Only true styles the installment selector; false leaves its background and text
                // color unchanged. The color step also requires a non-null context.
                if ((Boolean) t) {
                    if (this.fragment.emiInstallmentLayout != null) {
                        this.fragment.emiInstallmentLayout
                                .setBackgroundResource(DrawableResources.payu_rounded_corner_image_for_edittext_highlighted);
                    }
                    if (this.fragment.getContext() != null && this.fragment.selectInstallmentText != null) {
                        // loads the color helper class
                        Object staticRef = b2.a_2.a_5;
                        this.fragment.selectInstallmentText
                                .setTextColor(ContextCompat.getColor(this.fragment.getContext(), R.color.payu_color_0d1b2e));
                    }
                }
                break;
            }
            default: {
                // Any index not listed, including 14 and above, must carry a Double, which is
                // stored as the fragment's totalAmount without touching any view.
                Double totalAmount = (Double) t;
                this.fragment.totalAmount = totalAmount;
                break;
            }
        }
    }
}
