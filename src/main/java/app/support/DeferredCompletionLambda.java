/*
 * Resumes a suspended coroutine with Unit when invoked, so a one-argument callback can complete a
 * cancellable wait. The argument is ignored, and Unit is also returned to the caller.
 */
package app.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CancellableContinuation;

public final class DeferredCompletionLambda extends Lambda implements Function1 {
    public final CancellableContinuation<Unit> continuation;

    public DeferredCompletionLambda(CancellableContinuation<Unit> continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object obj) {
        Continuation resumable = this.continuation;
        Unit unit = Unit.INSTANCE;
        resumable.resumeWith(unit);
        return unit;
    }
}
