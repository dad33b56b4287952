/*
 * Reacts to an integer result code for one card id. Code 1000 calls loadCardInfo on the fragment
 * with its stored login type and customer id, while any other value, including null, hides the
 * card views and shows an information dialog.
 */
package com.pelnonor.viewers.cardinfo;

import androidx.fragment.app.FragmentActivity;

import com.pelnonor.R;

import kotlin.Unit;

import app.dialogs.CommonUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CardInfoRetryHandler extends Lambda implements Function1 {
  public final String cardId;
  public final CardInfoFragment fragment;

  @Override
  public Object invoke(Object obj) {
    Integer code = (Integer) obj;
    boolean shouldLoad = true;
    // Only an exact 1000 triggers a reload; for example, null or 1001 both take the dialog path.
    if (code == null || code.intValue() != 1000) {
      shouldLoad = false;
    }
    if (shouldLoad) {
      CardInfoFragment fragment2 = this.fragment;
      String cardId2 = this.cardId;
      String loginType = fragment2.loginType;
      if (loginType == null) {
        loginType = null;
      }
      String customerId = fragment2.customerId;
      fragment2.loadCardInfo(cardId2, loginType, customerId != null ? customerId : null);
    } else {
      CardInfoFragment.hideCardViews(this.fragment);
      FragmentActivity activity = this.fragment.getActivity();
      if (activity != null) {
        // A non-null code is passed straight to getString as the resource id; a null code shows
        // the generic try-again message.
        CommonUtilsKt.showInformationDialog(
            activity,
            this.fragment.getString(
                code != null
                    ? code.intValue()
                    : R.string.something_went_wrong_try_again),
            DismissDialogHandler.INSTANCE);
      }
    }
    return Unit.INSTANCE;
  }

  public CardInfoRetryHandler(
      CardInfoFragment cardInfoFragment, String cardId) {
    super(1);
    this.fragment = cardInfoFragment;
    this.cardId = cardId;
  }
}
