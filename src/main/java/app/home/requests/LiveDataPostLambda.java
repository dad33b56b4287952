/*
 * Two-argument function that forwards a JSON result and a message, both possibly null, to
 * JsonResponseParser.postResult together with the held LiveData. It matches the callback type the
 * JSON Retrofit callbacks in this package take. The untyped invoke casts both arguments and
 * returns Unit.
 */
package app.home.requests;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import app.listeners.JsonResponseParser;

public final class LiveDataPostLambda extends Lambda implements Function2 {
    public final MutableLiveData<Pair<JSONObject, String>> liveData;

    public LiveDataPostLambda(MutableLiveData<Pair<JSONObject, String>> liveData) {
        super(2);
        this.liveData = liveData;
    }

    public final void invoke(@Nullable JSONObject json, @Nullable String message) {
        JsonResponseParser.postResult(json, message, liveData);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((JSONObject) p1, (String) p2);
        return Unit.INSTANCE;
    }
}
