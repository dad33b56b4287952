/*
 * Holds typed references to the views of an inflated form layout so callers can reach them without
 * looking up ids. It covers a nested header binding, two text inputs, two linear layouts, a title,
 * a radio group with two buttons, a recycler list and four labels. Concrete subclasses call the
 * constructor with views already located in the hierarchy. The static bind methods attach a
 * binding to an existing view of the fragment_sale_reload_earnings layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;

public abstract class ApplicationFormBinding extends ViewDataBinding {

    public static final int rootIndex = 0;

    public final EmptyListBinding headerBinding;

    public final AppCompatEditText firstInput;

    public final AppCompatEditText secondInput;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final AppCompatTextView titleText;

    public final RadioGroup radioGroup;

    public final MaterialRadioButton firstRadio;

    public final MaterialRadioButton secondRadio;

    public final RecyclerView recyclerView;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    /**
     * Receives views in the order the layout mapping yields them and keeps some of them in final
     * fields. Parameter names do not line up one to one with field names, so when the layout
     * changes, match arguments by position rather than by name.
     */
    public ApplicationFormBinding(
            Object component,
            View root,
            int rootIndex,
            EmptyListBinding headerBinding,
            AppCompatEditText firstInput,
            AppCompatEditText secondInput,
            LinearLayout layoutOne,
            LinearLayout layoutTwo,
            LinearLayout firstLayout,
            LinearLayout secondLayout,
            AppCompatTextView titleText,
            RadioGroup radioGroup,
            MaterialRadioButton firstRadio,
            MaterialRadioButton secondRadio,
            RecyclerView recyclerView,
            AppCompatTextView labelOne,
            AppCompatTextView labelFive,
            AppCompatTextView labelFour,
            AppCompatTextView labelTwo,
            AppCompatTextView labelSix,
            AppCompatTextView labelThree,
            AppCompatTextView labelSeven
    ) {
        // Hands the component, root and root index to ViewDataBinding, which schedules and runs
        // rebinding for this root.
        super(component, root, rootIndex);
        this.headerBinding = headerBinding;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleText = titleText;
        this.radioGroup = radioGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.recyclerView = recyclerView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelSeven;
    }


    /**
     * Uses the application-wide default component held by DataBindingUtil, which is null unless
     * one was registered.
     */
    public static ApplicationFormBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Finds or creates the binding for the view as the fragment_sale_reload_earnings layout. The
     * cast throws ClassCastException if that layout produced a binding of another type.
     */
    public static ApplicationFormBinding bind(android.view.View view, Object component) {
        return (ApplicationFormBinding) bind(component, view, com.pelnonor.R.layout.fragment_sale_reload_earnings);
    }
}
