/*
 * Carries a view model, an identifier type and value and a LiveData into one suspending call of
 * CardIdentifierCheckRequestKt.CardIdentifierCheckRequest, in a form Java code can launch as a
 * coroutine body that takes a scope and a continuation. invoke builds a fresh instance through
 * create and starts it with invokeSuspend. invokeSuspend is a two-state machine kept in label: 0
 * makes the call, and 1 means the call has come back. When the call suspends, this same object is
 * its continuation and is resumed in state 1, where only a failure is rethrown before Unit is
 * returned.
 */
package app.home.requests;

import androidx.lifecycle.MutableLiveData;
import com.pelnonor.viewers.home.HomeViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that runs the card identifier check in a view-model scope started from Java.
 */
public final class CardIdentifierCheckRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final String identifierType;
    public final String identifierValue;
    public final MutableLiveData liveData;
    public int label;

    public CardIdentifierCheckRequest(HomeViewModel viewModel, String identifierType, String identifierValue, MutableLiveData liveData, Continuation<? super CardIdentifierCheckRequest> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.identifierType = identifierType;
        this.identifierValue = identifierValue;
        this.liveData = liveData;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label moves to 1 before the call so that a resume after suspension lands in case
                // 1 instead of sending the check again.
                label = 1;
                if (CardIdentifierCheckRequestKt.CardIdentifierCheckRequest(viewModel, identifierType, identifierValue, liveData, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CardIdentifierCheckRequest(viewModel, identifierType, identifierValue, liveData, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CardIdentifierCheckRequest) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
