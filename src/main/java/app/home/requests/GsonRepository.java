/*
 * Repository that passes its API service and user prefs to BaseRepository and adds a public gson
 * field. The constructor never sets that field, so getGson returns null until something assigns
 * it.
 */
package app.home.requests;

import api.ApiService;
import app.prefs.UserPrefs;
import repository.BaseRepository;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

public final class GsonRepository extends BaseRepository {
    public Gson gson;

    public GsonRepository(@NotNull ApiService apiService, @NotNull UserPrefs userPrefs) {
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
