/*
 * Suspend lambda that performs a blocking GET to one fixed HTTPS address and returns the reply's
 * first bytes as text, or an error string on any exception. invoke and create each build a fresh
 * instance; PublicIpAsync builds one with no continuation and hands it to its start logic.
 */
package app.pricing.coroutines;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.text.Charsets;

@DebugMetadata(

        f = "AppModule.kt",

        l = {},

        m = "invokeSuspend",

        c = "com.pelnonor.di.AppModule$getMyPublicIpAsync$2$1"

)

public final class PublicIpLookup extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the value passed in is a failure, before any network work begins.
        ResultKt.throwOnFailure($result);
        String result;
        try {
            URL url = new URL("https://api.ipify.org");
            URLConnection connection = url.openConnection();
            InputStream inputStream = connection.getInputStream();
            // A single read fills at most this 1024-byte buffer, so a longer reply, or one that
            // arrives in pieces, yields only what that first read returned. Example: a 15-byte
            // reply read whole is decoded from exactly those 15 bytes.
            byte[] buffer = new byte[1024];
            int read = inputStream.read(buffer);
            // If the stream is already at its end, read returns -1 and this constructor throws,
            // and the catch below turns that into an error string.
            result = new String(buffer, 0, read, Charsets.UTF_8);

        } catch (Exception e) {

            // A failure comes back as an ordinary string made of "error : " and the exception text
            // rather than as a thrown exception, so callers must check for that prefix to tell it
            // apart from a real result.
            result = "error : " + e;

        }

        return result;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Continuation completion = (Continuation) continuation;
        // The scope argument is only cast; the body runs on a new instance with Unit as its input.
        return new PublicIpLookup(completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation) new PublicIpLookup((Continuation) completion);
    }

    public PublicIpLookup(Continuation<? super PublicIpLookup> continuation) {
        super(2, (Continuation) continuation);
    }

}
