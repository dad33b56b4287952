package app.listeners;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

import kotlin.Pair;

/**
 * Hands a JSON reply and its message (empty on success) to the screen waiting on the LiveData.
 * Retrofit callbacks may run on any thread, so the pair is posted.
 */
public final class JsonResponseParser {

    public static void postResult(JSONObject json, String message, MutableLiveData<Pair<JSONObject, String>> liveData) {
        liveData.postValue(new Pair<>(json, message));
    }

    private JsonResponseParser() {
    }
}
