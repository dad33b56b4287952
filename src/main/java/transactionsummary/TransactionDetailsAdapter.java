/*
 * Turns a list of GetTransactionsDetailSummary records into RecyclerView rows built from the
 * item_transaction_details layout. onCreateViewHolder inflates the layout, looks up each child
 * view it needs by ID and wraps them in an ItemTransactionDetailsBinding held by the inner
 * DetailsViewHolder, failing at once if any view is absent. onBindViewHolder then reads the record
 * at the row's position from the shared transactions list and writes its fields into that binding,
 * with amount and price reformatted to two decimals. getItemCount reads the same list, so that
 * list alone decides how many rows exist and which record each position shows.
 */
package transactionsummary;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;
import com.pelnonor.base.BaseAdapter;
import com.pelnonor.viewers.transactions.transactionsummary.model.GetTransactionsDetailSummary;

import app.activity.BaseViewHolder;
import app.databinding.ItemTransactionDetailsBinding;
import app.listeners.ClickDispatcher;

import java.text.DecimalFormat;
import java.util.List;

public final class TransactionDetailsAdapter extends BaseAdapter  {

  /**
   * Backing data read by both getItemCount and onBindViewHolder; it is public and kept as the
   * given reference, so replacing or changing it needs one of RecyclerView's notify calls on this
   * adapter before the rows match it again.
   */
  public List<GetTransactionsDetailSummary> transactions;

  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list are
   * seen by this adapter too.
   */
  public TransactionDetailsAdapter(List<GetTransactionsDetailSummary> list) {
    super();
    this.transactions = list;
  }

