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
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // getOrNull guards against a position past the end of cardsList, which can happen if the
        // spinner's items and the list drift apart; no update is made then.
        if (CollectionsKt.getOrNull(fragment.cardsList, i) != null) {
            fragment.loginType = fragment.cardsList.get(i).getMobileNumber();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

}
