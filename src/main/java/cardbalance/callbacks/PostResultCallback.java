/*
 * Two-argument callback that passes a JSON reply and a message to JsonResponseParser.postResult,
 * along with the LiveData given at construction. It always returns Unit and works like
 * HashGenerationCoroutine.ResultCallback.
 */
package cardbalance.callbacks;

import androidx.lifecycle.MutableLiveData;

import app.listeners.JsonResponseParser;

import org.json.JSONObject;

public final class PostResultCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<JSONObject, String, kotlin.Unit> {
    public final MutableLiveData<kotlin.Pair<JSONObject, String>> liveData;
    public PostResultCallback(MutableLiveData<kotlin.Pair<JSONObject, String>> live) {
        super(2);
        this.liveData=live;
    }

    @Override
    public kotlin.Unit invoke(JSONObject json,String message) {
        JsonResponseParser.postResult(json,message,liveData);
        return kotlin.Unit.INSTANCE;
    }
}
