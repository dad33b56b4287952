/*
 * Receives the date picked in a DatePickerDialog and writes it into one of eight fragment kinds,
 * chosen by the type number passed with the fragment. Each branch casts the fragment, sets a
 * Calendar to the picked day and shows it as dd-MM-yyyy in a bound view; most branches also store
 * a yyyy-MM-dd string as the fragment's from- or to-date. Branches that store a to-date check it
 * against the from-date and show an information dialog with a branch-specific dismiss callback
 * when the from-date is later. For CyneLixFragment and FuelRedemptionsFragment it sets the
 * opposite end of the range to MultiDateSetListener.
 */
package app.datepicker;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.pridatro.cynelix.fragment.CyneLixFragment;
import com.pelnonor.viewers.mo.pridatro.fenvilio.fragment.ReissuanceFragment;
import com.pelnonor.viewers.mo.pridatro.fuelredemptions.FuelRedemptionsFragment;
import com.pelnonor.viewers.mo.dordalin.receivablePayableDetails.MoReceivablePayableDetailsFragment;
import com.pelnonor.viewers.mo.dordalin.prisazo.MoPrisaZoFragment;
import com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion.ViewInstallationFragment;
import com.pelnonor.viewers.statements.statementrequest.StatementRequestFragment;
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionSummaryFragment;

import app.ui.fragments.DialogDismisser;
import prisazo.SaleReloadDismissDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.dialogs.CommonUtilsKt;

import com.pelnonor.viewers.mo.pridatro.fuelredemptions.FuelDismissDialogAlt;

public final class ReportDateSetListener implements DatePickerDialog.OnDateSetListener {

    /**
     * Held as Object; a type number paired with the wrong fragment class fails at the cast in its
     * branch.
     */
    public final Object fragment;
    public final int dialogType;

    public ReportDateSetListener(BaseFragment fragment, int type) {
        this.fragment = fragment;
        this.dialogType = type;
    }


    /**
     * The month is zero-based, as DatePickerDialog passes it.
     */
    @Override
    public final void onDateSet(DatePicker view, final int year, final int month, final int dayOfMonth) {
        // Each type stands for one fragment's date field
        switch (dialogType) {
            case 0:
                final CyneLixFragment cyneLixFragment = (CyneLixFragment) fragment;
                // Calendar keeps the current time of day; only the date parts change, and neither
                // format prints time. Example: picking 5 March 2024 arrives as (2024, 2, 5),
                // stores "2024-03-05" and shows "05-03-2024".
                Calendar c = Calendar.getInstance();
                c.set(year, month, dayOfMonth);
                // Sets only the from-date, with no range check; the to-date side comes through
                // branch 0 of MultiDateSetListener.
                cyneLixFragment.fromDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
                cyneLixFragment.binding.fromDateText.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(c.getTime()));
                return;
            case 1:
                final ReissuanceFragment reissuanceFragment = (ReissuanceFragment) fragment;
                Calendar cal = Calendar.getInstance();
                cal.set(year, month, dayOfMonth);
                reissuanceFragment.fromDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(cal.getTime());
                reissuanceFragment.binding.tvFromDateDatePicker.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(cal.getTime()));

                return;

            case 2:

