/*
 * Receives the (JSONObject, message) pair for a card PIN reset and forwards it to
 * JsonResponseParser.postResult with the LiveData captured at construction.
 */
package app.home.requests;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.listeners.JsonResponseParser;

import org.json.JSONObject;

public final class ResetCardPinObserver extends Lambda implements Function2 {
    /**
     * Created for each request by ResetCardPinCoroutine, from the LiveData that the coroutine
     * captured.
     */
    public final MutableLiveData<Pair<JSONObject, String>> result;

    public ResetCardPinObserver(MutableLiveData<Pair<JSONObject, String>> result) {
        super(2);
        this.result = result;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object json, Object message) {
        JsonResponseParser.postResult((JSONObject) json, (String) message, this.result);
        return Unit.INSTANCE;
    }
}
