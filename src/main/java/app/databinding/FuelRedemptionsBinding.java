/*
 * Abstract data-binding holder for the fuel redemptions fragment layout. Its constructor receives
 * the layout's views in parameter order and keeps sixteen of them as final fields. These cover the
 * amount entry, the list, the total row, the audit and comment sections, and the approve and
 * reject buttons; the remaining parameters have no field. The handler field and the abstract
 * setHandler let a concrete binding attach the fragment's callback, and bind resolves the binding
 * from an inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.viewers.mo.pridatro.fuelredemptions.FuelRedemptionsFragment;

public abstract class FuelRedemptionsBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final AppCompatTextView titleText;

    public final AppCompatEditText amountEditText;

    public final RecyclerView recyclerView;

    /**
     * Binding of an included empty-list layout rather than a plain view, so that layout's views
     * are reached through it.
     */
    public final EmptyListBinding statusView;

    /**
     * Filled from the totalInfoTv constructor parameter, so the field name and the parameter name
     * differ.
     */
    public final AppCompatTextView totalText;

    public final LinearLayoutCompat tltTotalLl;

    public final LinearLayoutCompat actionPanel;

    public final LinearLayout auditStatusLayout;

    public final LinearLayout auditDetailsView;

    public final AppCompatEditText commentEdit;

    public final LinearLayoutCompat statusLayout;

    public final AppCompatButton rejectAndInvestigationBtn;

    public final AppCompatEditText editEmail;

    public final AppCompatEditText pin;

    public final AppCompatButton approvedAndVerifiedBtn;

    /**
     * Not final and not set by the constructor, so it stays null until setHandler or a caller
     * assigns it.
     */
    public FuelRedemptionsFragment.BindingCallback handler;

    /**
     * Callers must pass views in exactly this order. Many parameters share a type, so two swapped
     * text views or edit texts still compile but bind the wrong view.
     */
    public FuelRedemptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatTextView headerTv, AppCompatButton submitButton,
                                  AppCompatTextView amountTv, AppCompatEditText amountEditText,
                                  AppCompatTextView filterInfo1Tv,
                                  EmptyListBinding statusView, AppCompatImageView imageView,
                                  AppCompatTextView txnDate, AppCompatTextView totalInfoTv,
                                  View divider, LinearLayoutCompat tltTotalLl,
                                  LinearLayoutCompat actionPanel, LinearLayout auditStatusLayout,
                                  LinearLayout auditDetailsView, AppCompatEditText commentEdit,
                                  AppCompatTextView commentTv, RecyclerView recyclerView,
                                  LinearLayoutCompat statusLayout,
                                  AppCompatButton rejectAndInvestigationBtn,
                                  AppCompatTextView pending, AppCompatEditText editEmail,
                                  AppCompatTextView urlNoAttachmentHeading,
                                  AppCompatEditText pin,
                                  AppCompatButton approvedAndVerifiedBtn,
                                  AppCompatTextView returnedTv, AppCompatImageView undoBtn,
                                  AppCompatTextView titleText, View displayLine,
                                  AppCompatTextView comptAggColumnHeadingBalanceNow,
                                  AppCompatTextView spinnerAggregator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.amountEditText = amountEditText;
        this.statusView = statusView;
        this.totalText = totalInfoTv;
        this.tltTotalLl = tltTotalLl;
        this.actionPanel = actionPanel;
        this.auditStatusLayout = auditStatusLayout;
        this.auditDetailsView = auditDetailsView;
        this.commentEdit = commentEdit;
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
        this.rejectAndInvestigationBtn = rejectAndInvestigationBtn;
        this.editEmail = editEmail;
        this.pin = pin;
        this.approvedAndVerifiedBtn = approvedAndVerifiedBtn;
        // Comes from the titleText parameter near the end of the list, not from the first text
        // view, headerTv.
        this.titleText = titleText;
    }

    public abstract void setHandler(FuelRedemptionsFragment.BindingCallback Handler);

    /**
     * Uses the inherited static ViewDataBinding.bind with the default component and the fuel
     * redemptions layout id, then casts the result to this type.
     */
    public static FuelRedemptionsBinding bind(View view) {
        return (FuelRedemptionsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.pelnonor.R.layout.fragment_fuel_redemptions);
    }
}
