package app.support;

import core.UnitValue;
import coroutines.Resumable;
import coroutines.ResumableContinuation;
import functions.OneArgFunction;
import lambdas.ArityLambda;

/**
 * One-argument lambda that resumes the continuation with Unit whatever argument it gets.
 */
public final class DeferredCompletionLambda extends ArityLambda implements OneArgFunction {
    public final ResumableContinuation<UnitValue> continuation;

    public DeferredCompletionLambda(ResumableContinuation<UnitValue> continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object obj) {
        Resumable resumable = this.continuation;
        UnitValue unit = UnitValue.INSTANCE;
        // A continuation may be resumed only once, so this lambda should be invoked once.
        resumable.resume(unit);
        return unit;
    }
}
