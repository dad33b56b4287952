/*
 * Turns a date picked in a DatePickerDialog into text on one of nine fragment classes, chosen by
 * type. Each branch builds a Calendar from the picked year, month and day and shows it as
 * dd-MM-yyyy in a view of that fragment's binding. Cases 0 to 5 also store the date as yyyy-MM-dd
 * in the fragment's fromDate or toDate. The branches that store toDate then compare it with the
 * stored fromDate. If fromDate is later and the fragment still has an activity, they show an
 * information dialog with a dismiss-only callback.
 */
package app.ui.fragments2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.base.BaseFragment;
import com.pelnonor.viewers.mo.pridatro.fenvilio.fragment.ReissuanceFragment;
import com.pelnonor.viewers.mo.dordalin.receivablePayableDetails.MoReceivablePayableDetailsFragment;
import com.pelnonor.viewers.mo.dordalin.prisazo.MoPrisaZoFragment;
import com.pelnonor.viewers.mo.dordalin.transaction.fragment.MoTransactionDetailsFragment;
import com.pelnonor.viewers.mo.moterminalmanagement.viewdeinstallation.ViewNorvaTroRequestFragment;
import com.pelnonor.viewers.mo.moterminalmanagement.viewinstalaltion.ViewInstallationFragment;
import com.pelnonor.viewers.statements.downloadrequest.DownloadRequestFragment;
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionFragment;
import com.pelnonor.viewers.transactions.transactionsummary.ViewTransactionSummaryFragment;

import app.databinding.ApplicationFormBinding;
import app.databinding.DownloadRequestBinding;
import app.databinding.FragmentRadioOptionsBinding;
import app.databinding.FragmentReissuanceBinding;
import app.databinding.FragmentViewNorvatroRequestBinding;
import app.databinding.ReceivablePayableBinding;
import app.databinding.ViewInstallationBinding;
import app.databinding.ViewTransactionBinding;
import app.databinding.ViewTransactionSummaryFragmentBinding;

