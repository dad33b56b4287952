/*
 * Abstract binding for the layout of PeriodFragment. The constructor keeps the period card list,
 * heading and root layout, and drops the bottom space. The event handler sits in the @Bindable
 * field mHandler, which is read through getHandler and supplied through setHandler, implemented by
 * a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.statements.period.PeriodFragment;

public abstract class PeriodBinding extends ViewDataBinding {
  public final RecyclerView periodCards;

  public final AppCompatTextView periodHeading;

  public final ConstraintLayout rootLayout;

  @Bindable
  protected PeriodFragment.EventHandler mHandler;

  public PeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpace, RecyclerView periodCards, AppCompatTextView periodHeading,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.periodCards = periodCards;
    this.periodHeading = periodHeading;
    this.rootLayout = rootLayout;
  }

  public abstract void setHandler(PeriodFragment.EventHandler handler);

  /**
   * Returns whatever mHandler holds, or null if nothing has stored a handler there.
   */
  public PeriodFragment.EventHandler getHandler() {
    return mHandler;
  }
}
