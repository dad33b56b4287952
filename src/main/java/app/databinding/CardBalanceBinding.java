/*
 * Declares the view fields and presenter slot for the card balance screen's data binding, while a
 * subclass supplies setPresenter. The constructor passes the binding component, root and local
 * field count to ViewDataBinding. It then keeps four of the passed views as final fields that
 * callers reach directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.utility.custom.TypeWriter;
import com.pelnonor.viewers.cardbalance.CardBalanceFragment;

/**
 * Base binding for the card balance screen, including a nested ImageLayoutBinding2 for the included
 * header.
 */
public abstract class CardBalanceBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    /**
     * Holds whatever callback a subclass's setPresenter stores, and is null until then, so code
     * reading it has to handle that case.
     */
    public CardBalanceFragment.BindingCallback mPresenter;
    public final TypeWriter cardBalanceMsg;
    public final ImageLayoutBinding2 includeCmg;
    public final AppCompatButton rechargeButton;
    public final RecyclerView rvBanner;

    static {
        NONE = 0;
    }

    /**
     * Of the views passed in, only the message, the included header, the recharge button and the
     * banner list are stored.
     */
    public CardBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelnonor.utility.custom.TypeWriter cardBalanceMsg, ImageLayoutBinding2 includeCmg
        , androidx.appcompat.widget.AppCompatTextView labelTextView, androidx.appcompat.widget.AppCompatImageView logoImageView
        , androidx.appcompat.widget.AppCompatButton rechargeButton, androidx.recyclerview.widget.RecyclerView rvBanner
        , ScrollView scrollView, androidx.legacy.widget.Space space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBalanceMsg = cardBalanceMsg;
        this.includeCmg = includeCmg;
        this.rechargeButton = rechargeButton;
        this.rvBanner = rvBanner;
    }

    public abstract void setPresenter(@Nullable com.pelnonor.viewers.cardbalance.CardBalanceFragment.BindingCallback presenter);
}
