/*
 * Abstract binding for the individual limit-cards layout that keeps only the limit-card list. It
 * holds the fragment's listener in mHandler, which is read through getHandler and supplied through
 * setHandler, implemented by a concrete subclass. inflate and bind both use the library's default
 * binding component with the fragment_view_limit_card_individual layout.
 */
package app.databinding;

import com.pelnonor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.cards.solrotro.allcards.individual.ViewLimitCardsIndividualFragment;

public abstract class ViewLimitCardsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RecyclerView limitCardsList;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The mireLixHeading view is accepted for the layout order but is not stored.
   */
  public ViewLimitCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView mireLixHeading, RecyclerView limitCardsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.limitCardsList = limitCardsList;
  }

  public abstract void setHandler(ViewLimitCardsIndividualFragment.BindingListener handler);

    public ViewLimitCardsIndividualFragment.BindingListener mHandler;

    public ViewLimitCardsIndividualFragment.BindingListener getHandler() {
        return mHandler;
    }

    public static ViewLimitCardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and creates its binding in one step; attachToRoot decides whether
        // the new view is added to root.
        return ViewDataBinding.<ViewLimitCardsBinding>inflateInternal(inflater, R.layout.fragment_view_limit_card_individual, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewLimitCardsBinding bind(View view) {
        // The library checks that the view was inflated from this layout before the cast.
        return (ViewLimitCardsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_view_limit_card_individual);
    }
}
