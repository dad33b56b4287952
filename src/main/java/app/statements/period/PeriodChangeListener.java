/*
 * Callback contract with one method that receives a PeriodFragment.
 */
package app.statements.period;

import com.pelnonor.viewers.statements.period.PeriodFragment;

public interface PeriodChangeListener {
    public void onPeriodChanged(PeriodFragment fragment);
}
