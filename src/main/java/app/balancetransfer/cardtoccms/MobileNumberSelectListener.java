package app.balancetransfer.cardtoccms;

import android.view.View;
import android.widget.AdapterView;

import com.pelnonor.viewers.balancetransfer.cardsccms.CardToCCMSFragment;

import kotlin.collections.CollectionsKt;

/**
 * Copies the selected card's mobile number into the fragment's loginType.
 */
public final class MobileNumberSelectListener implements AdapterView.OnItemSelectedListener {

    public final CardToCCMSFragment fragment;

    public MobileNumberSelectListener(CardToCCMSFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // getOrNull guards against a position past the end of cardsList, which can happen if the
        // spinner's items and the list drift apart; no update is made then.
        if (CollectionsKt.getOrNull(fragment.cardsList, position) != null) {
            fragment.loginType = fragment.cardsList.get(position).getMobileNumber();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
