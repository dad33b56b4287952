/*
 * Repository that hands its API service and user preferences to BaseRepository and holds a public
 * Gson field; getGson returns that field, or null while it is unset.
 */
package app.landing;

import com.google.gson.Gson;

import api.ApiService;
import app.prefs.UserPrefs;
import repository.BaseRepository;

public final class JsonApiClient extends BaseRepository {

    public Gson gson;

    public JsonApiClient(ApiService apiService, UserPrefs userPrefs) {
        super(apiService, userPrefs);
    }

    public final Gson getGson() {
        Gson gson = this.gson;
        if (gson != null) {
            return gson;
        }
        return null;
    }
}
