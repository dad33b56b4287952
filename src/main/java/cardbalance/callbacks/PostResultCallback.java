package cardbalance.callbacks;

import androidx.lifecycle.MutableLiveData;

import app.listeners.JsonResponseParser;

import org.json.JSONObject;

/**
 * Two-argument callback that forwards a JSON reply and an error string into the given LiveData.
 */
public final class PostResultCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<JSONObject, String, kotlin.Unit> {
    public final MutableLiveData<kotlin.Pair<JSONObject, String>> liveData;
    public PostResultCallback(MutableLiveData<kotlin.Pair<JSONObject, String>> live) {
        super(2);
        this.liveData=live;
    }

    @Override
    public kotlin.Unit invoke(JSONObject obj,String obj2) {
        JsonResponseParser.postResult(obj,obj2,liveData);
        return kotlin.Unit.INSTANCE;
    }
}
