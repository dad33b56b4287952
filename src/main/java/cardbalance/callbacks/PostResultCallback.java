package cardbalance.callbacks;

import androidx.lifecycle.MutableLiveData;

import app.listeners.JsonResponseParser;

import org.json.JSONObject;

/**
 * Two-argument callback that forwards a JSON reply and an error string into the given LiveData.
 */
public final class PostResultCallback extends kotlin.jvm.internal.Lambda implements no.p_2 {
    public final MutableLiveData<kotlin.Pair<JSONObject, String>> liveData;
    public PostResultCallback(MutableLiveData<kotlin.Pair<JSONObject, String>> live) {
        super(2);
        this.liveData=live;
    }

    @Override
    public Object r(Object obj,Object obj2) {
        JsonResponseParser.postResult((JSONObject)obj,(String)obj2,liveData);
        return kotlin.Unit.INSTANCE;
    }
}
