/*
 * Reacts to a chosen statement type, given as a Triple whose second item is a type code and whose
 * third is its display label. It shows the label and clears the period field. For codes "1" and
 * "2" it asks the view model for period details, which PeriodLabelHandler then handles. For any
 * other code it switches to the date-range group, with both dates set to today.
 */
package statementrequest.callbacks;

import kotlin.Triple;
import android.view.View;

import extensions.LifecycleExtensionsKt;

import com.pelnonor.viewers.statements.statementrequest.StatementRequestFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateRangeHandler extends Lambda implements Function1 {

    public final StatementRequestFragment fragment;

    @Override
    public Object invoke(Object selection) {
        // A null selection is accepted: every read below then yields null, so the label is cleared
        // and the date-range branch runs.
        Triple it = (Triple) selection;
        fragment.binding.mEditText4.setText(it != null ? (String) it.getThird() : null);
        // Clearing the period here means an earlier month or quarter choice never survives a
        // change of type.
        fragment.binding.mEditText2.setText(null);
        // types "1" and "2" pick a period from a list; any other type uses a date range
        if (kotlin.jvm.internal.Intrinsics.areEqual(it != null ? (String) it.getSecond() : null, "1") || kotlin.jvm.internal.Intrinsics.areEqual(it != null ? (String) it.getSecond() : null, "2")) {
            // The loader shown here is hidden by PeriodLabelHandler when the month details state
            // arrives.
            fragment.showBaseLoader();
            LifecycleExtensionsKt.observe(fragment, fragment.getViewModel().doCustomerGetMonthDetails(it != null ? (String) it.getSecond() : null), new PeriodLabelHandler(fragment));
        } else {
            fragment.binding.mGroup2.setVisibility(View.GONE);
            fragment.binding.mGroup.setVisibility(View.VISIBLE);
            Calendar calendarInstance = Calendar.getInstance();
            // Start and end fields get the same instant from one Calendar read, formatted as
            // dd-MM-yyyy in the device locale.
            fragment.binding.mEditText3.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendarInstance.getTime()));
            fragment.binding.mEditText5.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(calendarInstance.getTime()));
        }
        return Unit.INSTANCE;
    }

    public DateRangeHandler(StatementRequestFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
