/*
 * Function2 that fits the (JSONObject, String) results of the JSON Retrofit callbacks and forwards
 * them, with the held MutableLiveData, to JsonResponseParser.postResult.
 */
package app.home.requests;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import app.listeners.JsonResponseParser;

import org.json.JSONObject;

/**
 * 🔸 LiveDataJsonHandlerTwo
 * <p>
 * Hands the JSON response and message, together with the provided MutableLiveData,
 * to the JsonResponseParser.
 */
public final class LiveDataJsonHandlerTwo extends Lambda implements Function2 {
    public final MutableLiveData<Pair<JSONObject, String>> liveData;

    public LiveDataJsonHandlerTwo(MutableLiveData<Pair<JSONObject, String>> liveData) {
        // Arity 2 matches the JSON object and message arguments.
        super(2);
        this.liveData = liveData;
    }

    @Override
    public Object invoke(Object jsonObject, Object message) {
        // A null JSON object passes the cast unchanged; a non-String message throws
        // ClassCastException.
        JsonResponseParser.postResult((JSONObject) jsonObject, (String) message, liveData);
        return Unit.INSTANCE;
    }
}
