/*
 * Handles a date chosen in a DatePickerDialog for one of several fragments, picked by the type
 * number given at construction. Each branch casts the stored fragment to its class, builds a
 * Calendar from the picked day and writes the date into that fragment: some branches store a
 * yyyy-MM-dd string in a date field, and every branch shows dd-MM-yyyy text in a bound view.
 * Branches that set a to-date then compare it with the fragment's from-date and show an
 * information dialog when the range is reversed.
 */
package app.datepicker;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.pridatro.cynelix.fragment.CyneLixFragment;
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.FuelRedemptionsFragment;
import com.pelnonor.viewers.mo.dordalin.transaction.fragment.MoTransactionDetailsFragment;
import com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.ViewNorvaTroRequestFragment;
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestFragment;
import com.pelnonor.viewers.statements.statementrequest.StatementRequestFragment;
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionFragment;

import app.ui.deinstall.DeinstallDismissAction;

import app.dialogs.CommonUtilsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class MultiDateSetListener implements DatePickerDialog.OnDateSetListener {

    /**
     * Kept as Object and cast in each branch, so the type number must match the fragment's class
     * or the cast throws ClassCastException.
     */
    public final Object fragment;
    public final int dialogType;

    public MultiDateSetListener(BaseFragment fragment, int type) {
        this.fragment = fragment;
        this.dialogType = type;
    }

    @Override
    public final void onDateSet(DatePicker view, final int year, final int month, final int dayOfMonth) {
        // Each type stands for one fragment's date field
        switch (dialogType) {
            case 0:
                final CyneLixFragment cyneLixFragment = (CyneLixFragment) fragment;
                // getInstance starts at the current time; only year, month and day are replaced,
                // and the formats below print just the date. Month is zero-based, e.g. set(2024,
                // 1, 29) formats as 29-02-2024.
                Calendar c = Calendar.getInstance();
                c.set(year, month, dayOfMonth);
                // The yyyy-MM-dd form goes into the fragment field; the dd-MM-yyyy form goes only
                // to the view.
                cyneLixFragment.toDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
                cyneLixFragment.binding.toDateText.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(c.getTime()));
                // With yyyy-MM-dd text, string order follows date order, e.g. "2024-03-05"
                // compares above "2024-02-28", so a positive result means the from-date is later.
                // The new to-date stays stored and shown; the dialog only informs.
                if (cyneLixFragment.fromDate != cyneLixFragment.toDate && cyneLixFragment.fromDate.compareTo(cyneLixFragment.toDate) > 0) {
                    FragmentActivity requireActivity = cyneLixFragment.getActivity();
                    // getActivity is null once the fragment is detached, and then no dialog is
                    // shown.
                    if (requireActivity != null) {
                        CommonUtilsKt.showInformationDialog(requireActivity, "'From Date' should be less or equal to 'To Date' ", DismissDialogAction.instance);
                    }
                    return;
                }
                return;
            case 1:
                final FuelRedemptionsFragment fuelRedemptionsFragment = (FuelRedemptionsFragment) fragment;
                final Calendar cal = Calendar.getInstance();
                cal.set(year, month, dayOfMonth);
                // Sets the from-date here, without a range check.
                fuelRedemptionsFragment.fromDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.getTime());
                fuelRedemptionsFragment.binding.titleText.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(cal.getTime()));
                return;
            case 2:
                final MoTransactionDetailsFragment moTransactionDetailsFragment = (MoTransactionDetailsFragment) fragment;
                final Calendar newCalendar = Calendar.getInstance();
                newCalendar.set(year, month, dayOfMonth);
                moTransactionDetailsFragment.fromDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(newCalendar.getTime());
                moTransactionDetailsFragment.binding.tvFromDate.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(newCalendar.getTime()));

                return;

            case 3:
                final ViewNorvaTroRequestFragment viewNorvaTroRequestFragment = (ViewNorvaTroRequestFragment) fragment;
                Calendar c4 = Calendar.getInstance();
                c4.set(year, month, dayOfMonth);
                viewNorvaTroRequestFragment.toDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c4.getTime());
                viewNorvaTroRequestFragment.binding.tvToDateDatePicker.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(c4.getTime()));
                // Same to-date update and range check as the first branch, with a different
                // dismiss callback.
                if (viewNorvaTroRequestFragment.fromDate != viewNorvaTroRequestFragment.toDate && viewNorvaTroRequestFragment.fromDate.compareTo(viewNorvaTroRequestFragment.toDate) > 0) {
                    FragmentActivity requireActivity = viewNorvaTroRequestFragment.getActivity();
                    if (requireActivity != null) {
                        CommonUtilsKt.showInformationDialog(requireActivity, "'From Date' should be less or equal to 'To Date' ", DeinstallDismissAction.instance);
                    }
                    return;
                }
                return;
            case 4:
                final DownloadRequestFragment downloadRequestFragment = (DownloadRequestFragment) fragment;

                Calendar c3 = Calendar.getInstance();
                c3.set(year, month, dayOfMonth);
                // Only the visible text is set; no date field on the fragment changes.
                downloadRequestFragment.binding.codeInput.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(c3.getTime()));
                return;

            case 5:
                final StatementRequestFragment statementRequestFragment = (StatementRequestFragment) fragment;

                Calendar c1 = Calendar.getInstance();
                c1.set(year, month, dayOfMonth);
                // Like the previous branch, text only.
                statementRequestFragment.binding.mEditText3.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(c1.getTime()));
                return;

            default:
                // Every type other than 0 to 5 lands here.
                final ViewTransactionFragment viewTransactionFragment = (ViewTransactionFragment) fragment;

                Calendar c2 = Calendar.getInstance();
                c2.set(year, month, dayOfMonth);
                viewTransactionFragment.binding.fromDateField.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(c2.getTime()));

        }
    }
}