import app.dialogs.CommonUtilsKt;
import app.dordalin.DismissDialogLambdaB;
import app.terminal2.DismissDialogAction;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class FragmentDateSetListener implements DatePickerDialog.OnDateSetListener {

    /**
     * Declared as Object and cast in each branch. The caller must pass the class that type
     * selects, or the cast throws ClassCastException.
     */
    public final Object fragment;
    // Selects which fragment and which date field this listener updates.
    public final int type;

    public FragmentDateSetListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * DatePicker reports month zero-based, which is what Calendar.set expects, so month 0 is
     * January and formats as 01.
     */
    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {

        // Assigned inside the range checks, so a warning dialog opens only for a fragment that is
        // still attached to an activity.
        FragmentActivity activity;

        switch (type) {

            case 0:
                ReissuanceFragment reissuanceFragment = (ReissuanceFragment) fragment;
                // getInstance starts from the current moment, and set replaces only year, month
                // and day. Both patterns ignore the leftover time of day.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                // This stored form is fixed-width and zero-padded, so sorting it as text matches
                // calendar order, which the range check below relies on.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // toDate is written before the check, so it keeps the new value whether or not the
                // warning appears.
                reissuanceFragment.toDate = sdf.format(calendar.getTime());
                FragmentReissuanceBinding binding1 = reissuanceFragment.binding;
                (binding1 != null ? binding1 : null).tvToDateDatePicker.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar.getTime()));
                // fromDate must already be non-null, since equals is called on it. Example: with
                // the same year, a fromDate in month 12 against a toDate in month 11 differs first
                // at the sixth character, '2' against '1'. compareTo is then positive and the
                // warning shows, while equal strings skip it.
                if (!reissuanceFragment.fromDate.equals(reissuanceFragment.toDate) && reissuanceFragment.fromDate.compareTo(reissuanceFragment.toDate) > 0 && (activity = reissuanceFragment.getActivity()) != null) {
                    // The callback only closes the dialog; neither date field is reset.
                    CommonUtilsKt.showInformationDialog(activity, "'From Date' should be less or equal to 'To Date' ", ReissuanceDismissAction.instance);
                    return;
                }
                return;
            // Cases 1, 2 and 4 store only fromDate and make no comparison with toDate in this
            // listener.
            case 1:
                MoReceivablePayableDetailsFragment moReceivablePayableFragment = (MoReceivablePayableDetailsFragment) fragment;
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(year, month, day);
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                moReceivablePayableFragment.fromDate = sdf2.format(calendar2.getTime());
                ReceivablePayableBinding receivablePayableBinding = moReceivablePayableFragment.binding;
                if (receivablePayableBinding == null) {
                    receivablePayableBinding = null;
                }
                receivablePayableBinding.fromDateText.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar2.getTime()));
                return;
            case 2:
                MoPrisaZoFragment moPrisaZoFragment = (MoPrisaZoFragment) fragment;
                Calendar calendar3 = Calendar.getInstance();
                calendar3.set(year, month, day);
                SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                moPrisaZoFragment.fromDate = sdf3.format(calendar3.getTime());
                ApplicationFormBinding applicationFormBinding = moPrisaZoFragment.binding;
                (applicationFormBinding != null ? applicationFormBinding : null).labelTwo.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar3.getTime()));
                return;
            case 3:
                MoTransactionDetailsFragment moTransactionDetailsFragment = (MoTransactionDetailsFragment) fragment;
                Calendar calendar4 = Calendar.getInstance();
                calendar4.set(year, month, day);
                SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                moTransactionDetailsFragment.toDate = sdf4.format(calendar4.getTime());
                FragmentRadioOptionsBinding fragmentRadioOptionsBinding = moTransactionDetailsFragment.binding;
                (fragmentRadioOptionsBinding != null ? fragmentRadioOptionsBinding : null).tvToDate.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar4.getTime()));
                // The same from/to check as case 0, with this package's dismiss callback.
                if (!moTransactionDetailsFragment.fromDate.equals(moTransactionDetailsFragment.toDate) && moTransactionDetailsFragment.fromDate.compareTo(moTransactionDetailsFragment.toDate) > 0 && (activity = moTransactionDetailsFragment.getActivity()) != null) {
                    CommonUtilsKt.showInformationDialog(activity, "'From Date' should be less or equal to 'To Date' ", DismissDialogLambdaB.INSTANCE);
                    return;
                }
                return;
            case 4:
                ViewNorvaTroRequestFragment viewNorvaTroRequestFragment = (ViewNorvaTroRequestFragment) fragment;
                Calendar calendar5 = Calendar.getInstance();
                calendar5.set(year, month, day);
                SimpleDateFormat sdf5 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                viewNorvaTroRequestFragment.fromDate = sdf5.format(calendar5.getTime());
                FragmentViewNorvatroRequestBinding fragmentViewNorvatroRequestBinding = viewNorvaTroRequestFragment.binding;
                (fragmentViewNorvatroRequestBinding != null ? fragmentViewNorvatroRequestBinding : null).tvFromDateDatePicker.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar5.getTime()));
                return;
            case 5:
                // The installation fragment stores toDate and runs the same range check as case 0.
                ViewInstallationFragment viewInstallationFragment = (ViewInstallationFragment) fragment;
                Calendar calendar6 = Calendar.getInstance();
                calendar6.set(year, month, day);
                SimpleDateFormat sdf6 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                viewInstallationFragment.toDate = sdf6.format(calendar6.getTime());
                ViewInstallationBinding viewInstallationBinding = viewInstallationFragment.binding;
                (viewInstallationBinding != null ? viewInstallationBinding : null).tvToDateDatePicker.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar6.getTime()));
                if (!viewInstallationFragment.fromDate.equals(viewInstallationFragment.toDate) && viewInstallationFragment.fromDate.compareTo(viewInstallationFragment.toDate) > 0 && (activity = viewInstallationFragment.getActivity()) != null) {
                    CommonUtilsKt.showInformationDialog(activity, "'From Date' should be less or equal to 'To Date' ", DismissDialogAction.INSTANCE);
                    return;
                }
                return;
            // Cases 6, 7 and the default only display the date. Nothing is stored on the fragment,
            // so the view text is the only place the choice is kept.
            case 6:
                DownloadRequestFragment downloadRequestFragment = (DownloadRequestFragment) fragment;
                Calendar calendar7 = Calendar.getInstance();
                calendar7.set(year, month, day);
                DownloadRequestBinding downloadRequestBinding = downloadRequestFragment.binding;
                (downloadRequestBinding != null ? downloadRequestBinding : null).noteInput.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar7.getTime()));
                return;
            case 7:
                ViewTransactionFragment viewTransactionFragment = (ViewTransactionFragment) fragment;
                Calendar calendar8 = Calendar.getInstance();
                calendar8.set(year, month, day);
                ViewTransactionBinding viewTransactionBinding = viewTransactionFragment.binding;
                (viewTransactionBinding != null ? viewTransactionBinding : null).toDateField.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar8.getTime()));
                return;
            // Any type outside 0 to 7, including negative values, lands here and is cast to the
            // summary fragment.
            default:
                ViewTransactionSummaryFragment viewTransactionSummaryFragment = (ViewTransactionSummaryFragment) fragment;
                Calendar calendar9 = Calendar.getInstance();
                calendar9.set(year, month, day);
                ViewTransactionSummaryFragmentBinding viewTransactionSummaryFragmentBinding = viewTransactionSummaryFragment.binding;
                (viewTransactionSummaryFragmentBinding != null ? viewTransactionSummaryFragmentBinding : null).searchField.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendar9.getTime()));
                return;
        }
    }
}