  //inflating the view
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
    // The int parameter is RecyclerView's view type, not a position; it is ignored, so every row
    // uses this one layout. attachToRoot is false because RecyclerView adds the row to its parent
    // itself.
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_transaction_details, viewGroup, false);
    // idIndex holds the ID of the lookup about to be tried, so when a lookup returns null the
    // exception at the bottom can name exactly which view is missing.
    int idIndex = R.id.accountNumberLabel;
    // Each lookup runs only if the previous one succeeded; the first null ends the nested chain
    // and control falls through to the exception after it.
    AppCompatTextView accountNumberLabelTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.accountNumberLabel);
    if (accountNumberLabelTxt != null) {
      idIndex = R.id.accountNumberValue;
      AppCompatTextView accountNumberValueTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.accountNumberValue);
      if (accountNumberValueTxt != null) {
        idIndex = R.id.amountSubHeading;
        AppCompatTextView amountSubHeadingTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.amountSubHeading);
        if (amountSubHeadingTxt != null) {
          idIndex = R.id.batchRocLabel;
          AppCompatTextView batchRocLabelTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.batchRocLabel);
          if (batchRocLabelTxt != null) {
            idIndex = R.id.batchRocValue;
            AppCompatTextView batchRocValueTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.batchRocValue);
            if (batchRocValueTxt != null) {
              // The inflated root is the card itself, so it is cast rather than looked up; the
              // layout's root must therefore be a CardView or this cast throws ClassCastException.
              CardView rootCard = (CardView) view;
              idIndex = R.id.ccmsOrCashBalanceLabel;
              AppCompatTextView ccmsOrCashBalanceLabelTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ccmsOrCashBalanceLabel);
              if (ccmsOrCashBalanceLabelTxt != null) {
                idIndex = R.id.ccmsOrCashBalanceValue;
                AppCompatTextView ccmsOrCashBalanceValueTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ccmsOrCashBalanceValue);
                if (ccmsOrCashBalanceValueTxt != null) {
                  idIndex = R.id.constraintLayoutTwo;
                  // Container views are found the same way as the text views but cast to
                  // ConstraintLayout, so the layout must declare them with that type.
                  ConstraintLayout constraintLayoutTwoTxt = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayoutTwo);
                  if (constraintLayoutTwoTxt != null) {
                    idIndex = R.id.currencyLabel;
                    AppCompatTextView currencyLabelTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.currencyLabel);
                    if (currencyLabelTxt != null) {
                      idIndex = R.id.currencyValue;
                      AppCompatTextView currencyValueTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.currencyValue);
                      if (currencyValueTxt != null) {
                        idIndex = R.id.driveStarsLabel;
                        AppCompatTextView driveStarsLabelTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.driveStarsLabel);
                        if (driveStarsLabelTxt != null) {
                          idIndex = R.id.driveStarsValue;
                          AppCompatTextView driveStarsValueTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.driveStarsValue);
                          if (driveStarsValueTxt != null) {
                            idIndex = R.id.linearLayoutCompatOne;
                            // This container is the row's click target: onBindViewHolder attaches
                            // the ClickDispatcher to it.
                            ConstraintLayout linearLayoutCompatOneTxt = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.linearLayoutCompatOne);
                            if (linearLayoutCompatOneTxt != null) {
                              idIndex = R.id.merchantNameLabel;
                              AppCompatTextView merchantNameLabelTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.merchantNameLabel);
                              if (merchantNameLabelTxt != null) {
                                idIndex = R.id.merchantNameValue;
                                AppCompatTextView merchantNameValueTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.merchantNameValue);
                                if (merchantNameValueTxt != null) {
                                  idIndex = R.id.odometerReadingLabel;
                                  AppCompatTextView odometerReadingLabelTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.odometerReadingLabel);
                                  if (odometerReadingLabelTxt != null) {
                                    idIndex = R.id.odometerReadingValue;
                                    AppCompatTextView odometerReadingValueTdtx = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.odometerReadingValue);
                                    if (odometerReadingValueTdtx != null) {
                                      idIndex = R.id.productDescriptionLabel;
                                      AppCompatTextView productDescriptionLabelTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.productDescriptionLabel);
                                      if (productDescriptionLabelTxt != null) {
                                        idIndex = R.id.productDescriptionValue;
                                        AppCompatTextView productDescriptionValueTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.productDescriptionValue);
                                        if (productDescriptionValueTxt != null) {
                                          idIndex = R.id.serviceChargeLabel;
                                          AppCompatTextView serviceChargeLabelTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.serviceChargeLabel);
                                          if (serviceChargeLabelTxt != null) {
                                            idIndex = R.id.serviceChargeValue;
                                            AppCompatTextView serviceChargeValueTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.serviceChargeValue);
                                            if (serviceChargeValueTxt != null) {
                                              idIndex = R.id.statusLabel;
                                              AppCompatTextView statusLabelTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.statusLabel);
                                              if (statusLabelTxt != null) {
                                                idIndex = R.id.statusValue;
                                                AppCompatTextView statusValueTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.statusValue);
                                                if (statusValueTxt != null) {
                                                  idIndex = R.id.terminalIdLabel;
                                                  AppCompatTextView tmerinalIdLabelTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.terminalIdLabel);
                                                  if (tmerinalIdLabelTxt != null) {
                                                    idIndex = R.id.terminalIdValue;
                                                    AppCompatTextView termianlIdTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.terminalIdValue);
                                                    if (termianlIdTxt != null) {
                                                      idIndex = R.id.transactionDateLabel;
                                                      AppCompatTextView transactionDateLabelTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.transactionDateLabel);
                                                      if (transactionDateLabelTxt != null) {
                                                        idIndex = R.id.transactionDateValue;
                                                        AppCompatTextView transactionDateValueTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.transactionDateValue);
                                                        if (transactionDateValueTxt != null) {
                                                          idIndex = R.id.transactionTypeSubHeading;
                                                          AppCompatTextView transactionTypeSubHeadingTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.transactionTypeSubHeading);
                                                          if (transactionTypeSubHeadingTxt != null) {
                                                            idIndex = R.id.vehicleNumberOrUserNameLabel;
                                                            AppCompatTextView vehicleNumberOrUserNameLabelTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.vehicleNumberOrUserNameLabel);
                                                            if (vehicleNumberOrUserNameLabelTxt != null) {
                                                              idIndex = R.id.vehicleNumberOrUserNameValue;
                                                              AppCompatTextView vehicleNumberOrUserNameValueTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.vehicleNumberOrUserNameValue);
                                                              if (vehicleNumberOrUserNameValueTxt != null) {
                                                                // rootCard appears in two places because the card is
                                                                // both the root and one of the named views; the
                                                                // arguments are positional, so their order must
                                                                // follow the binding constructor's parameter order.
                                                                ItemTransactionDetailsBinding binding = new ItemTransactionDetailsBinding(rootCard, accountNumberLabelTxt, accountNumberValueTxt, amountSubHeadingTxt,
                                                                  batchRocLabelTxt, batchRocValueTxt, rootCard, ccmsOrCashBalanceLabelTxt, ccmsOrCashBalanceValueTxt, constraintLayoutTwoTxt,
                                                                  currencyLabelTxt, currencyValueTxt, driveStarsLabelTxt, driveStarsValueTxt, linearLayoutCompatOneTxt,
                                                                  merchantNameLabelTxt, merchantNameValueTxt, odometerReadingLabelTxt, odometerReadingValueTdtx, productDescriptionLabelTxt,
                                                                  productDescriptionValueTxt, serviceChargeLabelTxt, serviceChargeValueTxt, statusLabelTxt, statusValueTxt, tmerinalIdLabelTxt,
                                                                  termianlIdTxt, transactionDateLabelTxt, transactionDateValueTxt, transactionTypeSubHeadingTxt,
                                                                  vehicleNumberOrUserNameLabelTxt, vehicleNumberOrUserNameValueTxt);
                                                                // The holder keeps the parent's Context so
                                                                // onBindViewHolder can format string resources such
                                                                // as dynamic_amount.
                                                                return new DetailsViewHolder(binding, viewGroup.getContext());
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the ID into its
    // package:id/name form. For example, a layout lacking currencyValue passes every earlier
    // check, leaves idIndex at R.id.currencyValue and fails with a message ending in
    // id/currencyValue.
    String missingId = view.getResources().getResourceName(idIndex);
    // Failing while the row is created stops a row with a missing view from reaching
    // onBindViewHolder, which uses every binding field without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * set value in UI
   *
   * @param viewHolder raw object holder
   * @param position recyclerView index of item
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    // The cast holds because onCreateViewHolder returns nothing but DetailsViewHolder; it throws
    // instead of returning any other holder.
    DetailsViewHolder holder = (DetailsViewHolder) viewHolder;
    // item stays null only when the transactions list itself is null; the text fields below are
    // then cleared, the two numbers fall back to 0.00 and the product line reads with literal
    // nulls.
    GetTransactionsDetailSummary item = null;
    GetTransactionsDetailSummary currentTransaction;

    if (this.transactions != null) {
      // get throws IndexOutOfBoundsException for a position past the end, so the list must not
      // shrink without the adapter being notified.
      currentTransaction = this.transactions.get(position);
      item = currentTransaction;
    }

    holder.binding.transactionTypeSubHeading.setText(item != null ? item.getTxnType() : null);
    // Boxing to Double and converting to text gives "1234.5" for 1234.5, or the word "null" when
    // item is null; the text is then parsed back below.
    String amountText = String.valueOf(item != null ? Double.valueOf(item.getAmount()) : null);
    String formattedAmount;
    try {
      // The pattern 0.00 prints at least one integer digit and exactly two decimals, so 1234.5
      // becomes "1234.50" and 0.5 becomes "0.50"; the decimal separator follows the default
      // locale.
      formattedAmount = amountText.isEmpty() ? "0.00" :
        new DecimalFormat("0.00").format(Double.parseDouble(amountText));
    } catch (NumberFormatException e) {
      // The text "null" fails parseDouble and lands here, so a missing item shows an amount of
      // 0.00.
      formattedAmount = "0.00";
    }
    // The formatted number is passed as the argument of the dynamic_amount string resource, which
    // provides the final amount text.
    holder.binding.amountSubHeading.setText(holder.context.getString(R.string.dynamic_amount, formattedAmount));
    holder.binding.accountNumberValue.setText(item != null ? item.getAccountNumber() : null);
    holder.binding.batchRocValue.setText(item != null ? item.getBatchIdandROC() : null);
    holder.binding.ccmsOrCashBalanceValue.setText(item != null ? item.getBalance() : null);
    holder.binding.currencyValue.setText(item != null ? item.getCurrency() : null);
    holder.binding.merchantNameValue.setText(item != null ? item.getRetailOutletName() : null);
    holder.binding.odometerReadingValue.setText(item != null ? item.getOdometerReading() : null);
    // Price follows the same text, parse and format path as the amount but starts from whatever
    // getPrice returns, so a null or unparseable value keeps the 0.00 below.
    String priceText = String.valueOf(item != null ? item.getPrice() : null);
    String formattedPrice = "0.00";
    try {
      if (!priceText.isEmpty()) {
        formattedPrice = new DecimalFormat("0.00").format(Double.parseDouble(priceText));
      }
    } catch (NumberFormatException e) {
      // unparsable price keeps the "0.00" default
    }
    // Shows product, two-decimal price and volume joined by slashes: name "Diesel", price 95.5 and
    // volume "20" give "Diesel/95.50/20"; with no item it reads "null/0.00/null", because string
    // concatenation writes null as that word.
    holder.binding.productDescriptionValue.setText((item != null ? item.getProductName() : null) + "/" + formattedPrice
      + "/" + (item != null ? item.getVolume() : null));
    holder.binding.serviceChargeValue.setText(item != null ? item.getServiceCharge() : null);
    holder.binding.statusValue.setText(item != null ? item.getStatus() : null);
    // This field gets a fixed dash on every row; no record value feeds it.
    holder.binding.driveStarsValue.setText("-");
    holder.binding.terminalIdValue.setText(item != null ? item.getTerminalId() : null);
    holder.binding.transactionDateValue.setText(item != null ? item.getTxnDate() : null);
    // The vehicle-number-or-user-name field is filled from getVechileNo alone.
    holder.binding.vehicleNumberOrUserNameValue.setText(item != null ? item.getVechileNo() : null);
    // setOnClickListener replaces any listener left from an earlier bind of this recycled holder;
    // the dispatcher receives the holder rather than the record, so what a click does is decided
    // inside ClickDispatcher.
    holder.binding.linearLayoutCompatOne.setOnClickListener(new ClickDispatcher(holder, 17));
  }
  @Override
  public int getItemCount() {
    // Row count is the full list size, so positions passed to onBindViewHolder run from 0 to size
    // minus 1, and an empty list yields no rows.
    return this.transactions.size();
  }
  /**
   * Non-static inner class, so each holder also keeps a reference to its adapter; it carries the
   * binding and Context that onBindViewHolder writes through.
   */
  public final class DetailsViewHolder extends BaseViewHolder {
    public final Context context;
    public ItemTransactionDetailsBinding binding;

    public DetailsViewHolder( ItemTransactionDetailsBinding binding, Context context) {
      // The binding's root view, the card inflated in onCreateViewHolder, is what BaseViewHolder
      // receives.
      super(binding.rootView);
      this.binding = binding;
      this.context = context;
    }
  }
}