                final FuelRedemptionsFragment fuelRedemptionsFragment = (FuelRedemptionsFragment) fragment;
                final Calendar newCalendar = Calendar.getInstance();
                newCalendar.set(year, month, dayOfMonth);
                // Stores the to-date, so the range is checked here and not in the from-date
                // branches.
                fuelRedemptionsFragment.toDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(newCalendar.getTime());
                fuelRedemptionsFragment.binding.totalText.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(newCalendar.getTime()));

                // String comparison works as a date check because yyyy-MM-dd puts the largest unit
                // first: "2024-04-01" against "2024-03-31" differs at the month digits and gives a
                // positive result, so the dialog opens. The to-date and its text are set before
                // the check and stay set when it fails.
                if (fuelRedemptionsFragment.fromDate != fuelRedemptionsFragment.toDate && fuelRedemptionsFragment.fromDate.compareTo(fuelRedemptionsFragment.toDate) > 0) {
                    final FragmentActivity requireActivity = fuelRedemptionsFragment.getActivity();
                    // A detached fragment has no activity; the warning is then skipped, but the
                    // branch still returns the same way.
                    if (requireActivity != null) {
                        CommonUtilsKt.showInformationDialog(requireActivity, "'From Date' should be less or equal to 'To Date' ", FuelDismissDialogAlt.INSTANCE);
                    }
                    return;
                }
                return;

            case 3:
                final MoReceivablePayableDetailsFragment moReceivablePayableDetailsFragment = (MoReceivablePayableDetailsFragment) fragment;
                Calendar c4 = Calendar.getInstance();
                c4.set(year, month, dayOfMonth);
                moReceivablePayableDetailsFragment.toDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c4.getTime());
                moReceivablePayableDetailsFragment.binding.toDateText.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(c4.getTime()));
                // Same pattern as branch 2: store the to-date, show it, then warn on a reversed
                // range.
                if (moReceivablePayableDetailsFragment.fromDate != moReceivablePayableDetailsFragment.toDate && moReceivablePayableDetailsFragment.fromDate.compareTo(moReceivablePayableDetailsFragment.toDate) > 0) {
                    FragmentActivity requireActivity = moReceivablePayableDetailsFragment.getActivity();
                    if (requireActivity != null) {
                        CommonUtilsKt.showInformationDialog(requireActivity, "'From Date' should be less or equal to 'To Date' ", DialogDismisser.INSTANCE);
                    }
                    return;
                }
                return;
            case 4:
                final MoPrisaZoFragment moPrisaZoFragment = (MoPrisaZoFragment) fragment;
                Calendar c3 = Calendar.getInstance();
                c3.set(year, month, dayOfMonth);
                moPrisaZoFragment.toDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c3.getTime());
                moPrisaZoFragment.binding.labelFour.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(c3.getTime()));
                // Same to-date check again; only the view and the dismiss callback differ.
                if (moPrisaZoFragment.fromDate != moPrisaZoFragment.toDate && moPrisaZoFragment.fromDate.compareTo(moPrisaZoFragment.toDate) > 0) {
                    FragmentActivity requireActivity = moPrisaZoFragment.getActivity();
                    if (requireActivity != null) {
                        CommonUtilsKt.showInformationDialog(requireActivity, "'From Date' should be less or equal to 'To Date' ", SaleReloadDismissDialog.INSTANCE);
                    }
                    return;
                }
                return;
            case 5:
                final ViewInstallationFragment viewInstallationFragment = (ViewInstallationFragment) fragment;
                Calendar c5 = Calendar.getInstance();
                c5.set(year, month, dayOfMonth);
                // From-date only, so no check.
                viewInstallationFragment.fromDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c5.getTime());
                viewInstallationFragment.binding.tvFromDateDatePicker.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(c5.getTime()));
                return;

            case 6:
                final StatementRequestFragment statementRequestFragment = (StatementRequestFragment) fragment;

                Calendar c1 = Calendar.getInstance();
                c1.set(year, month, dayOfMonth);
                // Only the view text changes; no date string is stored on the fragment.
                statementRequestFragment.binding.mEditText5.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(c1.getTime()));
                return;

            default:
                // Any type other than 0 to 6 reaches this cast.
                final ViewTransactionSummaryFragment viewTransactionSummaryFragment = (ViewTransactionSummaryFragment) fragment;

                Calendar c2 = Calendar.getInstance();
                c2.set(year, month, dayOfMonth);
                // Writes the picked date into the view bound as terminalIdField.
                viewTransactionSummaryFragment.binding.terminalIdField.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(c2.getTime()));

        }
    }


}
