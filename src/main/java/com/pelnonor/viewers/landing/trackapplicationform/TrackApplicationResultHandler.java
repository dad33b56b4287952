/*
 * Reacts to a result code passed in as a one-argument function. Any code other than 1000 shows an
 * information dialog whose button only dismisses it, and 1000 starts a track application request
 * with the stored identity code and reference source. The request runs in the view model's
 * coroutine scope and posts its states to a new LiveData, which the fragment observes through
 * TrackApplicationStateHandler.
 */
package com.pelnonor.viewers.landing.trackapplicationform;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.pelnonor.R;
import com.pelnonor.cloud.response.Response;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.landing.LandingViewModel;
import app.landing.TrackApplicationCoroutine;
import observers.LiveDataObserver;
import app.state.UiState;
import app.trackapplication.TrackApplicationStateHandler;
import app.dialogs.CommonUtilsKt;

import java.util.List;

public final class TrackApplicationResultHandler extends Lambda implements Function1 {

   public final TrackApplicationFragment fragment;

   public final String identityCode;

   public final String referenceSource;

   public TrackApplicationResultHandler(TrackApplicationFragment fragment, String identityCode, String referenceSource) {
      super(1);
      this.fragment = fragment;

      this.identityCode = identityCode;

      this.referenceSource = referenceSource;

   }

   // 1000 means success; any other value is the string resource of the error message.
   @Override
   public Object invoke(Object p1)
   {
      Integer code = (Integer) p1;
      if (code == null || code.intValue() != 1000) {
         // getActivity is null when the fragment is detached, and then no dialog is shown.
         FragmentActivity activity = this.fragment.getActivity();
         if (activity != null) {
            // A null code falls back to the generic try-again message.
            String message = this.fragment.getString(code != null ? code.intValue() : R.string.something_went_wrong_try_again);
            CommonUtilsKt.showInformationDialog(activity, message, DismissDialogAction.INSTANCE);
         }
      } else {
         TrackApplicationFragment fragment = this.fragment;
         fragment.showBaseLoader();
         LandingViewModel viewModel = fragment.viewModel;

         // A fresh LiveData is made for each call, so each request's states reach only the
         // observer added below.
         MutableLiveData<UiState<Response<List<TrackApplicationResponse>>>> cloudResponse = new MutableLiveData<>();
         final TrackApplicationCoroutine request = new TrackApplicationCoroutine(cloudResponse, viewModel, identityCode, referenceSource);
         // Because it runs in viewModelScope, the coroutine is cancelled when the view model is
         // cleared, not when the fragment's view goes.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
               (scope, continuation) -> request.invokeSuspend(continuation));
         // Observation starts after launch; LiveData still hands a value that was set earlier to
         // an observer added later.
         LiveDataObserver.observe(fragment, cloudResponse, new TrackApplicationStateHandler(fragment));
      }
      return Unit.INSTANCE;
   }
}
