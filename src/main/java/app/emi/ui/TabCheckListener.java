/*
 * Restyles the checked tab button and swaps the card fragment shown below the tabs. The
 * checked-state background comes from a drawable resource when one is set, and otherwise from a
 * pair of tint colours. Then radioButton1 shows saved cards and radioButton2 shows card entry
 * inside card_container. After the swap, the parent fragment's submitPayment is called with nulls.
 */
package app.emi.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.drawables.ColorRes;
import com.pelnonor.R;
import app.drawables.DrawableIds;
import com.pelnonor.R;
import app.payment.ui.BasePayFragment;
import app.payment.ui.CardFragment;
import app.payment.ui.CardPagerFragment;
import app.payment.ui.SavedCardFragment;

import androidx.core.content.ContextCompat;

/**
 * Radio group checked state listener
 */
public final class TabCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Instance of the parent fragment.
     */
    public final CardPagerFragment fragment;
    /**
     * Root view of the fragment.
     */
    public final View rootView;

    /**
     * Constructor.
     *
     * @param parent    instance of parent fragment.
     * @param container root view of the fragment.
     */
    public TabCheckListener(CardPagerFragment parent, View container) {
        this.fragment = parent;
        this.rootView = container;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the newly checked button is restyled, and its state list covers both the checked
        // and unchecked looks.
        RadioButton button = rootView.findViewById(checkedId);
        if (ColorRes.tabDrawable != 0) {
            // Changing with selector in array
            StateListDrawable listDrawable = new StateListDrawable();
            // The cast requires the resource to be a gradient drawable. Calling mutate gives this
            // button its own copy, so the corner radius does not change other views built from the
            // same resource.
            GradientDrawable drawableSelected = (GradientDrawable) ContextCompat.getDrawable(
                button.getContext(),
                ColorRes.tabDrawable).mutate();
            drawableSelected.setCornerRadius(20);

            listDrawable.addState(new int[]{android.R.attr.state_checked},
                drawableSelected);
            // A negative state id matches when that state is off, so this entry sets the unchecked
            // look.
            listDrawable.addState(new int[]{-android.R.attr.state_checked},
                fragment.cardTypeGroup.getResources().getDrawable(
                    DrawableIds.cc_avenues_bg_tab1_selected));
            button.setBackground(listDrawable);
        } else {
            // Changing with color
            int[][] states = {{android.R.attr.state_checked},
                {-android.R.attr.state_checked}};
            // Colours pair with states by index: tabColor when checked, grey when not.
            int[] colors = {ColorRes.tabColor,
                ContextCompat.getColor(fragment.getContext(),
                    R.color.cc_avenues_bg_grey1)};
            ColorStateList list = new ColorStateList(states, colors);
            ViewCompat.setBackgroundTintList(button, list);
        }
        BasePayFragment cardFragment = null;
        if (checkedId == R.id.radioButton1) {
            cardFragment = new SavedCardFragment();
        } else if (checkedId == R.id.radioButton2) {
            cardFragment = new CardFragment();
        }

        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // replace removes whatever fragment the container held before, so only one card fragment
        // is shown at a time.
        transaction.replace(R.id.card_container, cardFragment, "frag");
        transaction.commit();
        fragment.submitPayment(null, null);
    }
}
