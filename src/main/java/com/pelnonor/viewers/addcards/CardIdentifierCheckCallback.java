/*
 * Turns the integer outcome of a card identifier check into the result of the coroutine suspended
 * in checkCardIdentifierValidity. A value of 1 resumes it with true and any other value with
 * false. It should be invoked only once, since a continuation resumes a single time.
 */
package com.pelnonor.viewers.addcards;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;

public final class CardIdentifierCheckCallback extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final CancellableContinuation<Boolean> continuation;

    @SuppressWarnings("unchecked")
    public CardIdentifierCheckCallback(final CancellableContinuation<? super Boolean> continuation) {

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
