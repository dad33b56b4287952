/*
 * Abstract data-binding holder for the card options layout. The constructor receives twelve views
 * from a generated subclass and keeps six of them under new field names. It also exposes a
 * click-handler slot that the subclass fills through setHandler. Static inflate and bind create or
 * attach the binding for layout fragment_card_option, using the global default binding component.
 */
package app.databinding;

import com.pelnonor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

public abstract class CardOptionsBinding extends ViewDataBinding {
        public CardOptionsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ,androidx.appcompat.widget.AppCompatTextView title
        ,androidx.appcompat.widget.AppCompatTextView backText
        ,androidx.appcompat.widget.AppCompatTextView subTitle
        ,androidx.appcompat.widget.AppCompatTextView pan
        ,androidx.appcompat.widget.AppCompatTextView cardNumber
        ,androidx.appcompat.widget.AppCompatTextView transactionText
        ,androidx.constraintlayout.widget.ConstraintLayout contentLayout
        ,androidx.recyclerview.widget.RecyclerView recyclerView
        ,Space space3
        ,androidx.appcompat.widget.AppCompatTextView showMoreTransaction
        ,androidx.appcompat.widget.AppCompatTextView footerText
        ,View separator
        ) {
        // Parameter names differ from the fields: title becomes titleText, subTitle becomes
        // subtitleText and cardNumber becomes cardNumberText; backText, pan, transactionText,
        // space3, showMoreTransaction and separator are not stored.
        super(_bindingComponent, _root, _localFieldCount);
                this.titleText = title;
                this.subtitleText = subTitle;
                this.cardNumberText = cardNumber;
                this.contentLayout = contentLayout;
                this.recyclerView = recyclerView;
                this.footerText = footerText;
        }

            public final androidx.appcompat.widget.AppCompatTextView titleText;
                    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
                    public final androidx.appcompat.widget.AppCompatTextView cardNumberText;
            public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
            public final androidx.recyclerview.widget.RecyclerView recyclerView;
            public final androidx.appcompat.widget.AppCompatTextView footerText;

    public abstract void setHandler(@Nullable com.pelnonor.viewers.cards.CardOptionsFragment.OptionClickHandler handler);

    /**
     * Public and non-final, so getHandler returns whatever was last written here, and null until
     * something assigns it.
     */
    public com.pelnonor.viewers.cards.CardOptionsFragment.OptionClickHandler mHandler;

    public com.pelnonor.viewers.cards.CardOptionsFragment.OptionClickHandler getHandler() {
        return mHandler;
    }

    public static CardOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight through, so with true the inflated view is added to
        // root; the type argument only fixes the type of the returned binding.
        return ViewDataBinding.<CardOptionsBinding>inflateInternal(inflater, R.layout.fragment_card_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardOptionsBinding bind(View view) {
        // Uses the same default component and layout id as inflate, and casts the result to this
        // type.
        return (CardOptionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_card_option);
    }
}
