/*
 * Coroutine body that starts a PublicIpLookup and returns its pending result object without
 * waiting for it. r and a each make a new instance for the given completion and store their scope
 * argument in the scope field. l reads that field, so it must be set before l runs.
 */
package app.pricing.coroutines;

import app.support.u_2;

import io.d_2;
import io.f_2;

import ko.e_2;
import ko.i_2;

import kotlinx.coroutines.CoroutineDispatcher;

import no.p_2;

import vo.c0_2;
import vo.i0_2;
import vo.s_2;
import vo.w0_2;
import vo.w_2;
import vo.x_2;

@e_2(

        f = "AppModule.kt",

        l = {},

        m = "invokeSuspend",

        c = "com.pelnonor.di.AppModule$getMyPublicIpAsync$2"

)

public final class PublicIpAsync extends i_2 implements p_2 {

    public Object scope;

    @Override
    public final Object l(Object $result) {
        u_2.M($result);
        w_2 scope = (w_2) this.scope;
        CoroutineDispatcher dispatcher = i0_2.b;
        // The lookup is built with no completion of its own. It is passed to start.invoke with
        // deferred in both remaining arguments.
        PublicIpLookup lookup = new PublicIpLookup(null);
        x_2 start = x_2.DEFAULT;
        f_2 context = s_2.c(scope, dispatcher);
        c0_2 deferred;
        // A lazy start mode builds a w0_2 that holds the lookup; any other mode builds a c0_2 from
        // the context alone, with true as its second argument.
        if (start.isLazy()) {
            deferred = new w0_2<>(context, lookup);
        } else {
            deferred = new c0_2<>(context, true);
        }
        start.invoke(lookup, deferred, deferred);
        return deferred;
    }

    @Override
    public Object r(Object coroutineScope, Object continuation) {
        w_2 scope = (w_2) coroutineScope;
        d_2 completion = (d_2) continuation;
        PublicIpAsync lambda = new PublicIpAsync(completion);
        lambda.scope = scope;
        // Runs the body at once rather than only creating it, so the result object is returned
        // straight away.
        return lambda.l(eo.p_2.a);
    }

    @Override
    public final d_2<eo.p_2> a(Object obj, d_2<?> completion) {
        // Only creates the instance and stores obj as its scope; nothing runs until l is called.
        PublicIpAsync lambda = new PublicIpAsync((d_2) completion);
        lambda.scope = obj;
        return (d_2<eo.p_2>) (d_2) lambda;
    }

    public PublicIpAsync(d_2<? super PublicIpAsync> continuation) {
        super(2, (d_2) continuation);
    }

}
