/*
 * Adapts a (JSONObject, String) function, the shape that JsonObjectCallback and
 * JsonResponseCallback call, into a call of JsonResponseParser.postResult with a captured
 * LiveData.
 */
package app.home.requests;

import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.listeners.JsonResponseParser;

import org.json.JSONObject;

public final class PostJsonResultAction extends Lambda implements Function2 {
    public final MutableLiveData<Pair<JSONObject, String>> result;

    public PostJsonResultAction(MutableLiveData<Pair<JSONObject, String>> result) {
        super(2);
        this.result = result;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object json, Object message) {
        // Every pair is forwarded as it arrives, including an empty object with an error message.
        JsonResponseParser.postResult((JSONObject) json, (String) message, this.result);
        return Unit.INSTANCE;
    }
}
