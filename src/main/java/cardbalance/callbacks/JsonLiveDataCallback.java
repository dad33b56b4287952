/*
 * Two-argument Kotlin function that forwards a JSON object and a message to
 * JsonResponseParser.postResult, together with the MutableLiveData supplied at construction, and
 * returns Unit.
 */
package cardbalance.callbacks;

import androidx.lifecycle.MutableLiveData;

import app.listeners.JsonResponseParser;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class JsonLiveDataCallback extends Lambda implements Function2 {
    public final MutableLiveData<Pair<JSONObject, String>> liveData;

    public JsonLiveDataCallback(MutableLiveData<Pair<JSONObject, String>> mutableLiveData) {
        super(2);
        this.liveData = mutableLiveData;
    }

    @Override
    public Object invoke(Object json, Object message) {
        // Both casts throw ClassCastException for other types, while null arguments pass through
        // the casts unchanged.
        JsonResponseParser.postResult((JSONObject) json, (String) message, this.liveData);
        return Unit();
    }

    private static Object Unit() {
        return kotlin.Unit.INSTANCE;
    }
}
