/*
 * Hosts two radio options that switch between card kinds, and hands validation to whichever child
 * fragment is attached under the tag "frag". onCreateView inflates the layout and colors both
 * options by checked state. It shows the group only when filterVaultCards returns a non-empty list
 * for the "type" argument, and passes checked changes to a TabCheckListener built from this
 * fragment and the root view. The second option is checked after that listener is set, so the
 * listener also sees the initial selection.
 */
package app.payment.ui;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCVaultSettingList;

import java.util.ArrayList;

import app.emi.ui.TabCheckListener;
import app.drawables.ColorRes;
import com.pelnonor.R;
import com.pelnonor.R;
import app.listeners.ValidationListener;

public class CardPagerFragment extends BasePayFragment {
    public static final int DEFAULT_INDEX = 0;
    public android.widget.RadioGroup cardTypeGroup;
    public android.widget.RadioButton secondOption;
    public RadioButton firstOption;

    @Override
    public boolean validate(CCPayDataModel model) {
        // Returns false while no child fragment carries the tag, so validation fails until one is
        // attached. Any fragment found under that tag must implement ValidationListener, or the
        // cast throws ClassCastException.
        ValidationListener listener = (ValidationListener) getChildFragmentManager().findFragmentByTag("frag");
        return listener != null ? listener.validate(model) : false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across configuration changes, so the public view fields are
        // reassigned each time onCreateView rebuilds the view.
        setRetainInstance(true);
    }
    @Override
    public void onGatewayChanged(int index, String v) {
        // do nothing
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.cc_avenues_fragment_card_pager, container, false);
        cardTypeGroup = root.findViewById(R.id.radio_group);
        firstOption = root.findViewById(R.id.radioButton1);
        secondOption = root.findViewById(R.id.radioButton2);

        int[] colors = new int[2];
        colors[0] = ColorRes.themeColor;
        Context context = getContext();
        colors[1] = ContextCompat.getColor(context, R.color.cc_avenues_text_color_dark);
        // Rows of states pair with colors by index: checked options take the theme color and
        // unchecked ones the dark text color. The first matching row wins, so the checked row has
        // to stay first.
        int[][] states = new int[2][1];
        states[0] = new int[]{android.R.attr.state_checked};
        states[1] = new int[]{-android.R.attr.state_checked};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        secondOption.setTextColor(colorStateList);
        firstOption.setTextColor(colorStateList);

        // getArguments() must be non-null. A missing "type" key makes getString return null, and
        // that null is passed on to filterVaultCards.
        String type = getArguments().getString("type");
        ArrayList<CCVaultSettingList> cardList = filterVaultCards(type);
        if (cardList != null && cardList.size() > 0) {
            cardTypeGroup.setVisibility(View.VISIBLE);
        } else {
            cardTypeGroup.setVisibility(View.GONE);
        }
        cardTypeGroup.setOnCheckedChangeListener(new TabCheckListener(this, root));
        secondOption.setChecked(true);
        return root;
    }
}
