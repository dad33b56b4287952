/*
 * Lets Java launch FormNumberFetchKt.FormNumberFetch for a view model and a LiveData as a
 * coroutine body. invoke gets a fresh instance from create and runs invokeSuspend on it with Unit.
 * The state in label decides whether the call is made (0) or a resumed result is only checked for
 * a failure (1).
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
 * Coroutine body that runs FormNumberFetch in a view-model scope started from Java.
 */
public final class FormNumberFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final MutableLiveData formData;
    public int label;

    public FormNumberFetch(HomeViewModel viewModel, MutableLiveData formData, Continuation<? super FormNumberFetch> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.formData = formData;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Advanced before the call because a suspended call resumes this same object,
                // which must not send the request again.
                label = 1;
                if (FormNumberFetchKt.FormNumberFetch(viewModel, formData, this) == suspended) {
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
        // A new instance per create keeps each launch's label separate; the value argument, the
        // scope, is not stored.
        return (Continuation<Unit>) (Continuation) new FormNumberFetch(viewModel, formData, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((FormNumberFetch) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
