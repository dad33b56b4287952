/*
 * Routes values emitted for a bank list screen into a BankListFragment, with the index given at
 * construction choosing the branch of b. Index 6 and the default build list adapters from incoming
 * lists and store them in the fragment's listener and adapter fields. Index 0 then filters
 * whichever of those exists using the search text. The remaining indexes adjust the search field,
 * the list label and a header row above the list, which shows either a UPI entry or a currency
 * choice with a computed amount.
 */
package app.ui.observers;

import android.view.View;

import com.payu.base.models.BaseApiLayer;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.utils.AmountFormatter;
import com.payu.ui.view.fragments.BankListFragment;

import dravevio.BankListAdapter;
import dravevio.BankSelectionHandler;

import resources.DrawableResources;
import resources.StringIds;

import java.util.ArrayList;

public final class UpiFragmentObserver implements f3.n_2 {

    /**
     * Fixed branch selector; 0 to 6 have cases and any other value is treated as a list for a
     * BankListAdapter.
     */
    public final int index;

    public final BankListFragment fragment;

    public UpiFragmentObserver(final BankListFragment f, final int i) {
        super();
        this.index = i;
        this.fragment = f;
    }

    @Override
    public final void b(final Object t) {
        switch (this.index) {
            case 0: {
                String s = (String) t;
                // The listener takes priority: when both a BankSelectionHandler and a
                // BankListAdapter exist, only the handler is filtered, and with neither set the
                // search text is dropped.
                if (this.fragment.listener != null) {
                    new BankSelectionHandler.UpiFilter(this.fragment.listener).filter(s);
                } else {
                    if (this.fragment.adapter != null) {
                        new BankListAdapter.CurrencyFilter(this.fragment.adapter).filter(s);
                    }
                }
                break;
            }
            case 1: {
                // The emitted value is ignored; any emission triggers the margin adjustment.
                this.fragment.adjustSearchButtonMargin();
                break;
            }
            case 2: {
                String str = (String) t;
                if (this.fragment.allBanksLabel != null) {
                    this.fragment.allBanksLabel.setText(str);
                }

                break;
            }
            case 3: {
                Boolean focusRequest = (Boolean) t;
                // Only true requests focus; false does not clear it.
                if (focusRequest) {
                    if (this.fragment.searchEditText != null) {
                        this.fragment.searchEditText.requestFocus();
                    }
                }
                break;
            }
            case 4: {
                Boolean visibility = (Boolean) t;
                if (visibility) {
                    if (this.fragment.addNewCardHeader != null) {
                        this.fragment.addNewCardHeader.setVisibility(View.VISIBLE);
                    }
                    if (this.fragment.savedOptionTitle != null) {
                        // With no context the title is set to null rather than left unchanged.
                        this.fragment.savedOptionTitle.setText(fragment.getContext() != null ? fragment.getContext().getString(StringIds.payu_pay_by_upi_id) : null);
                    }

                    if (this.fragment.savedOptionDetails != null) {
                        this.fragment.savedOptionDetails.setText(fragment.getContext() != null ? fragment.getContext().getString(StringIds.payu_or_phone_number) : null);
                    }

                    if (this.fragment.savedOptionDetails != null) {
                        // The details text is set and then hidden in the same branch, so in this
                        // mode only the title is visible.
                        this.fragment.savedOptionDetails.setVisibility(View.GONE);
                    }
                } else {
                    if (this.fragment.addNewCardHeader != null) {
                        this.fragment.addNewCardHeader.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 5: {
                Boolean visibility = (Boolean) t;
                if (visibility) {
                    Double finalAmount = null;
                    Double amount;
                    BaseApiLayer baseApiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                    // Any missing link among the api layer, its payment params or the amount
                    // string yields null; otherwise the amount string is passed through
                    // kotlin.text.d_2.U.
                    amount = baseApiLayer != null ? baseApiLayer.getPayUPaymentParams() != null ? baseApiLayer.getPayUPaymentParams().getAmount() != null ? kotlin.text.d_2.U(baseApiLayer.getPayUPaymentParams().getAmount()) : null : null : null;
                    // additionalCharge is added only when an amount exists; for example, an amount
                    // of 100.0 and an additionalCharge of 2.5 give 102.5. With no amount,
                    // finalAmount stays null and AmountFormatter.format receives null.
                    if (amount != null)
                        finalAmount = amount + fragment.additionalCharge;

                    if (this.fragment.addNewCardHeader != null) {
                        this.fragment.addNewCardHeader.setVisibility(View.VISIBLE);
                    }
                    if (this.fragment.savedOptionTitle != null) {
                        this.fragment.savedOptionTitle
                                .setText(fragment.getContext() != null ? fragment.getContext().getString(StringIds.payu_choose_currency_to_pay) : null);
                    }

                    if (this.fragment.savedOptionDetails != null) {
                        this.fragment.savedOptionDetails.setText(fragment.getContext() != null ? fragment.getContext().getString(StringIds.payu_equivalent_to_amount, AmountFormatter.INSTANCE.format(finalAmount != null ? String.valueOf(finalAmount) : null)) : null);
                    }

                    if (this.fragment.savedOptionDetails != null) {
                        this.fragment.savedOptionDetails.setVisibility(View.VISIBLE);
                    }
                    if (this.fragment.addIcon != null) {
                        // This mode also swaps the icon and hides the right arrow; the false
                        // branch only hides the header and does not restore either one.
                        this.fragment.addIcon.setImageResource(DrawableResources.payu_all_currencies);
                    }
                    if (this.fragment.rightArrow != null) {
                        this.fragment.rightArrow.setVisibility(View.GONE);
                    }

                } else {
                    if (this.fragment.addNewCardHeader != null) {
                        this.fragment.addNewCardHeader.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 6: {
                ArrayList banks = (ArrayList) t;
                // A null list leaves the current listener and recycler adapter in place.
                if (banks != null) {
                    // Replacing listener makes index 0 filter this new handler from then on, even
                    // if an adapter was set earlier.
                    this.fragment.listener = new BankSelectionHandler(this.fragment.getActivity(), this.fragment, this.fragment.paymentType, banks, this.fragment.paymentState);
                    if (this.fragment.banksRecyclerView != null) {
                        this.fragment.banksRecyclerView.setAdapter(this.fragment.listener);
                    }
                }
                break;
            }
            default: {
                ArrayList list = (ArrayList) t;
                if (list != null) {
                    // Setting adapter does not redirect filtering in index 0 while a listener is
                    // set, because index 0 checks listener first.
                    this.fragment.adapter = new BankListAdapter(this.fragment.getActivity(), this.fragment, list);
                    if (this.fragment.banksRecyclerView != null) {
                        this.fragment.banksRecyclerView.setAdapter(this.fragment.adapter);
                    }
                }
                break;
            }
        }
    }

}
