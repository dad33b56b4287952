/*
 * Turns the integer outcome of a mobile number check into the result of the coroutine suspended in
 * checkMobileNumberValidity. A value of 1 resumes it with true and any other value with false. It
 * should be invoked only once per continuation.
 */
package com.pelnonor.viewers.addcards;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;

public final class MobileNumberCheckCallback extends Lambda<Unit> implements Function1<Integer, Unit> {

   public final CancellableContinuation<Boolean> continuation;

   @SuppressWarnings("unchecked")
   public MobileNumberCheckCallback(final CancellableContinuation<? super Boolean> continuation) {

      super(1);

      this.continuation = (CancellableContinuation<Boolean>) continuation;
   }

   @Override
   public Unit invoke(final Integer it) {
      if (it == 1) {
         this.continuation.resumeWith(Boolean.TRUE);
      } else {
         this.continuation.resumeWith(Boolean.FALSE);
      }

      return Unit.INSTANCE;
   }

}
