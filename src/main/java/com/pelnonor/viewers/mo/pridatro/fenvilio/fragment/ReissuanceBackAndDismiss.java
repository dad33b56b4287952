/*
 * Dialog button callback that makes the reissuance fragment's host activity handle a back press
 * and then dismisses the dialog.
 */
package com.pelnonor.viewers.mo.pridatro.fenvilio.fragment;

import android.app.Dialog;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReissuanceBackAndDismiss extends Lambda implements Function1 {
      public final ReissuanceFragment fragment;

      public ReissuanceBackAndDismiss(ReissuanceFragment fragment) {
         super(1);
         this.fragment = fragment;
      }

   @Override
   public Object invoke(Object p1) {
      Dialog it = (Dialog) p1;
      ComponentActivity activity = fragment.getActivity();
      // getActivity is null once the fragment is detached, and then only the dialog is dismissed.
      if(activity != null) {
         activity.onBackPressed();
      }
      it.dismiss();
      return Unit.INSTANCE;
   }
}
